/*
 * Exercises the OTP screen opened with a phone extra. Five filled boxes send a verify request
 * built from the phone and code. Only an "Authorized" reply stores the phone and opens home as a
 * new task, and fewer digits are rejected before any request. A resend button appears once the
 * countdown ends, sends the login request again and restarts the countdown, and leaving the screen
 * cancels that countdown.
 */
package `in`.gov.garbetia.manert.login

import android.content.Intent
import android.view.View

import `in`.gov.garbetia.manert.TestHost
import `in`.gov.garbetia.manert.home.MainActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OTPActivityTest {
    private val phone = "9876543210"

    private fun otpScreen() = Robolectric.buildActivity(OTPActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OTPActivity::class.java).putExtra("phone", phone)).setup().get()

    /**
     * Box i gets the code's i-th character, or is cleared when the code is shorter, so "1234"
     * leaves the fifth box empty.
     */
    private fun type(otp: OTPActivity, code: String) = with(otp.binding) {
        listOf(otpEdtTxt1, otpEdtTxt2, otpEdtTxt3, otpEdtTxt4, otpEdtTxt5).forEachIndexed { i, box ->
            box.setText(code.getOrNull(i)?.toString() ?: "")
        }
    }

    @Test
    fun fiveDigitsVerifiedOpenHomeAndStoreThePhone() {
        val server = TestHost.server("""{"status":"Invalid OTP"}""", """{"status":"Authorized"}""")
        val otp = otpScreen()
        otp.binding.otpEdtTxt1.setText("1")
        // Filling one box moves focus to the next.
        assertTrue(otp.binding.otpEdtTxt2.hasFocus())

        type(otp, "1234")
        otp.binding.submitBtn.performClick()
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        // Zero requests shows the four-digit rejection is local, even though its toast text
        // matches the first server reply.
        assertEquals(0, server.requestCount)

        type(otp, "12345")
        otp.binding.submitBtn.performClick()
        // Two toasts are awaited because the local rejection above already produced one; the
        // second comes from the "Invalid OTP" reply, which stores nothing.
        TestHost.waitFor { server.requestCount == 1 && ShadowToast.shownToastCount() == 2 }
        assertEquals("/api/manertverifyotp/$phone/12345", server.takeRequest().path)
        assertEquals("", PreferenceManager(otp).GetPhone())

        // The boxes still hold 12345, so this click resends the same code and meets the
        // "Authorized" body.
        otp.binding.submitBtn.performClick()
        TestHost.waitFor { otp.isFinishing }
        assertEquals(phone, PreferenceManager(otp).GetPhone())
        val home = shadowOf(otp).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, home.flags)
    }

    @Test
    fun resendAfterTheCountdownAndBackCancelsIt() {
        val server = TestHost.server("""{"status":"success"}""")
        val otp = otpScreen()
        assertEquals(View.GONE, otp.binding.resendBtn.visibility)
        // Advancing the main looper by 61 seconds runs the countdown to its end.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, otp.binding.resendBtn.visibility)

        otp.binding.resendBtn.performClick()
        TestHost.waitFor { otp.binding.resendBtn.visibility == View.GONE }
        assertEquals("/api/manertlogin/$phone", server.takeRequest().path)
        assertEquals(View.VISIBLE, otp.binding.timerContainer.visibility)

        otp.binding.backBtn.performClick()
        // Idling past the countdown again leaves resend hidden, showing that back cancelled the
        // restarted countdown.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(otp.isFinishing)
        assertEquals(View.GONE, otp.binding.resendBtn.visibility)
    }
}
