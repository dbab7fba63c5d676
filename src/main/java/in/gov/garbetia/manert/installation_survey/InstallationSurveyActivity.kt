/*
 * Lists the installation surveys for the stored phone number. onCreate wires the back button,
 * builds the API service and list adapter, then calls getData, which shows a non-cancelable
 * progress dialog and sends one asynchronous request. The callbacks close the dialog both after
 * filling the list and after a toast describing what went wrong.
 */
package `in`.gov.garbetia.manert.installation_survey

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityInstallationSurveyBinding

import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.misc.PreferenceManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallationSurveyActivity : AppCompatActivity() {
    lateinit var binding: ActivityInstallationSurveyBinding
    lateinit var mAPIService: APIService
    lateinit var adapter: InstallationSurveyListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstallationSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        mAPIService = ApiUtils.getAPIService()
        // Created before getData so the callback has an adapter to submit to.
        adapter = InstallationSurveyListAdapter()
        binding.recyclerView.adapter = adapter
        getData()
    }

    private fun getData() {
        val builder = AlertDialog.Builder(this).create();
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.progress, null)
        builder.setView(dialogView)
        // The user cannot dismiss the spinner while the request is pending; the callbacks close
        // it.
        builder.setCancelable(false)
        builder.show()
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A stored phone number is required; if GetPhone returns null, !! throws before any
        // request is sent.
        mAPIService.getInstallationSurvey(PreferenceManager(this).GetPhone()!!)
            .enqueue(object : Callback<InstallationSurveyResponse> {
            override fun onResponse(call: Call<InstallationSurveyResponse>, response: Response<InstallationSurveyResponse>) {
                if (response.isSuccessful) {
                    // The list is filled only when status is exactly "success" and data is
                    // non-null and non-empty; an empty list with status success toasts the status
                    // text and leaves the list as it was.
                    if (response.body()!!.status == "success" && response.body()!!.data != null && response.body()!!.data!!.isNotEmpty()) {
                        adapter.submitList(response.body()!!.data)
                        builder.dismiss()
                        // Returns early because the dialog was already dismissed just above.
                        return
                    }  else {
                        Toast.makeText(this@InstallationSurveyActivity, response.body()!!.status, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@InstallationSurveyActivity, "Couldn't process Your Request.. Please Try Again Later..", Toast.LENGTH_SHORT)
                        .show()
                }
                builder.dismiss()
            }

            override fun onFailure(call: Call<InstallationSurveyResponse>, t: Throwable) {
                builder.dismiss()
                // The failure kind is read from the exception text: "timeout" gives the Timeout
                // toast, "UnknownHost" the connectivity toast, anything else the raw message.
                if (t.toString().contains("timeout")) {
                    Toast.makeText(this@InstallationSurveyActivity, "Timeout", Toast.LENGTH_SHORT).show()
                } else if (t.toString().contains("UnknownHost")) {
                    Toast.makeText(this@InstallationSurveyActivity, "Internet Connectivity Error", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@InstallationSurveyActivity, "Something went wrong ... Please try again later...." + t.message, Toast.LENGTH_SHORT).show()
                }
                Log.e("TAG", "Unable to submit post to API. " + t.message)
            }
        })
    }
}
