/*
 * Shows locally saved feasibility report drafts (FeasibilityReportTbl rows) in a RecyclerView and
 * passes a tapped row back to the FeasibilityReportDraftItemClickListener given at construction.
 * ListAdapter diffs each submitted list with diffCallback. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder gives the ViewHolder the item, its position and the
 * listener, which it attaches to the row's container.
 */
package `in`.gov.garbetia.manert.feasilbility_report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garbetia.manert.R
import com.garbetia.manert.databinding.FeasibilityReportDraftListItemBinding

import `in`.gov.garbetia.manert.db.FeasibilityReportTbl
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportDraftItemClickListener

class FeasibilityReportDraftListAdapter(var feasibilityReportDraftItemClickListener: FeasibilityReportDraftItemClickListener) :
        ListAdapter<FeasibilityReportTbl, FeasibilityReportDraftListAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeasibilityReportTbl>() {
            override fun areItemsTheSame(oldItem: FeasibilityReportTbl, newItem: FeasibilityReportTbl): Boolean {
                // Rows with the same applicantOrderid count as the same entry, so a changed field
                // keeps the row in place. For example, old order 7 named A and new order 7 named B
                // are one item whose contents differ, so that row is bound again.
                return oldItem.applicantOrderid == newItem.applicantOrderid
            }

            override fun areContentsTheSame(oldItem: FeasibilityReportTbl, newItem: FeasibilityReportTbl): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, feasibilityReportDraftItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.feasibility_report_draft_list_item, parent, false
                )
        )
    }

    class ViewHolder(val binding: FeasibilityReportDraftListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FeasibilityReportTbl?, position: Int,
                 feasibilityReportDraftItemClickListener: FeasibilityReportDraftItemClickListener) {
            binding.data = data
            // Applies the new values at once, so a recycled row does not show the previous item's
            // values until the next frame.
            binding.executePendingBindings()
            binding.container.setOnClickListener {
                // Each bind sets a new click handler, which replaces the handler left by the item
                // this view held before; position is the value captured at bind time.
                feasibilityReportDraftItemClickListener.onFeasibilityReportDraftItemClickListener(position, data!!)
            }
        }
    }
}
