/*
 * Shows the feasibility reports fetched for the phone number stored in preferences, leaving out
 * any report that already has a saved draft. After the view is created, the fragment attaches a
 * list adapter to the RecyclerView and sends one request through the API service while a
 * non-cancelable progress dialog is shown. The Retrofit callback then either checks the returned
 * items against the view model's draft lookup in a lifecycle coroutine and submits the rest to the
 * adapter, or writes an error message into the empty-state views.
 */
package `in`.gov.garbetia.manert.feasilbility_report.ui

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
import `in`.gov.garbetia.manert.feasilbility_report.adapter.FeasibilityReportListAdapter
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportViewModel
import `in`.gov.garbetia.manert.misc.PreferenceManager
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeasibilityReportFragment : Fragment() {

    /**
     * The lateinit fields below are set in onCreateView and onViewCreated, before getData reads
     * them. Reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentFeasibilityReportBinding
    lateinit var viewModel: FeasibilityReportViewModel
    lateinit var preferenceManager: PreferenceManager
    lateinit var mAPIService: APIService
    lateinit var adapter : FeasibilityReportListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feasibility_report,
            container,
            false
        )
        viewModel = ViewModelProvider(this)[FeasibilityReportViewModel::class.java]
        // Lets LiveData bound in the layout update with the fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(FeasibilityReportViewModel::class.java)
        preferenceManager = PreferenceManager(requireActivity())
        mAPIService = ApiUtils.getAPIService()

        adapter = FeasibilityReportListAdapter()
        // The adapter is attached empty and only filled later by submitList inside the response
        // coroutine.
        binding.recyclerView.adapter = adapter

        getData()
    }

    private fun getData() {

        val builder = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.progress, null)
        builder.setView(dialogView)
        // The dialog cannot be dismissed by the user. Only the response or failure callback closes
        // it, and each one calls dismiss() while the screen is shown.
        builder.setCancelable(false)
        builder.show()
        // Makes the dialog background transparent so only the progress layout is visible.
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The request is keyed by the stored phone number and throws a NullPointerException if
        // none is saved. enqueue returns at once, and the result arrives later in one of the two
        // callbacks below.
        mAPIService.getFeasibilityAnalysisList(preferenceManager.GetPhone()!!).enqueue(object :
            Callback<FeasibilityReportListResponse?> {
            override fun onResponse(
                call: Call<FeasibilityReportListResponse?>,
                response: Response<FeasibilityReportListResponse?>
            ) {
                // Nothing to show once the user has left this screen.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // An item list is built only for status "success" with a non-empty data list.
                    // For example, status "success" with data [] falls to the else branch, which
                    // shows "success" as the toast and message text.
                    if (response.body()!!.status == "success" && response.body()!!.data != null && response.body()!!.data!!.isNotEmpty()) {
                        val list: MutableList<FeasibilityReportItem> = mutableListOf()

                        // The loop runs in lifecycleScope, so it is cancelled if the fragment's
                        // lifecycle is destroyed before it finishes.
                        lifecycleScope.launch {

                            // Only list reports that have no saved draft yet
                            for (i in response.body()!!.data!!) {
                                // A count of zero or less means no draft exists for this applicant
                                // name, order id and report type. The name and order id go through
                                // toString(), so a null value is looked up as "null".
                                if (viewModel.hasFeasibilityReportDraftById(i.applicantName.toString(),i.applicantOrderid.toString(),resources.getString(R.string.typeFeasibilityReport)) <= 0){
                                    list.add(i)
                                }
                            }
                            adapter.submitList(list)
                            // The empty view is hidden only when at least one report survives the
                            // filter. Otherwise it keeps whatever visibility it already had.
                            if (list.size > 0){
                                binding.emptyContainer.visibility = View.GONE
                            }
                        }
                    } else {
                        Toast.makeText(requireActivity(), response.body()!!.status, Toast.LENGTH_SHORT).show()
                        binding.messageTextView.text = response.body()!!.status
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
                // This runs right after the coroutine is launched, so the dialog closes before the
                // draft filtering has finished.
                builder.dismiss()
            }

            override fun onFailure(call: Call<FeasibilityReportListResponse?>, t: Throwable) {
                if (!isAdded) return
                builder.dismiss()
                // The error is classified by a case-sensitive substring match on the throwable's
                // string form, which holds its class name and message. An UnknownHostException
                // therefore reaches the second branch.
                if (t.toString().contains("timeout")) {
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                } else if (t.toString().contains("UnknownHost")) {
                    Toast.makeText(requireActivity(), "Internet Connectivity Error", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong ... Please try again later...." + t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The on-screen message leaves out t.message, which only the generic toast above
                // includes.
                binding.messageTextView.text = "Something went wrong ... Please try again later...."
                binding.emptyContainer.visibility = View.VISIBLE
            }
        })
    }
}
