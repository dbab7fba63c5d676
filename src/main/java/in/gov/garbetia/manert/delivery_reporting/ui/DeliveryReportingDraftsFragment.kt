/*
 * Lists the locally saved delivery-reporting drafts and uploads a chosen draft to the server.
 * onViewCreated observes the drafts filtered by the delivery-reporting type string and switches an
 * empty-state view on or off. Tapping a row gathers the draft's image files as multipart parts and
 * asks for confirmation. submitData then sends the images with the draft's data text while a
 * progress dialog blocks the screen. The callback reports the outcome by toast and removes the
 * draft only after a "success" status.
 */
package `in`.gov.garbetia.manert.delivery_reporting.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garbetia.manert.R
import com.garbetia.manert.databinding.FragmentFeasibilityReportBinding
import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.db.FeasibilityReportTbl
import `in`.gov.garbetia.manert.delivery_reporting.adapter.DeliveryReportingDraftListAdapter
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportViewModel
import `in`.gov.garbetia.manert.misc.PreferenceManager
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryReportingDraftsFragment : Fragment() ,
    DeliveryReportingDraftItemClickListener {
    /**
     * These lateinit fields are set in onCreateView and onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException, so row clicks rely on both having run.
     */
    lateinit var viewModel: FeasibilityReportViewModel
    lateinit var binding: FragmentFeasibilityReportBinding
    lateinit var adapter: DeliveryReportingDraftListAdapter
    lateinit var preferenceManager: PreferenceManager
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feasibility_report,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        // Lets LiveData-bound expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        preferenceManager = PreferenceManager(requireActivity())
        mAPIService = ApiUtils.getAPIService()
        adapter = DeliveryReportingDraftListAdapter(this)
        binding.recyclerView.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches a stale binding. A null or empty list shows emptyContainer; a list of two
        // drafts hides it and shows two rows.
        viewModel.getFeasibilityReportDraft(resources.getString(R.string.typeDeliveryReporting)).observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            if (it==null || it.isEmpty()){
                binding.emptyContainer.visibility = View.VISIBLE
            }else {
                binding.emptyContainer.visibility = View.GONE
            }
        })


    }
    /**
     * Expects fileList to already hold all three image parts, as checked by the click handler. The
     * progress dialog cannot be cancelled, so the user cannot start a second upload while this one
     * runs; each callback path dismisses it.
     */
    private fun submitData(
        fileList: ArrayList<MultipartBody.Part>,
        feasibilityReportTbl: FeasibilityReportTbl
    ){
        val submit_dialog = AlertDialog.Builder(requireActivity()).create()
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.progress, null)
        submit_dialog.setView(view)
        submit_dialog.setCancelable(false)
        submit_dialog.show()
        // The window exists once show() has run; the transparent background lets the progress
        // layout's own shape show instead of the default dialog frame.
        submit_dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The draft's data is sent as a text/plain part beside the images; the string template
        // turns a null data value into the text "null".
        mAPIService.uploadDeliveryReportData(fileList,
            RequestBody.create(MediaType.parse("text/plain"), "${feasibilityReportTbl.data}")
        ).enqueue(object :
            Callback<FeasibilityReportListResponse>{
            override fun onFailure(call: Call<FeasibilityReportListResponse>, t: Throwable) {
                // The callback can arrive after the fragment is detached, where requireActivity
                // would throw, so it returns early and shows no toast.
                if (!isAdded) return
                submit_dialog.dismiss()
                when {
                    // Matching is a case-sensitive substring test on the throwable's toString,
                    // which joins the class name and message. The timeout case is tried first,
                    // then the "UnknownHost" text, which an UnknownHostException's class name
                    // contains; anything else shows the raw message.
                    t.toString().contains("timeout") -> {
                        Toast.makeText(
                            requireActivity(),
                            "Timeout",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    t.toString().contains("UnknownHost") -> {
                        Toast.makeText(
                            requireActivity(),
                            "Internet Connectivity Error",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        Toast.makeText(
                            requireActivity(),
                            "Something went wrong ... Please try again later....${t.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


            }

            override fun onResponse(
                call: Call<FeasibilityReportListResponse>,
                response: Response<FeasibilityReportListResponse>
            ) {

                // isSuccessful means an HTTP 2xx code; only then is the body's status string
                // checked. Any other code gets the generic retry message.
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        Toast.makeText(
                            submit_dialog.context,
                            response.body()!!.status,
                            Toast.LENGTH_SHORT
                        ).show()

                        // The local draft is deleted only when the server reports the status
                        // "success"; every other outcome, including onFailure, keeps it for
                        // another attempt. The lookup uses applicant name, order id and the
                        // delivery-reporting type, and a null name or id becomes the text "null"
                        // through the string template. It runs also when the user has left this screen.
                        GlobalScope.launch {
                            viewModel.deleteFeasibilityReportDraftById("${feasibilityReportTbl.applicantName}","${feasibilityReportTbl.applicantOrderid}", submit_dialog.context.getString(R.string.typeDeliveryReporting))
                        }


                    } else {
                        // A 2xx reply whose status is not "success" shows that status text, and
                        // the draft stays stored.
                        Toast.makeText(
                            submit_dialog.context,
                            response.body()!!.status,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    Toast.makeText(
                        submit_dialog.context,
                        "Couldn't process Your Request.. Please Try Again Later..",
                        Toast.LENGTH_SHORT
                    ).show()

                }
                // Dismissing only while attached keeps the dialog from being touched after the
                // fragment has left its activity.
                if (isAdded) submit_dialog.dismiss()

            }
        })

    }

    /**
     * Receives the tapped row's draft and prepares its upload without sending anything until the
     * user confirms.
     */
    override fun onDeliveryReportingDraftItemClickListener(
        position: Int,
        feasibilityReportTbl: FeasibilityReportTbl
    ) {
        val fileList = ArrayList<MultipartBody.Part>()

        // Each stored path becomes a File; isFile is false for a missing path or a directory, so
        // that slot adds no part.
        val file1 = File(feasibilityReportTbl.image1)
        val file2 = File(feasibilityReportTbl.image2)
        val file3 = File(feasibilityReportTbl.image3)

        if(file1.isFile){
            val file_1 = MultipartBody.Part.createFormData(
                "image_1", file1.getName(),
                RequestBody.create(MediaType.parse("image/*"), file1)
            )
            fileList.add(file_1)
        }
        if(file2.isFile){
            val file_2 = MultipartBody.Part.createFormData(
                "image_2", file2.getName(),
                RequestBody.create(MediaType.parse("image/*"), file2)
            )
            fileList.add(file_2)
        }
        if(file3.isFile){
            val file_3 = MultipartBody.Part.createFormData(
                "image_3", file3.getName(),
                RequestBody.create(MediaType.parse("image/*"), file3)
            )
            fileList.add(file_3)
        }
        // All three images are required before the report can be submitted
        if (fileList.size<3){
            // For example, if the second image was deleted from storage, fileList holds two parts,
            // this toast appears, and no dialog opens.
            Toast.makeText(requireActivity(),"Files missing...Please try again",Toast.LENGTH_SHORT).show()
        }else{

            val submit_dialog = AlertDialog.Builder(requireActivity()).create()
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Reuses the save dialog layout: the draft button is relabelled "Cancel", and both it
            // and the close button only dismiss.
            val view = inflater.inflate(R.layout.save_dialog, null)
            submit_dialog.setView(view)
            submit_dialog.setCancelable(true)
            submit_dialog.show()
            submit_dialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btn_draft = view.findViewById<Button>(R.id.draft_btn)
            btn_draft.text = "Cancel"
            view.findViewById<ImageButton>(R.id.closeBtn).setOnClickListener {
                submit_dialog.dismiss()
            }
            val btn_submit = view.findViewById<Button>(R.id.submit_btn)

            btn_draft.setOnClickListener {
                submit_dialog.dismiss()
            }

            btn_submit.setOnClickListener {

                // Starts the upload before closing the confirmation; the progress dialog opened by
                // submitData is a separate dialog, so it stays up.
                submitData(fileList,feasibilityReportTbl)

                submit_dialog.dismiss()

            }

        }
    }

}
