/*
 * Drives the splash screen under Robolectric and checks which screen it opens after its delay,
 * with and without a stored phone number, and that databases are wiped only on the first start.
 */
package `in`.gov.garbetia.manert

import android.content.Context

import `in`.gov.garbetia.manert.home.MainActivity
import `in`.gov.garbetia.manert.login.LoginActivity
import `in`.gov.garbetia.manert.misc.PreferenceManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the splash and checks that nothing starts at once, then advances the main looper
     * three seconds and expects the splash to be finishing; returns the class it started.
     */
    private fun screenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertTrue(shadowOf(splash).nextStartedActivity == null)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstStartWipesDatabasesOnceAndOpensLogin() {
        app.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null).close()
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
        assertFalse("old.db" in app.databaseList())
        assertEquals("1", PreferenceManager(app).GetVersion4())

        // A database created after the first start survives a second splash, so the wipe does not
        // repeat.
        app.openOrCreateDatabase("kept.db", Context.MODE_PRIVATE, null).close()
        screenAfterSplash()
        assertTrue("kept.db" in app.databaseList())
    }

    @Test
    fun storedPhoneOpensHome() {
        // Any stored phone sends the splash to the home screen instead of login.
        PreferenceManager(app).SetPhone("9876543210")
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }
}
