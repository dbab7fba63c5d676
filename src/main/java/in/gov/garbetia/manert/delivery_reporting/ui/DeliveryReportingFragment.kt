/*
 * Loads the delivery-reporting list for the phone number stored in preferences, drops entries that
 * already have a locally stored draft, and shows the rest in a RecyclerView. onCreateView inflates
 * the binding. onViewCreated builds the preference manager, API service and adapter, then calls
 * getData, so those fields are set before the request starts. getData shows a blocking progress
 * dialog and enqueues an asynchronous Retrofit call. Its callbacks either submit the filtered list
 * to the adapter or put a message in the empty container.
 */
package `in`.gov.garbetia.manert.delivery_reporting.ui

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

class DeliveryReportingFragment : Fragment() {
    /**
     * Assigned in both onCreateView and onViewCreated. Both calls use this fragment as the
     * ViewModelProvider owner, so they get the same instance.
     */
    lateinit var viewModel: FeasibilityReportViewModel
    lateinit var binding: FragmentFeasibilityReportBinding
    lateinit var adapter: DeliveryReportingListAdapter
    lateinit var preferenceManager: PreferenceManager
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feasibility_report, container, false)
        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        // Lets layout expressions that read LiveData refresh while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        preferenceManager = PreferenceManager(requireActivity())
        mAPIService = ApiUtils.getAPIService()
        adapter = DeliveryReportingListAdapter(resources.getString(R.string.deliveryReporting))
        binding.recyclerView.adapter = adapter
        // Must run last, because the callback uses preferenceManager, mAPIService and adapter,
        // which are all set just above.
        getData()


    }


    /**
     * Fetches the list by phone number, filters it against stored drafts inside a coroutine, and
     * updates the adapter or the empty-state views.
     */
    private fun getData() {
        val dialog = AlertDialog
            .Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.progress, null)
        dialog.setView(dialogView)
        // With cancelling turned off, the user cannot close the dialog with back or an outside
        // tap; only the dismiss calls in the callbacks close it.
        dialog.setCancelable(false)
        dialog.show()
        // The window exists only after show(), which is why this runs after it; the transparent
        // background leaves just the progress layout visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The non-null assertion throws before any request is sent if no phone number is stored.
        mAPIService.getDeliveryReporting(preferenceManager.GetPhone()!!).enqueue(object :
            Callback<FeasibilityReportListResponse> {
            override fun onResponse(
                call: Call<FeasibilityReportListResponse?>,
                response: Response<FeasibilityReportListResponse>
            ) {
                // Nothing to show once the user has left this screen.
                if (!isAdded) return
                if (response.isSuccessful()) {
                    val deliveryReportingResponse: FeasibilityReportListResponse = response.body()!!
                    if (deliveryReportingResponse.status == "success") {
                        if (deliveryReportingResponse.data != null && deliveryReportingResponse.data!!.isNotEmpty()) {
                            val realData = ArrayList<FeasibilityReportItem>()
                            // The coroutine is scoped to the fragment's lifecycle, so it is
                            // cancelled if the fragment is destroyed. The dismiss call below does
                            // not wait for it to finish.
                            lifecycleScope.launch() {
                                // Only list items that have no locally stored draft
                                for (currentData in response.body()!!.data!!) {
                                    val isDraftStored=viewModel.hasFeasibilityReportDraftById(currentData.applicantName.toString(),currentData.applicantOrderid.toString(),resources.getString(R.string.typeDeliveryReporting))
                                    // A count of zero or less means no draft exists, so the item
                                    // is kept. For example, with three items where one has a
                                    // draft, two are submitted.
                                    if(isDraftStored<=0){
                                        realData.add(currentData)
                                    }
                                }
                                adapter.submitList(realData)
                                // If every item was filtered out, the empty container keeps
                                // whatever visibility it already had.
                                if(realData.size>0){
                                    binding.emptyContainer.visibility=View.GONE
                                }
                            }
                            dialog.dismiss()
                        } else {
                            // This branch is reached when the status is "success" but the data is
                            // null or empty. The toast and message then show the status text
                            // itself, "success".
                            Toast.makeText(
                                requireActivity(),
                                deliveryReportingResponse.status,
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.messageTextView.text = deliveryReportingResponse.status
                            binding.emptyContainer.visibility = View.VISIBLE
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            deliveryReportingResponse.status,
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.messageTextView.text = deliveryReportingResponse.status
                        binding.emptyContainer.visibility = View.VISIBLE

                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Server Error.. Please Try Again Later..",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.messageTextView.text = "Server Error.. Please Try Again Later.."
                    binding.emptyContainer.visibility = View.VISIBLE

                }
                // Also runs after the success path's earlier dismiss, so the dialog closes on
                // every attached response.
                dialog.dismiss()

            }

            override fun onFailure(
                call: Call<FeasibilityReportListResponse?>,
                t: Throwable
            ) {
                if (!isAdded) return
                dialog.dismiss()
                // The string form includes both the exception class name and its message, and
                // contains() is case-sensitive, so only exact "timeout" or "UnknownHost"
                // substrings select these branches.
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
                // This generic text is shown for every failure, whichever toast was chosen above.
                binding.messageTextView.text = "Something went wrong ... Please try again later...."
                binding.emptyContainer.visibility = View.VISIBLE

            }
        })
    }
}
