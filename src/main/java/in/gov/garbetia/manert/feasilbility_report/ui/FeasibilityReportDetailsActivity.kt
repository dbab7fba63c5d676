/*
 * Shows one feasibility report as read-only. The item arrives as a serializable "data" extra, is
 * bound to the layout, and each productDetails entry is rendered as a disabled outlined text
 * field. Tapping either phone number opens the dialer with that number, and the next button passes
 * the same item to FeasibilityReportCollectDataActivity. Without the extra, an empty item is bound
 * and the next button is hidden.
 */
package `in`.gov.garbetia.manert.feasilbility_report.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityFeasibilityReportDetailsBinding
import com.google.android.material.textfield.TextInputLayout
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem

class FeasibilityReportDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeasibilityReportDetailsBinding
    lateinit var feasibilityReportItem: FeasibilityReportItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeasibilityReportDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Nothing below shows this container again, so delivery details stay hidden on this
        // screen.
        binding.deliveryDetailsContainer.visibility = View.GONE

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        if (intent.hasExtra("data")){
            // The typed overload exists only from API 33; older releases need the untyped call
            // plus a cast. Either branch throws if the extra is not a FeasibilityReportItem.
            feasibilityReportItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("data", FeasibilityReportItem::class.java)!!
            } else {
                intent.getSerializableExtra("data") as FeasibilityReportItem
            }

        }else{
            feasibilityReportItem = FeasibilityReportItem()
            binding.nxtBtn.visibility = View.GONE
        }


        binding.setData(feasibilityReportItem)
        // Pushes the bound values into the views now instead of waiting for the next frame.
        binding.executePendingBindings()

        binding.mobNumTxt.setOnClickListener {
            Toast.makeText(this, "asfdsfd", Toast.LENGTH_SHORT).show()
            try {
                // The trim strips spaces and control characters at both ends. ACTION_DIAL only
                // opens a prefilled dialer, so no call permission is needed. Failures such as
                // having no dialer app are caught here.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.mobNumTxt.text.toString().trim { it <= ' ' }}"))
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
                Toast.makeText(this, ""+e, Toast.LENGTH_SHORT).show()
            }
        }

        binding.TelNoTxt.setOnClickListener {
            try {
                // Same dial flow as the mobile number, but failures are only logged and no toast
                // is shown.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.TelNoTxt.text.toString().trim { it <= ' ' }}"))
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        //Add disabled text fields for product details
        feasibilityReportItem.productDetails?.let { map ->
            if (map.size > 0) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Fixed field height of 50dp converted to pixels, for example 50 × 2.0 + 0.5 =
                // 100.5, which toInt truncates to 100.
                val txtBxParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    this@FeasibilityReportDetailsActivity.pxFromDp(50f).toInt()
                )
                // These margins are raw pixels, unlike the dp-converted height above.
                params.setMargins(8, 8, 8, 8)
                txtBxParams.setMargins(8, 8, 0, 0)

                // One field per entry, in the map's iteration order. The key serves as both the
                // box hint and the field hint, and the value is string-concatenated, so a null
                // value shows as "null".
                for (entry in map) {
                    val layout = TextInputLayout(this)
                    layout.layoutParams = params
                    layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
                    layout.setBoxBackgroundColor(this.getResources().getColor(R.color.transparent))
                    layout.setBoxStrokeColor(this.getResources().getColor(R.color.black))
                    layout.hint = entry.key

                    val et = EditText(this)
                    et.layoutParams = txtBxParams
                    et.hint = entry.key
                    et.setText("" + entry.value)
                    et.setTextColor(Color.BLACK)
                    et.isEnabled = false
                    layout.addView(et)
                    binding.productDetailsContainer.addView(layout)
                }
            }
        }


        binding.nxtBtn.setOnClickListener {
            // Forwards the same item, unchanged, as the "data" extra.
            startActivity(
                Intent(this, FeasibilityReportCollectDataActivity::class.java)
                    .putExtra("data",feasibilityReportItem))
        }
    }

    /**
     * Converts dp to pixels using screen density. The added 0.5 makes a later toInt round instead
     * of truncate: 50dp at density 2.75 gives 137.5 + 0.5 = 138.0.
     */
    fun pxFromDp(dp: Float): Float {
        return dp * this.resources.displayMetrics.density + 0.5f
    }
}
