/*
 * Checks the installation survey list against a mock server. The stored phone selects the request
 * path, and a success reply fills one card per entry with alternating background colours. Tapping
 * a card opens the applicant details with that entry, and any other status is shown as a toast.
 * The two bodies are used in order: the first by the first screen and the second by a fresh one
 * built afterwards.
 */
package `in`.gov.garbetia.manert.installation_survey

import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.garbetia.manert.R

import `in`.gov.garbetia.manert.TestHost
import `in`.gov.garbetia.manert.misc.PreferenceManager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InstallationSurveyActivityTest {

    @Test
    fun listsCardsOpensApplicantAndToastsOtherStatus() {
        val server = TestHost.server(
            """{"status":"success","data":[{"order_id":1,"applicant_name":"Asha"},{"order_id":2,"applicant_name":"Biju"}]}""",
            """{"status":"No pending installation surveys"}""")
        // Stored before the screen is built, since the request path ends with this phone.
        PreferenceManager(RuntimeEnvironment.getApplication()).SetPhone("9123456780")
        val activity = Robolectric.buildActivity(InstallationSurveyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The load finishes off the calling thread, so the test polls until both rows are laid
        // out.
        TestHost.waitFor { list.childCount == 2 }
        assertEquals("/api/apiInstallationData/9123456780", server.takeRequest().path)
        listOf(R.color.random1, R.color.random2).forEachIndexed { i, colour ->
            val card = list.getChildAt(i).findViewById<CardView>(R.id.card)
            assertEquals(activity.getColor(colour), card.cardBackgroundColor.defaultColor)
        }
        list.getChildAt(1).findViewById<View>(R.id.container).performClick()
        // Peek leaves the intent queued so TestHost.next below can still use it.
        val intent = shadowOf(activity).peekNextStartedActivity()
        assertEquals("Biju", (intent.getSerializableExtra("data") as InstallationSurveyDataProvider).applicant_name)
        TestHost.next(activity, InstallationSurveyApplicantDetailsActivity::class.java)

        Robolectric.buildActivity(InstallationSurveyActivity::class.java).setup()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "No pending installation surveys" }
        server.shutdown()
    }
}
