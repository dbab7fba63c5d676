/*
 * Runs the login screen, where the user enters a phone number and asks the server to send an OTP
 * to it. onCreate wires the submit button, which checks the number's length and then calls getOtp.
 * getOtp shows a blocking progress dialog and sends the request through APIService. On a "success"
 * status it opens OTPActivity with the number as the "phone" extra. Every other outcome, and every
 * network failure, ends in a toast. The privacy line is rendered from HTML and opens WebActivity
 * when tapped.
 */
package `in`.gov.garbetia.manert.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityLoginBinding
import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.misc.WebActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginBinding
    /**
     * Created once in onCreate and shared with getOtp, so getOtp must not run before onCreate.
     */
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAPIService = ApiUtils.getAPIService()

        binding.submitBtn.setOnClickListener {
            // Only the character count is checked. Exactly 10 characters go on to getOtp, while 9
            // or 11 show the toast and send nothing.
            if(binding.phoneEdtTxt.text.toString().length != 10) {
                Toast.makeText(this, "Please Enter a valid Phone Number", Toast.LENGTH_SHORT)
                    .show()
            } else {
                getOtp()
            }
        }

        // API 24 and later take the compact-mode flag, and older releases use the one-argument
        // form. Both render the same markup, with the two policy phrases coloured blue.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.privacyTxt.setText(
                Html.fromHtml(
                    "<p>By continuing you are agreeing to our <font color='#0000FF'>Terms of Services</font> and <font color='#0000FF'>Privacy Policy</font></p>",Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.privacyTxt.setText(
                Html.fromHtml(
                    "<p>By continuing you are agreeing to our <font color='#0000FF'>Terms of Services</font> and <font color='#0000FF'>Privacy Policy</font></p>"))
        }

        // The whole text view is a single click target, so tapping any part of it opens
        // WebActivity with a title and a url extra.
        binding.privacyTxt.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "Terms of Services")
            intent.putExtra("url", "https://agency.example/privacy-policy")
            startActivity(intent)
        }
    }



    /**
     * The dialog is created before the call is enqueued and dismissed in both callbacks. This
     * keeps the screen blocked until the request settles.
     */
    private fun getOtp() {

        val builder = AlertDialog.Builder(this).create()
        val inflater = this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.progress,null)
        builder.setView(view)
        // Because the dialog is not cancelable, the user cannot dismiss it with back; only the
        // callbacks close it.
        builder.setCancelable(false)
        builder.show()
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mAPIService.getOTP(binding.phoneEdtTxt.text.toString()).enqueue(object :
            Callback<FeasibilityReportListResponse> {
            override fun onResponse(
                call: Call<FeasibilityReportListResponse?>,
                response: Response<FeasibilityReportListResponse?>
            ) {
                if (response.isSuccessful) {
                    // Success is recognised only by the literal status "success" in the response
                    // body.
                    if(response.body()!!.status == "success") {
                        Toast.makeText(this@LoginActivity, "OTP Sent Successfully", Toast.LENGTH_SHORT).show()
                        val intent = Intent(this@LoginActivity, OTPActivity::class.java)
                        // OTPActivity reads this "phone" extra and requires it to be present.
                        intent.putExtra("phone", binding.phoneEdtTxt.text.toString())
                        startActivity(intent)
                    } else {
                        // Any other status string is shown to the user exactly as the server sent
                        // it.
                        Toast.makeText(this@LoginActivity, response.body()!!.status, Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(
                        this@LoginActivity,
                        "Server Error.. Please Try Again Later..",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // This runs after every branch of onResponse, so the dialog closes whether the
                // response is a success, a rejection or a server error.
                builder.dismiss()
            }

            override fun onFailure(call: Call<FeasibilityReportListResponse?>, t: Throwable) {
                builder.dismiss()
                // Failures are sorted by substrings of the throwable's text. An
                // UnknownHostException's class name contains "UnknownHost". Anything unmatched
                // falls through to a generic message with t.message appended.
                if (t.toString().contains("timeout")) {
                    Toast.makeText(this@LoginActivity, "Timeout", Toast.LENGTH_SHORT).show()
                } else if (t.toString().contains("UnknownHost")) {
                    Toast.makeText(
                        this@LoginActivity,
                        "Internet Connectivity Error",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@LoginActivity,
                        "Something went wrong ... Please try again later...." + t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }
}
