/*
 * Drives the home screen under Robolectric in two permission states. When camera and both location
 * permissions are granted beforehand, no dialog appears and each of the four menu buttons starts
 * its own workflow screen. When none are granted, the screen opens a dialog whose grant button
 * requests the permissionAboveT set and then closes the dialog. Robolectric resets grants and
 * shadow dialogs between tests, so the second test starts with nothing granted.
 */
package `in`.gov.garbetia.manert.home

import android.Manifest
import android.widget.Button

import com.garbetia.manert.R

import `in`.gov.garbetia.manert.delivery_reporting.ui.DeliveryReportActivity
import `in`.gov.garbetia.manert.delivery_verification.ui.DeliveryVerificationActivity
import `in`.gov.garbetia.manert.feasilbility_report.ui.FeasibilityReportActivity
import `in`.gov.garbetia.manert.installation_survey.InstallationSurveyActivity

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun menuOpensTheFourWorkflows() {
        // Granted before setup so the start-up check finds every permission present and shows no
        // dialog, which the next assertion relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        // mapOf keeps insertion order, and nextStartedActivity removes each intent from the queue,
        // so each click is matched only against the screen it started.
        mapOf(home.binding.installationSurveyBtn to InstallationSurveyActivity::class.java,
            home.binding.feasibilityReportBtn to FeasibilityReportActivity::class.java,
            home.binding.deliveryReportingBtn to DeliveryReportActivity::class.java,
            home.binding.deliveryVerificationBtn to DeliveryVerificationActivity::class.java
        ).forEach { (entry, screen) ->
            entry.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun missingPermissionsAreAskedForFromTheDialog() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.grant_btn)!!.performClick()
        assertArrayEquals(home.permissionAboveT, shadowOf(home).lastRequestedPermission.requestedPermissions)
        assertFalse(dialog.isShowing)
    }
}
