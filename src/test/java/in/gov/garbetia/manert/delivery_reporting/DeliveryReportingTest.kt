/*
 * Walks the delivery reporting flow end to end under Robolectric against a MockWebServer: the
 * order list, the details and data collection with three photos, the save dialog, drafts and their
 * later upload. Each test queues the server's replies in the order the screens will make requests,
 * then reads the recorded requests back to check paths and multipart parts. TestHost supplies the
 * device state, the camera answers and the looper waits. Tests also cover a refused location
 * permission and leaving screens while replies are still out.
 */
package `in`.gov.garbetia.manert.delivery_reporting

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.garbetia.manert.R

import `in`.gov.garbetia.manert.TestHost
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportActivity
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingCollectDataActivity
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingDetailsActivity
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingDraftsFragment
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingFragment
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem
import `in`.gov.garbetia.manert.home.MainActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager

import okhttp3.mockwebserver.MockWebServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DeliveryReportingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test sets this before its first screen, because tearDown shuts it down unconditionally.
     */
    private lateinit var server: MockWebServer
    private val ok = """{"status":"success"}"""
    /**
     * Builds a success reply with one order per id; list(2001) gives Applicant_Orderid 2001,
     * Applicant_name "Name 2001" and workorder_no "WO/2001", matching the names that
     * TestHost.draft and drafts use.
     */
    private fun list(vararg ids: Int) = """{"status":"success","data":[${ids.joinToString(",") {
        """{"Applicant_Orderid":$it,"Applicant_name":"Name $it","workorder_no":"WO/$it","Product_Id":"PRD-3KW","product_details":{"Module":"Waaree"}}"""
    }}]}"""

    @Before
    fun setUp() {
        // The stored phone becomes the last path segment of the list request, as in
        // /api/apideliveryreporting/9876543210.
        PreferenceManager(app).SetPhone("9876543210")
        TestHost.device()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun drafts(id: Int) = TestHost.drafts("delivery_reporting", id)

    /**
     * Idles the looper so the fragment views exist, then takes the one fragment of type T;
     * single() fails if none or several are attached.
     */
    private inline fun <reified T : Fragment> rows(screen: DeliveryReportActivity): RecyclerView {
        ShadowLooper.idleMainLooper()
        return screen.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView().findViewById(R.id.recyclerView)
    }

    private fun collect(screen: DeliveryReportActivity): DeliveryReportingCollectDataActivity {
        val rows = rows<DeliveryReportingFragment>(screen)
        // Rows appear only after the list reply arrives off the main thread, so this polls;
        // exactly one row is expected because every caller leaves one order undrafted.
        TestHost.waitFor { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val details = TestHost.next(screen, DeliveryReportingDetailsActivity::class.java)
        assertEquals("Delivery Reporting", details.findViewById<TextView>(R.id.titleTxt).text)
        details.findViewById<View>(R.id.nxtBtn).performClick()
        return TestHost.next(details, DeliveryReportingCollectDataActivity::class.java)
    }

    /** Takes the three photos and fills the module and inverter fields. */
    private fun fill(c: DeliveryReportingCollectDataActivity) = with(c.binding) {
        listOf(cameraBtn1, cameraBtn2, cameraBtn3).forEach { it.performClick(); TestHost.takePhoto(c) }
        // The eight fields get v0 to v7 in this order, so module_make is v0 and inverter_nos is v7
        // in the sent JSON.
        listOf(moduleMakeEdtTxt, moduleModelEdtTxt, moduleWatRatingEdtTxt, moduleNosEdtTxt, inverterMakeEdtTxt,
            inverterModelEdtTxt, inverterWattRatingEdtTxt, inverterNosEdtTxt).forEachIndexed { i, e -> e.setText("v$i") }
    }

    /** Picks MMS type [mms] (and [specify]) and taps Submit; returns the latest toast. */
    private fun submit(c: DeliveryReportingCollectDataActivity, mms: Int, specify: String = ""): String? {
        c.binding.mmsTypeSpinner.setSelection(mms)
        c.binding.specifyEdtTxt.setText(specify)
        c.binding.submitBtn.performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Looks up the button in whichever dialog opened last, so it follows the save dialog across
     * retries.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<Button>(id)

    @Test
    fun listLeavesOutDraftedItemsAndOpensDetailsThenCollect() {
        server = TestHost.server(list(2001, 2002))
        TestHost.draft("delivery_reporting", 2001, "{}")
        val screen = Robolectric.buildActivity(DeliveryReportActivity::class.java).setup().get()
        assertEquals("Delivery Reporting", screen.findViewById<TextView>(R.id.titleTxt).text)
        val collect = collect(screen)
        // Only one row shows because order 2001 already has a draft, so row 0 is order 2002.
        assertEquals("/api/apideliveryreporting/9876543210", server.takeRequest().path)
        @Suppress("DEPRECATION")
        assertEquals(2002, (collect.intent.getSerializableExtra("data") as FeasibilityReportItem).applicantOrderid)
    }

    @Test
    fun collectChecksMmsTypeAndSubmits() {
        // Replies in order: the list, a non-success status for the first upload, then success.
        server = TestHost.server(list(2001), """{"status":"Order 2001 is not on the list"}""", ok)
        val c = collect(Robolectric.buildActivity(DeliveryReportActivity::class.java).setup().get())
        c.binding.cameraBtn1.performClick()
        TestHost.takePhoto(c)
        // With only one photo, submit stops at the second photo before it checks the MMS type.
        assertEquals("Please Capture second image...", submit(c, 1))
        fill(c)
        // Index 0 counts as no MMS type, and index 4 needs the specify field filled.
        assertEquals("Please Select MMS Type...", submit(c, 0))
        assertEquals("Please Specify...", submit(c, 4))
        submit(c, 4, "Ground mount")
        dialogButton(R.id.submit_btn).performClick()
        // A non-success status is shown as a toast while the dialog stays open, so the same button
        // can retry.
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "Order 2001 is not on the list" }
        dialogButton(R.id.submit_btn).performClick()
        TestHost.waitFor { c.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(c).nextStartedActivity.component!!.className)

        // Skips the list request, so sent is the first upload attempt.
        server.takeRequest()
        val sent = server.takeRequest()
        assertEquals("/api/deliverydetailsupdate", sent.path)
        val parts = TestHost.parts(sent)
        (1..3).forEach { assertNotNull(parts["image_$it"]!!.first) }
        val json = JSONObject(parts["delivery_reporting_data"]!!.second)
        assertEquals(2001, json.getInt("Applicant_Orderid"))
        assertEquals("WO/2001", json.getString("workorder_no"))
        assertEquals("v0", json.getString("module_make"))
        assertEquals("v7", json.getString("inverter_nos"))
        // Index 4 maps to Others and the specify text goes into mms_type_others; the coordinates
        // come from the fix that TestHost.device set.
        assertEquals("Others", json.getString("mms_type"))
        assertEquals("Ground mount", json.getString("mms_type_others"))
        assertEquals("12.97", json.getString("coord_lat"))
        assertEquals("77.59", json.getString("coord_long"))
    }

    @Test
    fun draftIsSavedThenUploadedFromDraftsTab() {
        // Two list replies are needed because the drafts tab is opened on a second
        // DeliveryReportActivity; the third and fourth replies answer the two uploads from the
        // drafts tab.
        server = TestHost.server(list(2001), list(2001), """{"status":"Try later"}""", ok)
        val c = collect(Robolectric.buildActivity(DeliveryReportActivity::class.java).setup().get())
        fill(c)
        submit(c, 1)
        dialogButton(R.id.draft_btn).performClick()
        TestHost.waitFor { c.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(c).nextStartedActivity.component!!.className)
        // Choosing draft in the save dialog stores one delivery_reporting row for order 2001 and
        // returns to home.
        assertEquals(1, drafts(2001))

        val screen = Robolectric.buildActivity(DeliveryReportActivity::class.java).setup().get()
        screen.binding.tab.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val rows = rows<DeliveryReportingDraftsFragment>(screen)
        TestHost.waitFor { rows.childCount == 1 }

        // The draft points at the collect screen's photo files, so moving the third one aside
        // makes the draft row refuse to open and show a missing files toast.
        val image3 = File(c.imagePath3)
        image3.renameTo(File("${c.imagePath3}.off"))
        rows.getChildAt(0).performClick()
        assertEquals("Files missing...Please try again", ShadowToast.getTextOfLatestToast())
        File("${c.imagePath3}.off").renameTo(image3)

        rows.getChildAt(0).performClick()
        // From the drafts tab, the dialog's draft button reads Cancel and only closes the dialog.
        assertEquals("Cancel", dialogButton(R.id.draft_btn).text)
        dialogButton(R.id.draft_btn).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // The draft survives the "Try later" reply, and it is deleted, along with its row, only
        // after success.
        for (status in listOf("Try later", "success")) {
            assertEquals(1, drafts(2001))
            rows.getChildAt(0).performClick()
            dialogButton(R.id.submit_btn).performClick()
            TestHost.waitFor { ShadowToast.getTextOfLatestToast() == status }
        }
        TestHost.waitFor { drafts(2001) == 0 && rows.childCount == 0 }
        // Skips both list requests and the failed upload; the fourth request is the successful
        // one, whose mms_type comes from index 1, Galvanised Iron.
        repeat(3) { server.takeRequest() }
        val sent = server.takeRequest()
        assertEquals("/api/deliverydetailsupdate", sent.path)
        val parts = TestHost.parts(sent)
        assertEquals("Galvanised Iron", JSONObject(parts["delivery_reporting_data"]!!.second).getString("mms_type"))
        (1..3).forEach { assertNotNull(parts["image_$it"]!!.first) }
    }

    @Test
    fun locationIsAskedForWhenNotGranted() {
        server = TestHost.server(list(2001))
        TestHost.denyLocation()
        val c = collect(Robolectric.buildActivity(DeliveryReportActivity::class.java).setup().get())
        // Collect asks for location instead of taking a fix; after the grant a fix is taken and
        // submit reaches the save dialog.
        TestHost.grantLocation(c)
        fill(c)
        submit(c, 1)
        assertNotNull(dialogButton(R.id.submit_btn)) // the save dialog: a fix was taken
    }

    @Test
    fun leavingBeforeTheRepliesCrashesNothingAndTheSentDraftIsDeleted() {
        TestHost.draft("delivery_reporting", 2001, "{}")
        // The first list reply and the upload reply are delayed, so each screen is destroyed
        // before its callback runs.
        server = TestHost.server(TestHost.slow("""{"status":"No orders"}"""), list(2001), TestHost.slow(ok))
        val left = Robolectric.buildActivity(DeliveryReportActivity::class.java).setup()
        rows<DeliveryReportingFragment>(left.get())
        assertEquals("/api/apideliveryreporting/9876543210", server.takeRequest().path)
        TestHost.leave(left)

        val screen = Robolectric.buildActivity(DeliveryReportActivity::class.java).setup()
        screen.get().binding.tab.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val rows = rows<DeliveryReportingDraftsFragment>(screen.get())
        TestHost.waitFor { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        dialogButton(R.id.submit_btn).performClick()
        TestHost.leave(screen)
        // The upload's success still deletes the draft although its screen is gone.
        TestHost.waitFor { drafts(2001) == 0 }
    }
}
