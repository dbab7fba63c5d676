/*
 * Shows the splash layout, then picks the next screen after a 3-second timer. On the first launch
 * where the stored GetVersion4 value is "0", it first deletes every database the app owns and
 * stores "1" so the wipe does not repeat. When the timer finishes, a stored non-empty phone number
 * opens MainActivity and anything else opens LoginActivity. onDestroy cancels the timer so no
 * screen is launched after the splash is gone.
 */
package `in`.gov.garbetia.manert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.garbetia.manert.R

import `in`.gov.garbetia.manert.home.MainActivity
import `in`.gov.garbetia.manert.login.LoginActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager

class SplashScreenActivity : AppCompatActivity() {

    lateinit var preferenceManager: PreferenceManager
    private var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val mContext = this
        preferenceManager = PreferenceManager(mContext)
        // Both branches start the timer, so the wipe only delays navigation by the time the
        // deletions take.
        if (preferenceManager.GetVersion4().equals("0")) {
            // databaseList returns the names of every private database of this context, which
            // includes the Room file "AppDb" once it has been created.
            val dbs = databaseList()
            for (db in dbs) {
                try {
                    mContext.deleteDatabase(db.toString())
                } catch (e: Exception) {
                    // A failed deletion shows the exception text and the loop carries on with the
                    // remaining databases.
                    Toast.makeText(mContext, "" + e, Toast.LENGTH_SHORT).show()
                }
            }
            preferenceManager.SetVersion4("1")
            startTimer()
        } else {
            startTimer()
        }

    }

    private fun startTimer() {
        // Holds the splash for 3 seconds; onTick has nothing to do. onDestroy cancels it.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {

               // A null and an empty phone both lead to login; finish removes the splash so Back
               // does not return to it.
               if (preferenceManager.GetPhone()!=null && preferenceManager.GetPhone()!!.isNotEmpty()) {
                    startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                    finish()
                }


            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from starting an activity after this one is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
