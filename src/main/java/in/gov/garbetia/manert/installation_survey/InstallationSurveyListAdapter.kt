/*
 * Shows survey records in a RecyclerView, binding each row through data binding and tinting its
 * card by position. When a new list is submitted, rows are diffed by order_id. Tapping a row opens
 * the applicant details activity with that row's record. ListAdapter holds the current list, so
 * rows are read through getItem.
 */
package `in`.gov.garbetia.manert.installation_survey

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garbetia.manert.R
import com.garbetia.manert.databinding.InstallationSurveyListItemBinding

class InstallationSurveyListAdapter :
    ListAdapter<InstallationSurveyDataProvider, InstallationSurveyListAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * ListAdapter uses this callback to work out row changes for a submitted list: order_id
         * decides identity and == decides whether the contents changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<InstallationSurveyDataProvider>() {
            override fun areItemsTheSame(
                oldItem: InstallationSurveyDataProvider,
                newItem: InstallationSurveyDataProvider
            ): Boolean {
                return oldItem.order_id == newItem.order_id
            }

            override fun areContentsTheSame(
                oldItem: InstallationSurveyDataProvider,
                newItem: InstallationSurveyDataProvider
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: InstallationSurveyListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.installation_survey_list_item, parent, false
        )

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: InstallationSurveyListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(installationSurveyDataProvider: InstallationSurveyDataProvider, position: Int) {
            binding.data = installationSurveyDataProvider
            // Applies the binding immediately, so the row shows this record now instead of at the
            // next scheduled binding pass.
            binding.executePendingBindings()

            // The card colour repeats every six rows. Remainder 4 has no branch of its own and
            // falls to else, so position 10 gives 10 % 6 = 4 and uses random1, the same as
            // position 0.
            var pos = position % 6
            when (pos) {
                0 -> {
                    binding.card.setCardBackgroundColor(binding.root.context.getColor(R.color.random1))
                }
                1 -> {
                    binding.card.setCardBackgroundColor(binding.root.context.getColor(R.color.random2))
                }
                2 -> {
                    binding.card.setCardBackgroundColor(binding.root.context.getColor(R.color.random3))
                }
                3 -> {
                    binding.card.setCardBackgroundColor(binding.root.context.getColor(R.color.random4))
                }
                5 -> {
                    binding.card.setCardBackgroundColor(binding.root.context.getColor(R.color.random5))
                }
                else -> {
                    binding.card.setCardBackgroundColor(binding.root.context.getColor(R.color.random1))
                }
            }

            // The listener captures the record from this bind call, so a recycled holder opens the
            // record it last displayed. That record is passed as a Serializable extra under the
            // key "data".
            binding.container.setOnClickListener{
                var intent = Intent(binding.root.context, InstallationSurveyApplicantDetailsActivity::class.java)
                intent.putExtra("data", installationSurveyDataProvider)
                binding.root.context.startActivity(intent)
            }
        }
    }

}
