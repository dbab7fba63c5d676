/*
 * Fetches the delivery verification list for the phone number stored in preferences and shows only
 * the items that have no saved draft yet. onCreateView inflates the shared feasibility report
 * layout and gets the view model. onViewCreated then builds the preference manager, API service
 * and adapter before calling getData, which needs all of them. getData shows a blocking progress
 * dialog and enqueues one Retrofit call. Its callbacks either submit the filtered items to the
 * adapter or put a status or error message in the empty container.
 */
package `in`.gov.garbetia.manert.delivery_verification.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.garbetia.manert.R
import com.garbetia.manert.databinding.FragmentFeasibilityReportBinding

import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.delivery_reporting.adapter.DeliveryReportingListAdapter
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportViewModel
import `in`.gov.garbetia.manert.misc.PreferenceManager

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryVerificationFragment : Fragment() {


    /**
     * These lateinit fields are set in onCreateView and onViewCreated, so reading them before
     * those run throws UninitializedPropertyAccessException.
     */
    lateinit var mAPIService: APIService
    lateinit var preferenceManager: PreferenceManager
    lateinit var binding: FragmentFeasibilityReportBinding
    lateinit var viewModel: FeasibilityReportViewModel
    lateinit var adapter: DeliveryReportingListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feasibility_report, container, false)
        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)

        // Setting the lifecycle owner lets binding expressions that observe LiveData update while
        // the fragment is active.
        binding.lifecycleOwner = this

        return binding.root

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)

        preferenceManager = PreferenceManager(requireActivity())

        mAPIService = ApiUtils.getAPIService()

        // The adapter must exist before getData runs, because the callback submits its list
        // straight to it.
        adapter =
            DeliveryReportingListAdapter(resources.getString(R.string.deliveryVerification))

        binding.recyclerView.adapter = adapter

        // This call comes last because getData reads mAPIService, preferenceManager and adapter.
        getData()

    }

    private fun getData() {
        val alertD = AlertDialog.Builder(requireActivity()).create()
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val progressView = inflater.inflate(R.layout.progress, null)


        alertD.setView(progressView)

        // Making the dialog non-cancelable stops the user from dismissing it while the request is
        // in flight; the callbacks dismiss it instead.
        alertD.setCancelable(false)
        alertD.show()

        // The window is only non-null after show(), so this has to follow it; the transparent
        // background leaves just the progress layout visible.
        alertD.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // The stored phone must be non-null, or the !! throws before the request is sent; enqueue
        // runs the call asynchronously and delivers the callbacks later.
        mAPIService.getDeliveryVerification(preferenceManager.GetPhone()!!).enqueue(object :
            Callback<FeasibilityReportListResponse> {

            override fun onResponse(
                call: Call<FeasibilityReportListResponse>,
                response: Response<FeasibilityReportListResponse>
            ) {
                // Nothing to show once the user has left this screen.
                if (!isAdded) return
                // isSuccessful means an HTTP 2xx code; the body is then assumed non-null by every
                // !! below.
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        // A null or empty data list takes the else branch, which shows the status
                        // text as the empty-screen message.
                        if (response.body()!!.data != null && response.body()!!.data!!.isNotEmpty()) {

                            val feasibilityReportItemList = ArrayList<FeasibilityReportItem>()

                            // Only list items that have no saved draft yet
                            lifecycleScope.launch {

                                // An item is kept only when the draft count for its applicant
                                // name, order id and delivery verification type is zero or less;
                                // for example, three items where one already has a draft give a
                                // list of two.
                                for (each in response.body()!!.data!!) {
                                    if (viewModel.hasFeasibilityReportDraftById(
                                            each.applicantName.toString(),
                                            each.applicantOrderid.toString(),
                                            resources.getString(R.string.typeDeliveryVerification)
                                        ) <= 0
                                    )
                                        feasibilityReportItemList.add(each)

                                }

                                adapter.submitList(feasibilityReportItemList)

                                // The empty container is only hidden here, never shown, so if
                                // every item has a draft its earlier visibility stays.
                                if (feasibilityReportItemList.size > 0) {
                                    binding.emptyContainer.visibility = View.GONE
                                }
                            }

                            // The dialog closes right after the coroutine is launched, without
                            // waiting for the draft checks, and the return skips the dismiss at
                            // the end.
                            alertD.dismiss()
                            return
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                response.body()!!.status,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            binding.messageTextView.text = response.body()!!.status

                            binding.emptyContainer.visibility = View.VISIBLE
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            response.body()!!.status,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        binding.messageTextView.text = response.body()!!.status

                        binding.emptyContainer.visibility = View.VISIBLE
                    }
                } else {
                    // A non-2xx response is reported with a fixed server error text instead of any
                    // body content.
                    Toast.makeText(
                        requireActivity(),
                        "Server Error.. Please Try Again Later..",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.messageTextView.text = "Server Error.. Please Try Again Later.."
                    binding.emptyContainer.visibility = View.VISIBLE
                }
                alertD.dismiss()

            }

            override fun onFailure(call: Call<FeasibilityReportListResponse>, t: Throwable) {
                // When the fragment is no longer attached, requireActivity would throw, so the
                // callback stops here.
                if (!isAdded) return
                alertD.dismiss()
                // The error kind is matched on the throwable's toString text, which holds both its
                // class name and its message, so an UnknownHostException falls into the second
                // branch.
                if (t.toString().contains("timeout")) {
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                } else if (t.toString().contains("UnknownHost")) {
                    Toast.makeText(
                        requireActivity(),
                        "Internet Connectivity Error",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong ... Please try again later...." + t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The on-screen message is the same for all three failure kinds; only the toast
                // differs.
                binding.messageTextView.text =
                    "Something went wrong ... Please try again later...."

                binding.emptyContainer.visibility = View.VISIBLE
            }

        })
    }


}
