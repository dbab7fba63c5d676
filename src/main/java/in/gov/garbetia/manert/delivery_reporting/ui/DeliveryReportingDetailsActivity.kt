/*
 * Shows one report item read-only and leads on to the matching data-collection screen. The caller
 * passes the item under data and a screen label under type. type becomes the title, and comparing
 * it with the deliveryReporting and deliveryVerification strings decides whether delivery details
 * appear and which activity Next opens. With no data extra, an empty item is bound and Next is
 * hidden. Product details are not part of the layout binding: one disabled outlined field per
 * entry is built in code and appended to productDetailsContainer.
 */
package `in`.gov.garbetia.manert.delivery_reporting.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityFeasibilityReportDetailsBinding
import com.google.android.material.textfield.TextInputLayout
import `in`.gov.garbetia.manert.delivery_verification.ui.DeliveryVerificationCollectDataActivity
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportItem

class DeliveryReportingDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeasibilityReportDetailsBinding

    /**
     * Assigned in onCreate before any use, either to the item that was passed in or to an empty
     * default.
     */
    lateinit var feasibilityReportItem : FeasibilityReportItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeasibilityReportDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.titleTxt.setText(intent.getStringExtra("type"))

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        if(intent.hasExtra("data")){

            // API 33 added a typed getSerializableExtra; older versions use the untyped call and a
            // cast.
            feasibilityReportItem = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra("data",FeasibilityReportItem::class.java)!!
            }else{
                intent.getSerializableExtra("data") as FeasibilityReportItem
            }


        }else{
            feasibilityReportItem = FeasibilityReportItem()
            // With no item there is nothing to carry forward, so the Next button is removed from
            // the layout.
            binding.nxtBtn.visibility = View.GONE
        }

        binding.setData(feasibilityReportItem)
        binding.executePendingBindings()


        // Delivery details are shown only on the verification screen, and only when the item has
        // them; every other type hides the section.
        if(intent.getStringExtra("type").equals(resources.getString(R.string.deliveryVerification))){

            if (feasibilityReportItem.deliveryDetails==null){
                binding.deliveryDetailsContainer.visibility =View.GONE
            }else{
                binding.deliveryDetailsContainer.visibility =View.VISIBLE
            }

        }else{
            binding.deliveryDetailsContainer.visibility =View.GONE
        }


        binding.mobNumTxt.setOnClickListener(View.OnClickListener {

            // ACTION_DIAL opens the dialer with the number filled in and does not place a call.
            // The trim drops spaces and control characters. If starting the dialer throws, the
            // exception text is shown in a toast.
            try {
                startActivity(
                    Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+binding.mobNumTxt.getText().toString().trim { it <= ' ' })
                ))
            } catch (activityException: java.lang.Exception) {
                activityException.printStackTrace()
                Toast.makeText(this,""+activityException,Toast.LENGTH_SHORT).show()
            }

        })


        // Same dial flow for the landline number, but a failure is only logged and not shown to
        // the user.
        binding.TelNoTxt.setOnClickListener(View.OnClickListener {

            try {
                startActivity(Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:"+binding.TelNoTxt.getText().toString().trim { it <= ' ' })
                ))
            } catch (activityException: java.lang.Exception) {
                activityException.printStackTrace()
            }

        })



        if(feasibilityReportItem.productDetails!=null){

            if(feasibilityReportItem.productDetails!!.size>0){

                // Height is 50dp converted with pxFromDp; at density 2.0 that gives 50*2.0+0.5 =
                // 100.5, which toInt truncates to 100 px.
                val mInputParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    pxFromDp(50f).toInt()
                )

                val mInputParam1 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // setMargins takes raw pixels, so these 8s do not scale with screen density.
                mInputParam1.setMargins(8,8,8,8)
                mInputParam.setMargins(8, 8, 0, 0)

                // One read-only outlined field per product detail entry
                for (data in feasibilityReportItem.productDetails!!){

                    // Both params objects are shared by every generated field. Each entry's key is
                    // used as the hint on both the outline and the EditText.
                    val textInputLayout = TextInputLayout(
                        this
                    )
                    textInputLayout.layoutParams = mInputParam1
                    textInputLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
                    textInputLayout.boxBackgroundColor = resources.getColor(R.color.transparent)
                    textInputLayout.boxStrokeColor = resources.getColor(R.color.black)

                    textInputLayout.setHint(data.key)

                    val editText = android.widget.EditText(this)
                    editText.layoutParams = mInputParam  //give layout here
                    editText.setHint(data.key)
                    editText.setText(""+data.value)
                    editText.setTextColor(Color.BLACK)
                    // Disabled so the value can be read but not edited; the text colour is set to
                    // black explicitly.
                    editText.isEnabled = false


                    textInputLayout.addView(editText)

                    binding.productDetailsContainer.addView(textInputLayout)

                }

            }

        }


        // Reads type again from the activity's intent. A type that matches neither string leaves
        // the button with no effect.
        binding.nxtBtn.setOnClickListener {


            if(intent.getStringExtra("type").equals(resources.getString(R.string.deliveryReporting))){
                val intent = Intent(this,DeliveryReportingCollectDataActivity::class.java)
                intent.putExtra("data", feasibilityReportItem)
                startActivity(intent)
            }else if(intent.getStringExtra("type").equals(resources.getString(R.string.deliveryVerification))){
                val intent = Intent(this,DeliveryVerificationCollectDataActivity::class.java)
                intent.putExtra("data", feasibilityReportItem)
                startActivity(intent)
            }

        }

    }

    /**
     * Converts dp value into px value
     *
     * @param dp The dp Value
     * @return px value
     */
    fun pxFromDp(dp: Float): Float {
        // Adds 0.5 so that a later toInt rounds to the nearest pixel instead of truncating; for
        // example, 10dp at density 1.5 gives 15.5, which becomes 15.
        return dp * resources.displayMetrics.density+0.5f
    }


}
