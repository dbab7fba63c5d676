/*
 * Runs the OTP entry screen that follows LoginActivity. It verifies a code typed into five boxes
 * for the phone number passed in the "phone" extra. A 60-second countdown hides the resend button
 * until it ends, and a successful resend restarts the countdown. Submitting joins the boxes and
 * sends the result to verifyOTP. On an "Authorized" status it saves the phone in PreferenceManager
 * and replaces the whole task with MainActivity. The timer is cancelled on back and in onDestroy.
 * The three network calls share the same progress dialog pattern and the same failure handling.
 */
package `in`.gov.garbetia.manert.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityOtpactivityBinding
import `in`.gov.garbetia.manert.api.APIService
import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.home.MainActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OTPActivity : AppCompatActivity() {

    lateinit var binding: ActivityOtpactivityBinding
    lateinit var mAPIService: APIService
    lateinit var preferenceManager: PreferenceManager
    /**
     * Holds the countdown most recently started by startTimer. back and onDestroy cancel this
     * instance.
     */
    lateinit var timer: CountDownTimer
    /**
     * Set from the intent in onCreate and reused by both verifyOTP and the resend call.
     */
    var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAPIService = ApiUtils.getAPIService()
        preferenceManager = PreferenceManager(this)

        // startTimer touches only the views, so it does not depend on phone being read first.
        startTimer()

        // The not-null assertion means the activity requires the "phone" extra that LoginActivity
        // supplies.
        phone = intent.getStringExtra("phone")!!
        // The number is appended to the layout's existing text, which acts as a prefix label.
        binding.phoneTxt.setText(binding.phoneTxt.text.toString() + phone)

        binding.resendBtn.setOnClickListener {
            getOtp()
        }

        binding.backBtn.setOnClickListener {
            // The countdown is stopped before leaving so it no longer updates this screen's views.
            timer.cancel()
            onBackPressedDispatcher.onBackPressed()
        }

        binding.submitBtn.setOnClickListener {
            // Each of the five boxes must be non-empty. If any one is blank, "Invalid OTP" is
            // shown and nothing is sent.
            if(binding.otpEdtTxt1.text.toString().isNotEmpty() &&
                binding.otpEdtTxt2.text.toString().isNotEmpty() &&
                binding.otpEdtTxt3.text.toString().isNotEmpty() &&
                binding.otpEdtTxt4.text.toString().isNotEmpty() &&
                binding.otpEdtTxt5.text.toString().isNotEmpty()
                ) {
                // The boxes are joined in order, so boxes holding 1, 2, 3, 4 and 5 produce
                // "12345".
                verifyOTP("" + binding.otpEdtTxt1.text
                    + binding.otpEdtTxt2.text
                    + binding.otpEdtTxt3.text
                    + binding.otpEdtTxt4.text
                    + binding.otpEdtTxt5.text)
            } else {
                Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show()
            }
        }

        // This chains focus from box 1 to box 5. Box 5 gets no watcher, so focus stays there once
        // it is reached.
        changeFocus(binding.otpEdtTxt1, binding.otpEdtTxt2)
        changeFocus(binding.otpEdtTxt2, binding.otpEdtTxt3)
        changeFocus(binding.otpEdtTxt3, binding.otpEdtTxt4)
        changeFocus(binding.otpEdtTxt4, binding.otpEdtTxt5)
    }

    /**
     * The label is reset to "60s" and resend is hidden at once, so the screen looks the same
     * whether the countdown is starting or restarting.
     */
    private fun startTimer() {
        binding.timerTxt.setText("60s")
        binding.resendBtn.visibility = View.GONE
        binding.timerContainer.visibility = View.VISIBLE
        // The countdown lasts 60000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 45600 ms remaining shows as "45".
                binding.timerTxt.setText("" + (millisUntilFinished/1000))
            }

            // When the countdown ends, the countdown is swapped for the resend button.
            override fun onFinish() {
                binding.resendBtn.visibility = View.VISIBLE
                binding.timerContainer.visibility = View.GONE
                timer.cancel()
            }
        }.start()
    }

    /**
     * The OTP is sent with the stored phone. The progress dialog blocks input until one of the
     * callbacks dismisses it.
     */
    private fun verifyOTP(otp: String) {
        val builder = AlertDialog.Builder(this).create()
        val inflater = this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.progress,null)
        builder.setView(view)
        builder.setCancelable(false)
        builder.show()
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mAPIService.verifyOTP(phone, otp).enqueue(object :
            Callback<FeasibilityReportListResponse> {
            override fun onResponse(
                call: Call<FeasibilityReportListResponse?>,
                response: Response<FeasibilityReportListResponse?>
            ) {
                if (response.isSuccessful) {
                    // Verification succeeds only on the literal status "Authorized". This differs
                    // from the "success" that the OTP request uses.
                    if(response.body()!!.status == "Authorized") {
                        Toast.makeText(this@OTPActivity, "OTP Verified Successfully", Toast.LENGTH_SHORT).show()
                        // The phone number is saved before navigating away.
                        preferenceManager.SetPhone(phone)
                        val intent = Intent(this@OTPActivity, MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so back from
                        // MainActivity does not return to the login or OTP screens.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    } else {
                        // Any other status, such as a rejected code, is shown as the server's own
                        // text.
                        Toast.makeText(this@OTPActivity, response.body()!!.status, Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(
                        this@OTPActivity,
                        "Server Error.. Please Try Again Later..",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // This runs after every branch of onResponse, so the dialog closes on every
                // response.
                builder.dismiss()
            }

            override fun onFailure(call: Call<FeasibilityReportListResponse?>, t: Throwable) {
                builder.dismiss()
                // Same substring-based classification as in LoginActivity: "timeout", then
                // "UnknownHost", then a generic message with t.message appended.
                if (t.toString().contains("timeout")) {
                    Toast.makeText(this@OTPActivity, "Timeout", Toast.LENGTH_SHORT).show()
                } else if (t.toString().contains("UnknownHost")) {
                    Toast.makeText(
                        this@OTPActivity,
                        "Internet Connectivity Error",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@OTPActivity,
                        "Something went wrong ... Please try again later...." + t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * The timer is cancelled here too, so no tick touches the binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    // Moves focus to the next OTP box whenever this one changes
    private fun changeFocus(txt1: EditText, txt2: EditText) {
        txt1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // onTextChanged fires on any edit, deletions included, so clearing a box also
                // moves focus forward.
                txt2.requestFocus()
            }

            override fun afterTextChanged(s: Editable) {
            }


        })
    }

    /**
     * This is the resend path. It reuses the stored phone instead of reading any input field.
     */
    private fun getOtp() {

        val builder = AlertDialog.Builder(this).create()
        val inflater = this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.progress,null)
        builder.setView(view)
        builder.setCancelable(false)
        builder.show()
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mAPIService.getOTP(phone).enqueue(object :
            Callback<FeasibilityReportListResponse> {
            override fun onResponse(
                call: Call<FeasibilityReportListResponse?>,
                response: Response<FeasibilityReportListResponse?>
            ) {
                if (response.isSuccessful) {
                    if(response.body()!!.status == "success") {
                        // The countdown restarts only when the server reports "success", so resend
                        // stays visible after a failed attempt.
                        startTimer()
                        Toast.makeText(this@OTPActivity, "OTP Sent Successfully", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@OTPActivity, response.body()!!.status, Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(
                        this@OTPActivity,
                        "Server Error.. Please Try Again Later..",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                builder.dismiss()
            }

            override fun onFailure(call: Call<FeasibilityReportListResponse?>, t: Throwable) {
                // The dialog is dismissed before the message is chosen, so it closes on every
                // failure path.
                builder.dismiss()
                if (t.toString().contains("timeout")) {
                    Toast.makeText(this@OTPActivity, "Timeout", Toast.LENGTH_SHORT).show()
                } else if (t.toString().contains("UnknownHost")) {
                    Toast.makeText(
                        this@OTPActivity,
                        "Internet Connectivity Error",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@OTPActivity,
                        "Something went wrong ... Please try again later...." + t.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }
}
