/*
 * Shows stored draft rows in a RecyclerView and passes a tap on any row to the listener given at
 * construction. ListAdapter holds the current list, and the diff callback compares old and new
 * lists so that only changed rows are animated or rebound. Each holder inflates its row view once
 * in onCreateViewHolder. On every bind, onBindViewHolder gives the holder the draft, its position
 * and the shared listener.
 */
package `in`.gov.garbetia.manert.delivery_reporting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garbetia.manert.R
import com.garbetia.manert.databinding.FeasibilityReportDraftListItemBinding
import `in`.gov.garbetia.manert.db.FeasibilityReportTbl
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingDraftItemClickListener

class DeliveryReportingDraftListAdapter(
    var deliveryReportingDraftItemClickListener: DeliveryReportingDraftItemClickListener
) :
    ListAdapter<FeasibilityReportTbl, DeliveryReportingDraftListAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Two rows count as the same item when their applicantOrderid matches. A draft whose other
         * fields change keeps its place and is redrawn, rather than being removed and inserted
         * again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<FeasibilityReportTbl>() {
            override fun areItemsTheSame(
                oldItem: FeasibilityReportTbl,
                newItem: FeasibilityReportTbl
            ): Boolean {
                return oldItem.applicantOrderid == newItem.applicantOrderid
            }

            override fun areContentsTheSame(
                oldItem: FeasibilityReportTbl,
                newItem: FeasibilityReportTbl
            ): Boolean {
                // Any difference under FeasibilityReportTbl's equals counts as changed content and
                // causes the row to be rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, deliveryReportingDraftItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FeasibilityReportDraftListItemBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.feasibility_report_draft_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: FeasibilityReportDraftListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(
            data: FeasibilityReportTbl?, position: Int,
            deliveryReportingDraftItemClickListener: DeliveryReportingDraftItemClickListener
        ) {
            binding.setData(data)
            // Applies the new binding values right away, so the row shows the correct draft before
            // RecyclerView measures it instead of on a later frame.
            binding.executePendingBindings()

            // The click handler is replaced on each bind, so a recycled view reports the position
            // and draft of its latest bind.
            binding.container.setOnClickListener {
                deliveryReportingDraftItemClickListener.onDeliveryReportingDraftItemClickListener(position, data!!)
            }

        }
    }

}
