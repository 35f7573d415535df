/*
 * Checks the launch route: the launch intent opens WelcomeActivity, which then starts
 * GuideActivity on a first run and MainActivity once the guide has been passed.
 */
package com.brilerix.shenjuan

import android.content.Intent
import android.widget.Button
import com.brilerix.shenjuan.activity.GuideActivity
import com.brilerix.shenjuan.activity.MainActivity
import com.brilerix.shenjuan.activity.WelcomeActivity
import com.calbevik.common.CApplication
import com.calbevik.common.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the welcome screen from the real launch intent and waits for the first activity it
     * starts; nextStartedActivity consumes that intent, so it is kept in next.
     */
    private fun launchAndRoute(): Intent {
        Backend.server
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launcher.component!!.className)
        Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun firstRunGoesThroughTheGuideThenStraightToMain() {
        // Robolectric runs the application class named in the manifest.
        assertTrue(app is JXJLApplication)
        assertEquals(GuideActivity::class.java.name, launchAndRoute().component!!.className)
        // The launcher handed the config server's promote switches to the app before routing.
        assertNotNull(CApplication.getInstance().promoteWebData)

        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<Button>(R.id.btn_guide_next).performClick()
        // The guide's button stores isGuide as true, which the second launch reads to skip the
        // guide.
        assertEquals(true, SPUtils.getParam("isGuide", false))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)

        // Same route again, now going straight to the main screen.
        assertEquals(MainActivity::class.java.name, launchAndRoute().component!!.className)
    }
}
