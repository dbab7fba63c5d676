/*
 * Drives the delivery verification screens end to end in Robolectric against a local HTTP server:
 * the list tab, the details screen and its Next button, and the collect screen's validation,
 * photos and location. It also covers the save dialog's submit and draft choices and the drafts
 * tab's upload. Each test hands TestHost.server its replies in the order the app's requests come,
 * then uses takeRequest to check paths and the multipart upload. The helpers build on each other:
 * rows waits for a page to show its rows, open walks from the first row to the collect screen, and
 * collect also waits for a location fix.
 */
package `in`.gov.garbetia.manert

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garbetia.manert.R

import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingDetailsActivity
import `in`.gov.garbetia.manert.delivery_verification.ui.DeliveryVerificationActivity
import `in`.gov.garbetia.manert.delivery_verification.ui.DeliveryVerificationCollectDataActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager

import okhttp3.mockwebserver.MockWebServer

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.io.File

/** Delivery verification list and details, collect and submit, drafts; from the list screen. */
@RunWith(RobolectricTestRunner::class)
class DeliveryVerificationTest {
    /**
     * Carries delivery_details and workorder_no, so its details screen shows the delivery
     * container and its upload carries the work order.
     */
    private val item = """{"Applicant_Orderid":3001,"Applicant_name":"Gopika Menon","district":"Kollam",
        "workorder_no":"WO/3001","verify_user_name":"Anil","delivery_details":{"module_make":"Waaree","mms_type":"GI"}}"""
    /**
     * Lacks delivery_details, which hides the container on its details screen.
     */
    private val plain = """{"Applicant_Orderid":3002,"Applicant_name":"Sreeja Mohan","district":"Alappuzha"}"""

    private fun list(vararg items: String) = """{"status":"success","data":[${items.joinToString(",")}]}"""
    private fun status(text: String) = """{"status":"$text"}"""

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The stored phone is the last path segment of the list request, as the first test checks.
        PreferenceManager(app).SetPhone("9876543210")
        TestHost.device()
    }

    private fun listScreen() = Robolectric.buildActivity(DeliveryVerificationActivity::class.java).setup().get()

    /** The rows of the screen's [page] (0 list, 1 drafts), once it shows [count]. */
    private fun rows(screen: DeliveryVerificationActivity, page: Int, count: Int = 1): RecyclerView {
        var rv: RecyclerView? = null
        TestHost.waitFor {
            rv = screen.fragmentList[page].view?.findViewById(R.id.recyclerView)
            // The fragment's view may not exist yet; until it is created and shows count rows, rv
            // is null or short and the condition is false.
            rv?.childCount == count
        }
        return rv!!
    }

    private fun open(screen: DeliveryVerificationActivity): DeliveryVerificationCollectDataActivity {
        rows(screen, 0).getChildAt(0).performClick()
        val details = TestHost.next(screen, DeliveryReportingDetailsActivity::class.java)
        details.binding.nxtBtn.performClick()
        return TestHost.next(details, DeliveryVerificationCollectDataActivity::class.java)
    }

    /**
     * A non-empty Latitude means a location fix has arrived; the submissions below send it as
     * 12.97 and 77.59.
     */
    private fun collect(screen: DeliveryVerificationActivity) = open(screen).also { TestHost.waitFor { it.Latitude.isNotEmpty() } }

    private fun photos(collect: DeliveryVerificationCollectDataActivity) =
        listOf(collect.binding.cameraBtn1, collect.binding.cameraBtn2, collect.binding.cameraBtn3)
            .forEach { it.performClick(); TestHost.takePhoto(collect) }

    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<Button>(id).performClick()

    private fun toastIs(text: String) = TestHost.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** The upload's JSON part and the names of its image parts. */
    private fun upload(server: MockWebServer): Pair<JSONObject, List<String>> {
        val request = server.takeRequest()
        assertEquals("/api/deliveryverificationupdate", request.path)
        val parts = TestHost.parts(request)
        // The image parts are the ones with a filename; the JSON comes from the
        // delivery_verify_data part.
        return JSONObject(parts["delivery_verify_data"]!!.second) to parts.filterValues { it.first != null }.keys.toList()
    }

    @Test
    fun listOpensDetailsWithDeliveryDetailsOnlyWhenPresentAndNextOpensCollect() {
        val server = TestHost.server(list(item, plain))
        val screen = listScreen()
        rows(screen, 0, 2)
        assertEquals("/api/apideliveryverification/9876543210", server.takeRequest().path)

        // The second row is the plain item, whose details screen hides the delivery container.
        rows(screen, 0, 2).getChildAt(1).performClick()
        val bare = TestHost.next(screen, DeliveryReportingDetailsActivity::class.java)
        assertEquals(View.GONE, bare.binding.deliveryDetailsContainer.visibility)

        rows(screen, 0, 2).getChildAt(0).performClick()
        val details = TestHost.next(screen, DeliveryReportingDetailsActivity::class.java)
        assertEquals("Delivery Verification", details.binding.titleTxt.text.toString())
        assertEquals("3001", details.binding.orderIdTxt.text.toString())
        assertEquals(View.VISIBLE, details.binding.deliveryDetailsContainer.visibility)
        details.binding.nxtBtn.performClick()
        val collect = TestHost.next(details, DeliveryVerificationCollectDataActivity::class.java)
        // The collect screen receives the same order that the details screen showed.
        assertEquals(3001, collect.feasibilityReportItem.applicantOrderid)
    }

    @Test
    fun rejectedNeedsRemarksThenSubmitRetriesAfterNonSuccess() {
        val server = TestHost.server(list(item), status("Order 3001 already submitted"), status("success"))
        val collect = collect(listScreen())
        // Consumes the list request, so that upload reads only the uploads.
        server.takeRequest()
        collect.binding.rejectedRdo.performClick()
        collect.binding.remarksTxt.setText("x")
        // A one-letter remark counts as missing: both the toast and the field's error ask for
        // remarks.
        collect.binding.submitBtn.performClick()
        assertEquals("Please Enter Remarks...", ShadowToast.getTextOfLatestToast())
        assertEquals("Enter Remarks", collect.binding.remarksTxtHint.error)

        collect.binding.remarksTxt.setText("Panels missing")
        collect.binding.cameraBtn1.performClick()
        TestHost.takePhoto(collect)
        // One photo is not enough; the check for the second image comes only after the remarks
        // pass.
        collect.binding.submitBtn.performClick()
        assertEquals("Please Capture second image...", ShadowToast.getTextOfLatestToast())
        photos(collect)
        collect.binding.submitBtn.performClick()
        dialogButton(R.id.submit_btn)
        toastIs("Order 3001 already submitted")
        upload(server)
        // Only a success status ends the flow, so the non-success reply leaves the order open for
        // a second send.
        dialogButton(R.id.submit_btn) // the save dialog shows again
        toastIs("success")
        val (json, images) = upload(server)
        assertEquals(3001, json.getInt("Applicant_Orderid"))
        assertEquals("WO/3001", json.getString("workorder_no"))
        assertEquals("Rejected", json.getString("status"))
        assertEquals("Panels missing", json.getString("remarks"))
        assertEquals("12.97" to "77.59", json.getString("coord_lat") to json.getString("coord_long"))
        assertEquals(listOf("image_1", "image_2", "image_3"), images)
    }

    @Test
    fun draftLeavesListAndUploadsFromDraftsTab() {
        val server = TestHost.server(list(item), list(item, plain), status("Order 3001 is not on the list"), status("success"))
        val collect = collect(listScreen())
        // Verified needs no remarks here, so the photos alone let submit reach the save dialog.
        collect.binding.verifiedRdo.performClick()
        photos(collect)
        collect.binding.submitBtn.performClick()
        dialogButton(R.id.draft_btn)
        toastIs("Data Saved To Drafts")
        val screen = TestHost.next(collect, DeliveryVerificationActivity::class.java)
        // The list is fetched again with both items and the drafted order is left out, so the only
        // row is the plain one.
        assertEquals("Sreeja Mohan", rows(screen, 0).getChildAt(0).findViewById<TextView>(R.id.applicant_name_txt_item).text.toString())

        screen.binding.viewpager.currentItem = 1
        val drafts = rows(screen, 1)
        val photo = File(collect.imagePath3)
        // Moving the third photo away makes the draft refuse to upload with a toast; renaming it
        // back restores the draft.
        photo.renameTo(File(photo.path + ".away"))
        drafts.getChildAt(0).performClick()
        assertEquals("Files missing...Please try again", ShadowToast.getTextOfLatestToast())
        File(photo.path + ".away").renameTo(photo)

        drafts.getChildAt(0).performClick()
        dialogButton(R.id.submit_btn)
        toastIs("Order 3001 is not on the list")
        // Skips the two list requests.
        repeat(2) { server.takeRequest() }
        val (json, images) = upload(server)
        assertEquals("Verified" to 3001, json.getString("status") to json.getInt("Applicant_Orderid"))
        assertEquals(3, images.size)
        // A non-success reply keeps the draft on the tab.
        assertEquals(1, drafts.childCount)

        drafts.getChildAt(0).performClick()
        dialogButton(R.id.submit_btn)
        // After the success reply, the drafts page is awaited until it has zero rows.
        rows(screen, 1, 0)
        assertEquals("success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun locationIsAskedForWhenNotGranted() {
        TestHost.server(list(item))
        // Location starts denied; the fix arrives only after grantLocation.
        TestHost.denyLocation()
        val collect = open(listScreen())
        TestHost.grantLocation(collect)
        TestHost.waitFor { collect.Latitude == "12.97" }
    }

    @Test
    fun leavingBeforeTheRepliesCrashesNothingAndTheSentDraftIsDeleted() {
        val type = RuntimeEnvironment.getApplication().getString(R.string.typeDeliveryVerification)
        // A draft for order 3001 is stored before any screen opens, so the drafts tab has one row.
        TestHost.draft(type, 3001, "{}")
        // Replies: a slow non-success list, a list, and a slow success for the draft's upload.
        val server = TestHost.server(TestHost.slow(status("No orders")), list(item), TestHost.slow(status("success")))
        val left = Robolectric.buildActivity(DeliveryVerificationActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertEquals("/api/apideliveryverification/9876543210", server.takeRequest().path)
        // The first screen is left while its slow list reply is pending; the test passes only if
        // the late reply crashes nothing.
        TestHost.leave(left)

        val screen = Robolectric.buildActivity(DeliveryVerificationActivity::class.java).setup()
        screen.get().binding.viewpager.currentItem = 1
        rows(screen.get(), 1).getChildAt(0).performClick()
        dialogButton(R.id.submit_btn)
        TestHost.leave(screen)
        // The draft must be deleted even though the screen that sent it is gone.
        TestHost.waitFor { TestHost.drafts(type, 3001) == 0 }
    }
}
