/*
 * Shows the locally saved delivery verification drafts in a list and uploads a chosen draft to the
 * server. onCreateView inflates the layout and onViewCreated wires the adapter to the draft
 * LiveData, which is filtered by the delivery verification type string. A tap on a draft calls
 * back into this fragment, which builds up to three image parts and asks for confirmation. It then
 * hands them to submitData, which sends a multipart upload. On a "success" status, submitData
 * deletes that draft by applicant name, order id and the same type string.
 */
package `in`.gov.garbetia.manert.delivery_verification.ui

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
import androidx.lifecycle.ViewModelProvider

import com.garbetia.manert.R
import com.garbetia.manert.databinding.FragmentFeasibilityReportBinding

import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.db.FeasibilityReportTbl
import `in`.gov.garbetia.manert.delivery_reporting.adapter.DeliveryReportingDraftListAdapter
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingDraftItemClickListener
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

/**
 * Acts as its own item click listener, so the adapter is built with this fragment and taps return
 * to onDeliveryReportingDraftItemClickListener.
 */
class DeliveryVerificationDraftsFragment : Fragment(), DeliveryReportingDraftItemClickListener {
    /**
     * These lateinit fields are set in onCreateView and onViewCreated, and reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFeasibilityReportBinding
    lateinit var viewModel: FeasibilityReportViewModel
    lateinit var adapter: DeliveryReportingDraftListAdapter
    lateinit var mAPIService: APIService
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_feasibility_report, container, false)

        // ViewModelProvider(this) scopes the view model to this fragment, so the lookup again in
        // onViewCreated returns this same instance.
        viewModel =
            ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        // Without a lifecycle owner, data binding expressions in the layout would not observe
        // LiveData.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)

        preferenceManager = PreferenceManager(requireActivity())
        mAPIService = ApiUtils.getAPIService()

        adapter =
            DeliveryReportingDraftListAdapter(
                this
            )
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed even if the fragment lives on.
        viewModel.getFeasibilityReportDraft(resources.getString(R.string.typeDeliveryVerification))
            .observe(viewLifecycleOwner, {
                adapter.submitList(it)
                // A null or empty list shows the empty placeholder, and any other list hides it.
                if (it == null || it.isEmpty()) {
                    binding.emptyContainer.visibility = View.VISIBLE
                } else
                    binding.emptyContainer.visibility = View.GONE
            })

    }

    private fun submitData(
        fileList: ArrayList<MultipartBody.Part?>,
        feasibilityReportTbl: FeasibilityReportTbl
    ) {

        // The progress dialog is not cancelable, so it stays up until one of the callbacks below
        // dismisses it.
        var builder = AlertDialog.Builder(requireActivity()).create()
        var inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view = inflater.inflate(R.layout.progress, null)
        builder.setView(view)
        builder.setCancelable(false)
        builder.show()
        // The window is only read after show(), and its background is set transparent so only the
        // progress layout is visible.
        builder.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Sends the image parts together with a text/plain body holding the draft's data field as
        // a string.
        mAPIService.uploadDeliveryVerificationData(
            fileList, RequestBody.create(MediaType.parse("text/plain"), feasibilityReportTbl.data.toString())
        )
            .enqueue(object : Callback<FeasibilityReportListResponse> {
                override fun onFailure(call: Call<FeasibilityReportListResponse>, t: Throwable) {
                    // Returning early when detached keeps requireActivity from throwing.
                    if (!isAdded) return
                    builder.dismiss()
                    // The error kind is chosen by substring matching on the exception's string
                    // form, which includes its class name and message. For example, an
                    // UnknownHostException falls into the connectivity branch.
                    if (t.toString().contains("timeout"))
                        Toast.makeText(
                            requireActivity(),
                            "Timeout", Toast.LENGTH_SHORT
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
                    return
                }

                override fun onResponse(
                    call: Call<FeasibilityReportListResponse>,
                    response: Response<FeasibilityReportListResponse>
                ) {

                    if (response.isSuccessful) {
                        // A successful HTTP code is taken to carry a body, and the !! throws if it
                        // does not.
                        var responseBody = response.body()!!
                        // Only the exact status "success" leads to deletion. Any other status is
                        // shown as its own toast text and the draft stays.
                        if (responseBody.status.equals("success")) {

                            // The dialog's context is used instead of requireActivity, so this
                            // toast does not need the fragment to be attached.
                            Toast.makeText(
                                builder.context,
                                responseBody.status,
                                Toast.LENGTH_SHORT
                            ).show()

                            // Deletion runs outside this fragment's lifecycle, so it still happens
                            // if the user leaves before the reply.
                            GlobalScope.launch {

                                // The type string is the same one used to filter the list in
                                // onViewCreated, so only a draft of this kind matching both
                                // applicant fields is targeted.
                                viewModel.deleteFeasibilityReportDraftById(
                                    feasibilityReportTbl.applicantName.toString(),
                                    feasibilityReportTbl.applicantOrderid.toString(),
                                    builder.context.getString(R.string.typeDeliveryVerification)
                                )
                            }
                        } else {
                            Toast.makeText(
                                builder.context,
                                responseBody.status,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else
                        Toast.makeText(
                            builder.context,
                            "Couldn't process Your Request.. Please Try Again Later..",
                            Toast.LENGTH_SHORT
                        ).show()
                    // Reached on every response branch, successful or not, while the screen is shown.
                    if (isAdded) builder.dismiss()


                }


            })
    }

    /**
     * Each image path is dereferenced with !!, so every path must be non-null or this throws
     * before any file is checked.
     */
    override fun onDeliveryReportingDraftItemClickListener(
        position: Int,
        feasibilityReportTbl: FeasibilityReportTbl
    ) {
        // Parts are added in the fixed order image_1, image_2, image_3, and each is sent under its
        // own form field name.
        val fileList: ArrayList<MultipartBody.Part?> = ArrayList()
        val file1 = File(feasibilityReportTbl.image1!!)
        val file2 = File(feasibilityReportTbl.image2!!)
        val file3 = File(feasibilityReportTbl.image3!!)
        // isFile is false for a missing path or a directory, and such an image is left out of the
        // list.
        if (file1.isFile) {
            val image1: MultipartBody.Part = MultipartBody.Part.createFormData(
                "image_1",
                file1.getName(),
                RequestBody.create(MediaType.parse("image/*"), file1)
            )

            fileList.add(image1)
        }
        if (file2.isFile) {
            val image2: MultipartBody.Part = MultipartBody.Part.createFormData(
                "image_2",
                file2.getName(),
                RequestBody.create(MediaType.parse("image/*"), file2)
            )

            fileList.add(image2)
        }
        if (file3.isFile) {
            val image3: MultipartBody.Part = MultipartBody.Part.createFormData(
                "image_3",
                file3.getName(),
                RequestBody.create(MediaType.parse("image/*"), file3)
            )

            fileList.add(image3)
        }

        // all three images are required before submitting
        if (fileList.size < 3) {

            // For example, if only image2 is missing, the list holds two parts, this toast shows,
            // and no dialog or upload follows.
            Toast.makeText(
                requireActivity(),
                "Files missing...Please try again",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            // A confirmation dialog reuses the save layout. Its draft button is relabeled
            // "Cancel", and both it and the close icon just dismiss without sending.
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity()).create()
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.save_dialog, null)
            builder.setView(view)
            builder.setCancelable(true)
            builder.show()
            builder.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            val cancel = view.findViewById<Button>(R.id.draft_btn)
            cancel.setText("Cancel")
            val close = view.findViewById<ImageButton>(R.id.closeBtn)
            close.setOnClickListener { builder.dismiss() }
            val ok: Button = view.findViewById<Button>(R.id.submit_btn)

            cancel.setOnClickListener { builder.dismiss() }
            // submitData shows its own progress dialog before this confirmation closes, so the
            // user never sees a moment with no dialog.
            ok.setOnClickListener {
                submitData(
                    fileList,
                    feasibilityReportTbl
                )

                builder.dismiss()
            }
        }
    }
}
