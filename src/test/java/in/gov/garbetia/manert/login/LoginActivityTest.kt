/*
 * Covers the login screen's phone submission and its terms link. A ten-digit phone sends one
 * request, toasts on success and opens the OTP screen carrying that phone. A shorter phone is
 * rejected locally, while a non-success status, an HTTP 500 and a dropped connection each end in a
 * toast with no screen started. The terms link opens the web screen with its page loaded and its
 * progress bar tied to page start and finish.
 */
package `in`.gov.garbetia.manert.login

import android.view.View
import android.webkit.WebView

import `in`.gov.garbetia.manert.TestHost
import `in`.gov.garbetia.manert.misc.WebActivity

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * The text is set before the click so the submit handler reads the new phone.
     */
    private fun submit(login: LoginActivity, phone: String) {
        login.binding.phoneEdtTxt.setText(phone)
        login.binding.submitBtn.performClick()
    }

    @Test
    fun tenDigitPhoneRequestsOtpAndOpensOtpScreen() {
        val server = TestHost.server("""{"status":"success"}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        submit(login, "9876543210")
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("/api/manertlogin/9876543210", server.takeRequest().path)
        assertEquals("OTP Sent Successfully", ShadowToast.getTextOfLatestToast())
        val otp = TestHost.next(login, OTPActivity::class.java)
        assertEquals("9876543210", otp.phone)
    }

    @Test
    fun otherPhonesAndAnswersOnlyShowAToast() {
        val server = TestHost.server("""{"status":"Phone number not registered"}""")
        // Queued after the status body, so the three valid submissions below meet a status, an
        // HTTP 500 and a disconnect, in that order.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        submit(login, "98765")
        assertEquals("Please Enter a valid Phone Number", ShadowToast.getTextOfLatestToast())
        for (expected in listOf("Phone number not registered", "Server Error.. Please Try Again Later..",
            "Something went wrong")) {
            // Cleared each round so the wait below sees only the toast caused by this reply.
            ShadowToast.reset()
            submit(login, "9876543210")
            TestHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
            // startsWith lets an error toast carry extra text after the expected prefix.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(expected))
        }
        // Three requests for four submissions shows that the five-digit "98765" never reached the
        // server.
        assertEquals(3, server.requestCount)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun termsOpenInTheWebPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.privacyTxt.performClick()
        val web = TestHost.next(login, WebActivity::class.java)

        assertEquals("Terms of Services", web.binding.backBtn.text.toString())
        val page: WebView = web.binding.webView
        assertEquals(web.url, shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.javaScriptEnabled && page.settings.domStorageEnabled)
        // The client callbacks are invoked by hand to move the progress bar between visible and
        // gone.
        shadowOf(page).webViewClient.onPageStarted(page, web.url, null)
        assertEquals(View.VISIBLE, web.binding.progress.visibility)
        shadowOf(page).webViewClient.onPageFinished(page, web.url)
        assertEquals(View.GONE, web.binding.progress.visibility)
    }
}
