/*
 * Lists feasibility reports received from the server (FeasibilityReportItem objects) and opens
 * FeasibilityReportDetailsActivity when a row is tapped. ListAdapter diffs each submitted list
 * with diffCallback. onCreateViewHolder inflates a data-bound row, and the ViewHolder binds the
 * item and attaches its own click handler, so no listener is passed in.
 */
package `in`.gov.garbetia.manert.feasilbility_report.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garbetia.manert.R
import com.garbetia.manert.databinding.FeasibilityReportListItemBinding

import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportDetailsActivity

class FeasibilityReportListAdapter : ListAdapter<FeasibilityReportItem, FeasibilityReportListAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeasibilityReportItem>() {
            override fun areItemsTheSame(oldItem: FeasibilityReportItem, newItem: FeasibilityReportItem): Boolean {
                return oldItem.applicantOrderid == newItem.applicantOrderid
            }

            override fun areContentsTheSame(oldItem: FeasibilityReportItem, newItem: FeasibilityReportItem): Boolean {
                // FeasibilityReportItem does not override equals, so two parsed copies with
                // identical fields are unequal, and each resubmitted list rebinds every matched
                // row.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.feasibility_report_list_item, parent, false
                )
        )
    }

    class ViewHolder(val binding: FeasibilityReportListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FeasibilityReportItem?, position: Int) {
            binding.data = data
            binding.executePendingBindings()
            binding.container.setOnClickListener {
                // The intent is started from the row's own context, and the item goes in as a
                // Serializable extra, so every field it holds, the nested delivery details
                // included, must be serializable.
                val intent = Intent(binding.root.context,FeasibilityReportDetailsActivity::class.java)
                // The details screen must read the item back under the key "data".
                intent.putExtra("data",data)
                binding.root.context.startActivity(intent)
            }
        }
    }
}
