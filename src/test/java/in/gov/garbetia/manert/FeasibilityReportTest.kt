/*
 * Exercises the feasibility report flow in Robolectric against a local HTTP server. It covers the
 * list and drafts pages of FeasibilityReportActivity, the details screen, the collect screen's
 * validation, photos and location, and the multipart upload to /api/uploadfeasimage. Each test
 * gives TestHost.server its replies in the order the app requests them: first the list, then a
 * fresh list whenever the list screen is rebuilt, then the upload answers. RecyclerViews create
 * their rows only when laid out, so rows and fill call layOut before reading views. collectScreen
 * walks list, details and Next, and then submitAnd, photo and upload drive and read the submit.
 */
package `in`.gov.garbetia.manert

import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garbetia.manert.R
import com.google.android.material.textfield.TextInputLayout

import `in`.gov.garbetia.manert.feasilbility_report.adapter.FeasibilityReportDraftListAdapter
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportActivity
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportCollectDataActivity
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportDetailsActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager

import java.io.File

import okhttp3.mockwebserver.MockWebServer

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Feasibility list and details, collect and submit, drafts; the screens as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class FeasibilityReportTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Saved in setUp and expected as the last path segment of the list request.
     */
    private val phone = "9876543210"

    @Before
    fun setUp() {
        PreferenceManager(app).SetPhone(phone)
        TestHost.device()
    }

    /**
     * eapplication_no joins 23 and the id, so 1001 gives 231001. Requested_capacity 3 is the limit
     * the capacity check enforces, and product_details has one entry, hence one read-only field on
     * the details screen.
     */
    private fun item(id: Int, type: String = "regular") =
        """{"Applicant_Orderid":$id,"Applicant_name":"Name $id","eapplication_no":23$id,"feasibility_type":"$type",
           "scheme_category":2,"district":"Kollam","Mob_no":"98471$id","inst_type_id":1,"Product_Id":"PRD-3KW",
           "Requested_capacity":"3","product_details":{"Module":"Waaree 540 Wp"}}"""

    private fun list(vararg items: String) = """{"status":"success","data":[${items.joinToString(",")}]}"""

    /**
     * measure(0, 0) passes UNSPECIFIED for both sides; the fixed 1080 by 1920 layout then gives
     * the RecyclerView room to create its rows.
     */
    private fun layOut(screen: android.app.Activity) = screen.window.decorView.run { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** Shows [page] (0 list, 1 drafts) of the feasibility screen, once it holds [count] rows. */
    private fun rows(screen: FeasibilityReportActivity, page: Int, count: Int): RecyclerView {
        screen.binding.viewpager.currentItem = page
        lateinit var recycler: RecyclerView
        TestHost.waitFor {
            layOut(screen)
            // Until the fragment's view exists, the condition returns false and the wait goes on.
            recycler = screen.fragmentList[page].view?.findViewById(R.id.recyclerView) ?: return@waitFor false
            recycler.childCount == count
        }
        return recycler
    }

    private fun listScreen() = Robolectric.buildActivity(FeasibilityReportActivity::class.java).setup().get()

    /** List -> first row -> details -> Next -> collect screen. */
    private fun collectScreen(): FeasibilityReportCollectDataActivity {
        val list = listScreen()
        rows(list, 0, 1).getChildAt(0).performClick()
        val details = TestHost.next(list, FeasibilityReportDetailsActivity::class.java)
        details.binding.nxtBtn.performClick()
        return TestHost.next(details, FeasibilityReportCollectDataActivity::class.java).also {
            // Each read of nextStartedActivityForResult pops one intent, so the loop empties the
            // queue and photo later finds the camera's start first.
            while (shadowOf(it).nextStartedActivityForResult != null) Unit // the screens' own starts, before the camera's
        }
    }

    /**
     * decision is a spinner index: 0 leaves no decision, and 1 gives Feas_Status Passed in the
     * upload.
     */
    private fun fill(screen: FeasibilityReportCollectDataActivity, decision: Int, capacity: String, remarks: String) {
        layOut(screen)
        screen.binding.feasibilitySpinner.setSelection(decision)
        // Runs the posted selection callback before the text fields are filled.
        ShadowLooper.idleMainLooper()
        screen.binding.requiredCapacityTxt.setText(capacity)
        screen.binding.remarksTxt.setText(remarks)
    }

    private fun photo(screen: FeasibilityReportCollectDataActivity, button: Button) {
        button.performClick()
        shadowOf(screen).nextStartedActivity // the camera's start; TestHost.takePhoto answers it
        TestHost.takePhoto(screen)
    }

    private fun photos(screen: FeasibilityReportCollectDataActivity) =
        listOf(screen.binding.cameraBtn1, screen.binding.cameraBtn2, screen.binding.cameraBtn3).forEach { photo(screen, it) }

    /** The upload after [skip] other requests: its parts by name, as (filename, content). */
    private fun upload(server: MockWebServer, skip: Int): Map<String, Pair<String?, String>> {
        // skip is the number of list requests that come before the upload.
        repeat(skip) { server.takeRequest() }
        val request = server.takeRequest()
        assertEquals("/api/uploadfeasimage", request.path)
        return TestHost.parts(request)
    }

    private fun assertFields(json: JSONObject, vararg fields: Pair<String, Any>) =
        fields.forEach { (k, v) -> assertEquals(k, v.toString(), json.get(k).toString()) }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Submit, then [choice] in the save dialog, which is returned. */
    private fun submitAnd(screen: FeasibilityReportCollectDataActivity, choice: Int): Dialog {
        screen.binding.submitBtn.performClick()
        // The button id picks the save dialog's choice: submit_btn uploads now, and draft_btn
        // stores a draft.
        return ShadowDialog.getLatestDialog().apply { findViewById<Button>(choice).performClick() }
    }

    @Test
    fun j7ListLeadsToDetailsAndCollectScreen() {
        // The second item's non-regular type is what hides the additional-structure question on
        // its collect screen.
        val server = TestHost.server(list(item(1001), item(1002, "garbetia")))
        val list = listScreen()
        val recycler = rows(list, 0, 2)
        assertEquals("/api/apifeasibilityanalysis/$phone", server.takeRequest().path)
        // With rows present, the empty container stays hidden.
        assertEquals(View.GONE, list.fragmentList[0].view!!.findViewById<View>(R.id.emptyContainer).visibility)
        recycler.getChildAt(1).performClick()
        val details = TestHost.next(list, FeasibilityReportDetailsActivity::class.java)
        assertEquals("Name 1002", details.binding.applicantNameTxt.text.toString())
        assertEquals("1002", details.binding.orderIdTxt.text.toString())
        val product = (details.binding.productDetailsContainer.getChildAt(0) as TextInputLayout).editText!!
        assertEquals("Waaree 540 Wp", product.text.toString())
        // Product fields are read-only on the details screen.
        assertFalse(product.isEnabled)
        details.binding.mobNumTxt.performClick()
        // Tapping the mobile number starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(details).nextStartedActivity.action)
        details.binding.nxtBtn.performClick()
        val collect = TestHost.next(details, FeasibilityReportCollectDataActivity::class.java)
        assertEquals("1002", collect.feasibilityReportItem.applicantOrderid.toString())
        // type "garbetia": the binding hides the additional-structure question and amount
        assertEquals(View.GONE, collect.binding.additnlDataRdoGrp.visibility)
        assertEquals(View.GONE, collect.binding.requiredAmountTxtHint.visibility)
    }

    @Test
    fun j8SubmitSendsReportAndReopensDialogUntilSuccess() {
        // Replies: the list, a non-success status, then success.
        val server = TestHost.server(list(item(1001)), """{"status":"Order 1001 is not on the list"}""", """{"status":"success"}""")
        val screen = collectScreen()
        fill(screen, 1, "3", "Roof is fine")
        screen.binding.additionalInstlYesBtn.performClick()
        screen.binding.requiredAmountTxt.setText("5000")
        photos(screen)
        val first = submitAnd(screen, R.id.submit_btn)
        TestHost.waitFor { toast() == "Order 1001 is not on the list" }
        // Skips the list request; the first upload is answered with the non-success status.
        val parts = upload(server, 1)
        assertEquals(setOf("image_1", "image_2", "image_3", "vend_feas_reslt"), parts.keys)
        listOf("image_1", "image_2", "image_3").forEach {
            assertTrue(parts[it]!!.first!!.endsWith(".jpg"))
            assertTrue(parts[it]!!.second.startsWith("\u00ff\u00d8")) // JPEG
        }
        // 231001 is 23 joined to the order id. approved_capacity 3 and addl_cost 5000 are the
        // typed values, and the coordinates come from the location fix.
        assertFields(JSONObject(parts["vend_feas_reslt"]!!.second), "Applicant_Orderid" to 1001,
            "eapplication_no" to 231001, "Feas_Status" to "Passed", "approved_capacity" to 3,
            "additional_structure_reqd" to "Yes", "addl_cost" to 5000, "remarks" to "Roof is fine",
            "coord_lat" to 12.97, "coord_long" to 77.59, "feasibility_type" to "regular", "scheme_category" to 2)
        // a non-success status opens the save dialog again
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again.isShowing && again !== first)
        again.findViewById<Button>(R.id.submit_btn).performClick()
        TestHost.waitFor { toast() == "success" }
        // Three requests: the list and two uploads.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun j9DraftIsListedThenUploadedAndDeleted() {
        // Replies: the list, a second list when the list screen reopens after drafting, then
        // success for the draft upload.
        val server = TestHost.server(list(item(1001)), list(item(1001), item(1002)), """{"status":"success"}""")
        val screen = collectScreen()
        fill(screen, 1, "2", "Roof is fine")
        screen.binding.additionalInstlNoBtn.performClick()
        photos(screen)
        submitAnd(screen, R.id.draft_btn)
        // Choosing draft starts the list screen and finishes the collect screen.
        TestHost.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(screen.isFinishing)
        val feasibility = TestHost.next(screen, FeasibilityReportActivity::class.java)
        // The second list holds 1001 and 1002, so the only row shown is 1002.
        val listed = rows(feasibility, 0, 1).getChildAt(0) // the drafted item is left out
        assertEquals("Name 1002", listed.findViewById<TextView>(R.id.applicant_name_txt_item).text)
        val drafts = rows(feasibility, 1, 1)
        // The draft keeps the type string, the order id and the photo paths.
        val draft = (drafts.adapter as FeasibilityReportDraftListAdapter).currentList.single()
        assertEquals(app.getString(R.string.typeFeasibilityReport), draft.type)
        assertEquals(1001, draft.applicantOrderid)

        val image3 = File(draft.image3!!)
        val away = File(image3.path + ".away")
        // Without the third photo file, a click on the draft toasts that files are missing;
        // renaming the file back restores the draft.
        image3.renameTo(away)
        drafts.getChildAt(0).performClick()
        assertEquals("Files missing...Please try again", toast())
        away.renameTo(image3)

        drafts.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The draft dialog has its own ids, remarksTxt and submitBtn, unlike the save dialog's
        // submit_btn, and it is prefilled from the draft.
        val remarks = dialog.findViewById<EditText>(R.id.remarksTxt)
        assertEquals("Roof is fine", remarks.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.reqAmtTxt).visibility) // additional structure "No"
        remarks.setText("Roof checked again")
        dialog.findViewById<Button>(R.id.submitBtn).performClick()
        TestHost.waitFor { toast() == "success" }
        // Skips both list requests.
        val parts = upload(server, 2)
        assertEquals(setOf("image_1", "image_2", "image_3", "vend_feas_reslt"), parts.keys)
        // With no additional structure, addl_cost is sent empty, and the edited remark replaces
        // the saved one.
        assertFields(JSONObject(parts["vend_feas_reslt"]!!.second), "Applicant_Orderid" to 1001,
            "Feas_Status" to "Passed", "approved_capacity" to 2, "additional_structure_reqd" to "No",
            "addl_cost" to "", "remarks" to "Roof checked again")
        // Success deletes the draft: the page drops to zero rows and its empty container shows.
        rows(feasibility, 1, 0)
        TestHost.waitFor { feasibility.fragmentList[1].view!!.findViewById<View>(R.id.emptyContainer).visibility == View.VISIBLE }
    }

    @Test
    fun validationMessagesInTheCodesOrderWithGpsOff() {
        TestHost.server(list(item(1001)))
        // With GPS off, the collect screen opens a GPS Required dialog and gets no location, so
        // the last check fails.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val screen = collectScreen()
        assertEquals("GPS Required", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titleTxt).text)
        fun expect(message: String) {
            screen.binding.submitBtn.performClick()
            assertEquals(message, toast())
        }
        // The checks fire one per submit, in this order: remarks, decision, capacity present,
        // capacity within the requested 3, additional-structure choice, images one to three,
        // amount when Yes, then location.
        fill(screen, 0, "", "x")
        // A one-letter remark fails the remark check.
        expect("Please Enter Remarks...")
        screen.binding.remarksTxt.setText("Shaded roof")
        expect("Please select a decision...")
        fill(screen, 1, "", "Shaded roof")
        expect("Please Enter Capacity...")
        screen.binding.requiredCapacityTxt.setText("4")
        // 4 exceeds the requested capacity of 3, so the field's error names 3 kW.
        expect("Please Enter a Valid Capacity...")
        assertEquals("Enter a Valid Capacity (3 kW)", screen.binding.requiredCapacityTxtHint.error)
        screen.binding.requiredCapacityTxt.setText("3")
        expect("Please select a choice...")
        screen.binding.additionalInstlYesBtn.performClick()
        expect("Please Capture first image...")
        photo(screen, screen.binding.cameraBtn1)
        expect("Please Capture second image...")
        photo(screen, screen.binding.cameraBtn2)
        expect("Please Capture third image...")
        photo(screen, screen.binding.cameraBtn3)
        // The amount is asked for here because Yes was chosen; j9, with No, sends it empty.
        expect("Please enter the required amount...")
        screen.binding.requiredAmountTxt.setText("1200")
        expect("Could not find location.. please try again")
    }

    @Test
    fun locationIsAskedForWhenNotGranted() {
        TestHost.server(list(item(1001)))
        // Location is denied first; the fix arrives only once grantLocation runs.
        TestHost.denyLocation()
        val screen = collectScreen()
        TestHost.grantLocation(screen)
        TestHost.waitFor { screen.Latitude == "12.97" }
    }

    @Test
    fun leavingBeforeTheRepliesCrashesNothingAndTheSentDraftIsDeleted() {
        val type = app.getString(R.string.typeFeasibilityReport)
        // A draft for order 1001 exists before the screen opens, so the drafts page starts with
        // one row.
        TestHost.draft(type, 1001, """{"addl_cost":"","remarks":"Roof","additional_structure_reqd":"No","feasibility_type":"regular"}""")
        // Replies: a slow non-success list, the list for the second screen, and a slow success for
        // the draft upload.
        val server = TestHost.server(TestHost.slow("""{"status":"No reports"}"""), list(item(1001)), TestHost.slow("""{"status":"success"}"""))
        val left = Robolectric.buildActivity(FeasibilityReportActivity::class.java).setup()
        layOut(left.get())
        assertEquals("/api/apifeasibilityanalysis/$phone", server.takeRequest().path)
        // Leaves while the slow list reply is pending; the late reply must crash nothing.
        TestHost.leave(left)

        val screen = Robolectric.buildActivity(FeasibilityReportActivity::class.java).setup()
        rows(screen.get(), 1, 1).getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.submitBtn).performClick()
        // The screen is gone before the upload's reply arrives, yet the draft must still be
        // deleted.
        TestHost.leave(screen)
        TestHost.waitFor { TestHost.drafts(type, 1001) == 0 }
    }
}
