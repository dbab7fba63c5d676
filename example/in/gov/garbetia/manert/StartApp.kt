/*
 * Launches the app's start path under Robolectric with native graphics, so views really draw. The
 * order of steps matters. The local server must be up, and its URL must be in manert.api.url,
 * before any activity runs, because RetrofitClient.getClient reads that property on each call. The
 * splash's delayed start then yields the intent for the screen that is built, printed and drawn.
 */
package `in`.gov.garbetia.manert

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as its users do, with Robolectric as the host: the server stand-in on this
 * machine, then the manifest's LAUNCHER activity; after the splash's timer it prints the screen that
 * shows, with its visible texts, and writes it to target/start-screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0").redirectErrorStream(true).start()
        val output = server.inputStream.bufferedReader()
        // The server's first output line must carry the URL after "listening on "; with --port 0
        // the system chooses the port.
        val url = output.readLine().substringAfter("listening on ").trim()
        // Drains the rest of the output on a daemon thread, so the pipe keeps emptying and the JVM
        // need not wait for this thread to end.
        Thread { output.forEachLine { println("[server] $it") } }.apply { isDaemon = true }.start()
        System.setProperty("manert.api.url", url)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(activityClass(launcher.component!!.className), launcher).setup().get()
            // Moves the looper clock 4 s ahead. A splash delay longer than that leaves
            // nextStartedActivity null, and the !! on the next line throws.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
            val next = shadowOf(splash).nextStartedActivity
            val screen = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
            ShadowLooper.idleMainLooper()
            println("Server stand-in: $url")
            println("Screen: ${screen.javaClass.simpleName}")
            printTexts(screen.window.decorView)
            val root = screen.window.decorView
            // The size comes from the layout done by setup(). A zero width or height makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start-screen.png")
        } finally {
            server.destroy()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            println("  ${view.javaClass.simpleName}: ${view.text.ifEmpty { "(hint) ${view.hint}" }}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
