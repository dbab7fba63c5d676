/*
 * Shows the locally saved feasibility-report drafts in a list and uploads a tapped draft to the
 * server. The draft list comes from the view model's LiveData, filtered by the report type string,
 * and feeds the adapter. The adapter calls back into this fragment on a tap, which checks the
 * draft's three images, opens an edit dialog for the cost and remarks, and rebuilds the JSON with
 * a freshly hashed key. Then submitData sends the images and JSON as a multipart request and
 * removes the draft from local storage once the server reports success.
 */
package `in`.gov.garbetia.manert.feasilbility_report.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garbetia.manert.R
import com.garbetia.manert.databinding.FragmentFeasibilityReportBinding
import com.google.android.material.textfield.TextInputLayout
import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.db.FeasibilityReportTbl
import `in`.gov.garbetia.manert.feasilbility_report.adapter.FeasibilityReportDraftListAdapter
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportViewModel
import `in`.gov.garbetia.manert.misc.PreferenceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The fragment is its own item-click listener: the adapter is built with this instance, so taps on
 * a draft row arrive in onFeasibilityReportDraftItemClickListener.
 */
class FeasibilityReportDraftsFragment : Fragment(),
    FeasibilityReportDraftItemClickListener {

    /**
     * These lateinit fields are set in onCreateView and onViewCreated, so reading them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var mAPIService: APIService
    lateinit var preferenceManager: PreferenceManager
    lateinit var binding: FragmentFeasibilityReportBinding
    lateinit var viewModel: FeasibilityReportViewModel
    lateinit var adapter: FeasibilityReportDraftListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feasibility_report, container, false
        )
        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        // The binding needs a lifecycle owner so that LiveData expressions in the layout update
        // and stop observing when this owner is destroyed.
        binding.lifecycleOwner = this

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        preferenceManager = PreferenceManager(requireActivity())
        mAPIService = ApiUtils.getAPIService()

        adapter = FeasibilityReportDraftListAdapter(this)
        binding.recyclerView.adapter = adapter

        val typeFeasibilityReport = resources.getString(R.string.typeFeasibilityReport)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // even though the fragment may live on.
        viewModel.getFeasibilityReportDraft(typeFeasibilityReport)
            .observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
                // A null or empty list shows the empty-state container and hides nothing else; any
                // non-empty list hides it.
                binding.emptyContainer.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            })

    }

    /**
     * Uploads one draft and, only on a success status, deletes it locally by applicant name, order
     * id and report type. A non-cancelable progress dialog blocks input until the request
     * finishes.
     */
    private fun submitData(
        fileList: ArrayList<MultipartBody.Part>,
        data: String,
        applicant_name: String,
        applicant_orderid: String
    ) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress, null)
        dialog.setView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The edited JSON goes as a plain-text multipart part alongside the image parts.
        val jsondata = RequestBody.create(MediaType.parse("text/plain"), data)

        mAPIService.uploadFeasibilityAnalysisData(fileList, jsondata)
            .enqueue(object : Callback<FeasibilityReportListResponse> {
                override fun onResponse(
                    call: Call<FeasibilityReportListResponse>,
                    response: Response<FeasibilityReportListResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == "success") {
                            Toast.makeText(
                                dialog.context,
                                response.body()!!.status,
                                Toast.LENGTH_SHORT
                            ).show()
                            //delete applicant data, also when the user has left this screen
                            GlobalScope.launch {
                                // The string is read through the dialog's context rather than the
                                // fragment's, since the fragment may already be detached when this
                                // coroutine runs.
                                val typeFeasibilityReport =
                                    dialog.context.getString(R.string.typeFeasibilityReport)
                                viewModel.deleteFeasibilityReportDraftById(
                                    applicant_name, applicant_orderid,
                                    typeFeasibilityReport
                                )
                            }
                        } else Toast.makeText(
                            dialog.context,
                            response.body()!!.status,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            dialog.context,
                            "Couldn't process Your Request.. Please Try Again Later..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Any response, successful or not, ends here; the progress dialog is dismissed
                    // only while the fragment is still attached.
                    if (isAdded) dialog.dismiss()
                }

                override fun onFailure(call: Call<FeasibilityReportListResponse>, t: Throwable) {
                    // requireActivity below throws if the fragment is detached, so a late failure
                    // is dropped silently.
                    if (!isAdded) return
                    dialog.dismiss()
                    // Failures are sorted by case-sensitive substring matches on the throwable's
                    // string form, which is its class name plus its message; anything that matches
                    // neither test gets the generic text with the message appended.
                    if (t.toString().contains("timeout")) Toast.makeText(
                        requireActivity(),
                        "Timeout",
                        Toast.LENGTH_SHORT
                    ).show()
                    else if (t.toString().contains("UnknownHost"))
                        Toast.makeText(
                            requireActivity(),
                            "Internet Connectivity Error",
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(
                            requireActivity(),
                            "Something went wrong ... Please try again later...." + t.message,
                            Toast.LENGTH_SHORT
                        ).show()
                }
            })

    }

    /**
     * Builds one multipart part per draft image under the form names image_1 to image_3, adding a
     * path only when it points to an existing regular file.
     */
    override fun onFeasibilityReportDraftItemClickListener(
        position: Int,
        feasibilityReportTbl: FeasibilityReportTbl
    ) {
        val files = ArrayList<MultipartBody.Part>()
        val file1 = File(feasibilityReportTbl.image1)
        val file2 = File(feasibilityReportTbl.image2)
        val file3 = File(feasibilityReportTbl.image3)
        if (file1.isFile) {
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file1)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("image_1", file1.name, requestFile)
            files.add(body)
        }
        if (file2.isFile) {
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file2)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("image_2", file2.name, requestFile)
            files.add(body)
        }
        if (file3.isFile) {
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file3)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("image_3", file3.name, requestFile)
            files.add(body)
        }
        // All three images must be present. For example, if image2's file has been deleted, files
        // holds 2 parts, a toast is shown, and no dialog opens.
        if (files.size < 3) Toast.makeText(
            requireActivity(),
            "Files missing...Please try again",
            Toast.LENGTH_SHORT
        ).show()
        else {
            // The date is formatted as day, month and four-digit year with no separators, which is
            // eight digits. It is captured when the draft is tapped, not when submit is pressed,
            // and it feeds the key hash.
            val currentTime: Date = Calendar.getInstance().time
            val df = SimpleDateFormat("ddMMyyyy")
            val output: String = df.format(currentTime)
            // getString throws JSONException if the stored data lacks addl_cost, remarks,
            // additional_structure_reqd or feasibility_type.
            val jsonObject = JSONObject(feasibilityReportTbl.data)

            val dialog = AlertDialog.Builder(requireActivity()).create()
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View =
                inflater.inflate(R.layout.dialog_feasibility_report_pending_data_edit, null)
            dialog.setView(dialogView)
            dialog.setCancelable(true)
            dialog.show()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val reqAmtTxt = dialogView.findViewById<EditText>(R.id.reqAmtTxt)
            val remarksTxt = dialogView.findViewById<EditText>(R.id.remarksTxt)
            val cancelBtn = dialogView.findViewById<Button>(R.id.cancelBtn)
            val submitBtn = dialogView.findViewById<Button>(R.id.submitBtn)
            val reqAmtTxtHint = dialogView.findViewById<TextInputLayout>(R.id.reqAmtTxtHint)

            reqAmtTxt.setText(jsonObject.getString("addl_cost")+ "")
            remarksTxt.setText(jsonObject.getString("remarks") +"")
            // The amount field is shown only when additional_structure_reqd is "Yes" and
            // feasibility_type is not "garbetia". Every other combination, including a "Yes" with
            // that type, hides it.
            if (jsonObject.getString("additional_structure_reqd") == "Yes" && jsonObject.getString("feasibility_type") != "garbetia") {
                reqAmtTxt.visibility = View.VISIBLE
                reqAmtTxtHint.visibility = View.VISIBLE
            } else if (jsonObject.getString("additional_structure_reqd") == "No") {
                reqAmtTxt.visibility = View.GONE
                reqAmtTxtHint.visibility = View.GONE
            } else {
                reqAmtTxt.visibility = View.GONE
                reqAmtTxtHint.visibility = View.GONE
            }

            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            // Overwrites addl_cost, remarks and encp_key in the parsed draft JSON with the
            // dialog's values and a new key. The key is the MD5 of a fixed prefix, the stored
            // phone number and the date captured above. The JSON object is then serialized and
            // uploaded.
            submitBtn.setOnClickListener {
                jsonObject.remove("addl_cost")
                jsonObject.remove("remarks")
                jsonObject.remove("encp_key")
                val encp_key = "ENCP_KEY_SALT_PLACEHOLDER" + preferenceManager.GetPhone() + output
                val encp_key_finalValue = md5(encp_key)
                jsonObject.put("encp_key", encp_key_finalValue)
                jsonObject.put("addl_cost", reqAmtTxt.text.toString())
                jsonObject.put("remarks", remarksTxt.text.toString())
                val jsonValue = jsonObject.toString()
                submitData(
                    files, jsonValue, "" + feasibilityReportTbl.applicantName,
                    "" + feasibilityReportTbl.applicantOrderid
                )
                // The edit dialog closes right away, while submitData's own progress dialog tracks
                // the upload.
                dialog.dismiss()
            }

        }
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters. BigInteger with signum 1 treats the
     * 16 bytes as positive, and toString(16) drops leading zeros. So a digest whose first byte is
     * 0x0a yields 31 characters, and padStart restores the missing zero.
     */
    private fun md5(input: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
        } catch (e: NoSuchAlgorithmException) {
            // The exception is only printed and the call falls through to the empty-string result.
            e.printStackTrace()
            ""
        }
    }

}
