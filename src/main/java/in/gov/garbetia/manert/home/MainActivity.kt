/*
 * Home screen: four buttons each open a survey or delivery screen, and on creation the activity
 * checks the camera, location and, on older versions, storage permissions. checkPermission picks
 * one of three permission arrays by API level and shows a non-cancelable dialog if any entry is
 * missing. The system's answer returns through onRequestPermissionsResult, which runs
 * checkPermission again, so the dialog reappears until the chosen set is fully granted.
 */
package `in`.gov.garbetia.manert.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityMainBinding

import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportActivity
import `in`.gov.garbetia.manert.delivery_verification.ui.DeliveryVerificationActivity
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportActivity
import `in`.gov.garbetia.manert.installation_survey.InstallationSurveyActivity

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    // Permission constants
    val PermissionRequestCode = 100
    /**
     * Used for API 29 to 32, where storage write access is not requested.
     */
    val permissionAboveQ = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Used below API 29, the only set that also asks for storage write access.
     */
    val permissionbelowQ = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Used from API 33 (above S_V2) on, where neither storage permission is requested.
     */
    val permissionAboveT = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.installationSurveyBtn.setOnClickListener{
            startActivity(Intent(this,InstallationSurveyActivity::class.java))
        }
        binding.feasibilityReportBtn.setOnClickListener{
            startActivity(Intent(this,FeasibilityReportActivity::class.java))
        }
        binding.deliveryReportingBtn.setOnClickListener{
            startActivity(Intent(this,DeliveryReportActivity::class.java))
        }
        binding.deliveryVerificationBtn.setOnClickListener{
            startActivity(Intent(this,DeliveryVerificationActivity::class.java))
        }
        checkPermission()

    }
    /**
     * Shows the permission layout on a transparent window background. The grant button repeats the
     * API-level choice made in checkPermission, so it requests the same array the caller checked.
     */
    private fun permissionDialog(vararg permissions: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_permission, null)
        alertDialogBuilder.setView(dialogView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // Not cancelable, so back presses and outside taps leave it open and only the grant button
        // closes it.
        alertDialog.setCancelable(false)
        val grantBtn: Button = dialogView.findViewById(R.id.grant_btn)
        grantBtn.setOnClickListener {
            // Example: on API 33 this branch requests permissionAboveT; on API 31 it is skipped
            // and the 29 to 32 range below applies.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (!hasPermissions(this, *permissionAboveT)) {
                    ActivityCompat.requestPermissions(this, permissionAboveT, PermissionRequestCode)
                    alertDialog.dismiss()
                    return@setOnClickListener
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (!hasPermissions(this, *permissionAboveQ)) {
                    ActivityCompat.requestPermissions(this, permissionAboveQ, PermissionRequestCode)
                    alertDialog.dismiss()
                    return@setOnClickListener
                }
            }
            // This branch has no early return, so the shared dismiss below closes the dialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!hasPermissions(this, *permissionbelowQ)) {
                    ActivityCompat.requestPermissions(this, permissionbelowQ, PermissionRequestCode)
                }
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Returns false at the first permission not granted; a null context or an empty list yields
     * true, so nothing is requested.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context != null && permissions != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Checks only the array for the running API level and shows the dialog only when one of its
     * permissions is missing; when all are held, nothing happens.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!hasPermissions(this, *permissionAboveT)) {
                permissionDialog(*permissionAboveT)
                return
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (!hasPermissions(this, *permissionAboveQ)) {
                permissionDialog(*permissionAboveQ)
                return
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!hasPermissions(this, *permissionbelowQ)) {
                permissionDialog(*permissionbelowQ)
            }
        }
    }
    /**
     * grantResults is empty when the request was interrupted, and then no recheck happens;
     * otherwise checkPermission re-shows the dialog if anything is still denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionRequestCode && grantResults.size > 0) {
            checkPermission()
        }
    }
}
