package `in`.gov.garbetia.manert

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore

import androidx.core.content.FileProvider

import `in`.gov.garbetia.manert.api.ApiUtils
import `in`.gov.garbetia.manert.api.RetrofitClient
import `in`.gov.garbetia.manert.db.AppDatabase
import `in`.gov.garbetia.manert.db.FeasibilityReportTbl
import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportViewModel

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part in tests: the app's server played by MockWebServer, the camera app, the device's
 * location fix and permissions, and waiting for the main looper.
 */
object TestHost {

    /** Starts a server answering [bodies] (texts, or [slow] replies) in order and points the app's base URL at it. */
    fun server(vararg bodies: Any): MockWebServer {
        val server = MockWebServer()
        bodies.forEach { server.enqueue(it as? MockResponse ?: MockResponse().setBody(it as String)) }
        server.start()
        System.setProperty("manert.api.url", server.url("/api/").toString())
        return server
    }

    /** The parts of the multipart [request] by name, as (filename, content). */
    fun parts(request: RecordedRequest): Map<String, Pair<String?, String>> {
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        return request.body.readString(Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).associate {
            val (head, body) = it.split("\r\n\r\n", limit = 2)
            val name = Regex("name=\"([^\"]+)\"").find(head)!!.groupValues[1]
            name to (Regex("filename=\"([^\"]+)\"").find(head)?.groupValues?.get(1) to body.removeSuffix("\r\n"))
        }
    }

    /** A reply that comes after the user could have left the screen. */
    fun slow(body: String): MockResponse = MockResponse().setBody(body).setHeadersDelay(300, TimeUnit.MILLISECONDS)

    /** The user leaves [screen] while its request is out; then the reply's callback runs. */
    fun leave(screen: ActivityController<*>) {
        screen.pause().stop().destroy()
        val calls = (RetrofitClient.getClient(ApiUtils.BASE_URL).callFactory() as OkHttpClient).dispatcher()
        waitFor(idle = false) { calls.runningCallsCount() == 0 }
        ShadowLooper.idleMainLooper()
    }

    /** The location permission is refused until [grantLocation]. */
    fun denyLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** [screen] has let the user in and asked for location; the user grants it. */
    fun grantLocation(screen: Activity) {
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper ([idle]) until [done] holds (network callbacks arrive from other threads). */
    fun waitFor(idle: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            if (idle) ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * A fresh device for this test's app: forgets the database (and its rows) and the FileProvider
     * roots that earlier tests' apps opened, grants the permissions the screens ask for, installs a
     * camera app and gives the GPS a fix.
     */
    fun device(latitude: Double = 12.97, longitude: Double = 77.59) {
        val app = RuntimeEnvironment.getApplication()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Thread { AppDatabase.get(app).clearAllTables() }.apply { start(); join() }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val camera = ComponentName("host.camera", "host.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Stores a draft of [type] for order [id] ("Name [id]") with [data] and three photos on file. */
    fun draft(type: String, id: Int, data: String) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val photos = (1..3).map { File.createTempFile("draft", ".jpg", app.getExternalFilesDir(null)).apply { writeText("jpeg") }.path }
        FeasibilityReportViewModel(app).insertFeasibilityReportDraft(FeasibilityReportTbl().also {
            it.applicantName = "Name $id"; it.applicantOrderid = id; it.type = type; it.data = data
            it.image1 = photos[0]; it.image2 = photos[1]; it.image3 = photos[2]
        })
    }

    /** How many drafts of [type] order [id] has. */
    fun drafts(type: String, id: Int) = runBlocking {
        AppDatabase.get(RuntimeEnvironment.getApplication()).feasibilityReportDao().hasFeasibilityReportDraftById("Name $id", "$id", type)
    }

    /** The camera app answers the capture [activity] asked for last: a small JPEG written to EXTRA_OUTPUT. */
    fun takePhoto(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        ShadowLooper.idleMainLooper()
    }
}
