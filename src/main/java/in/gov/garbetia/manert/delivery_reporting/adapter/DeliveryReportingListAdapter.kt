/*
 * Lists report items in a RecyclerView and opens a details screen for the tapped item. The adapter
 * keeps a type string given at construction. On a tap it puts that string and the item into the
 * Intent that starts DeliveryReportingDetailsActivity, which reads them back under the keys data
 * and type. Diffing keys items on applicantOrderid, so list updates move or rebind single rows
 * rather than rebuilding the whole list.
 */
package `in`.gov.garbetia.manert.delivery_reporting.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garbetia.manert.R
import com.garbetia.manert.databinding.FeasibilityReportListItemBinding
import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportingDetailsActivity
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem

/**
 * type reaches every row unchanged. The details screen shows it as its title and compares it with
 * string resources to choose what its Next button opens.
 */
class DeliveryReportingListAdapter(var type: String) :
    ListAdapter<FeasibilityReportItem, DeliveryReportingListAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeasibilityReportItem>() {
            override fun areItemsTheSame(
                oldItem: FeasibilityReportItem,
                newItem: FeasibilityReportItem
            ): Boolean {
                // Items with the same applicantOrderid are one row whose content may have changed;
                // areContentsTheSame then decides whether to rebind.
                return oldItem.applicantOrderid == newItem.applicantOrderid
            }

            override fun areContentsTheSame(
                oldItem: FeasibilityReportItem,
                newItem: FeasibilityReportItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position,type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FeasibilityReportListItemBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.feasibility_report_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: FeasibilityReportListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(data: FeasibilityReportItem?, position: Int, type: String) {
            binding.setData(data)
            binding.executePendingBindings()

            // Sets the order id text directly after binding. The empty-string prefix turns the id
            // into text whatever its type.
            binding.applicationNumTxtItem.setText("" + data!!.applicantOrderid)

            binding.container.setOnClickListener {
                val intent =
                    Intent(binding.root.context, DeliveryReportingDetailsActivity::class.java)
                // The item travels as a Serializable extra and is read back with
                // getSerializableExtra, so FeasibilityReportItem has to stay Serializable.
                intent.putExtra("data", data)
                intent.putExtra("type", type)
                (binding.root.context).startActivity(intent)
            }

        }
    }

}
