package com.brilerix.shenjuan

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import java.io.File
import java.time.Duration
import java.util.Properties

/**
 * The README's start command: does the host's part of starting the app. It brings up the stub server, points the app
 * at it, keeps the app's preferences between runs in target/start, opens the manifest's launcher activity, follows the
 * screens it starts, prints each screen's visible texts and writes target/start/screen.png. With -Dstart.tap=TEXT it
 * taps, as the user would, the view showing TEXT on the last screen and follows on. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val dir = File("target/start").apply { mkdirs() }
    private val prefsFile = File(dir, "share_data.properties")

    @Test
    fun start() {
        // Touching Backend.server starts the stub server before the app makes its first request.
        Backend.server
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("share_data", Context.MODE_PRIVATE)
        if (prefsFile.exists()) {
            val saved = Properties().apply { prefsFile.inputStream().use { load(it) } }
            // commit rather than apply, so the restored values are written before the launcher
            // activity reads them.
            prefs.edit().apply { saved.forEach { (k, v) -> restore(this, k as String, v as String) } }.commit()
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // Each started intent is built into its activity. The loop ends when a screen starts
            // nothing and no tap is left to make.
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            settle()
            println("== ${activity.javaClass.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
            intent = shadowOf(app).nextStartedActivity
            val tap = System.getProperty("start.tap")
            if (intent == null && tap != null) {
                println("== tap: $tap")
                find(activity.window.decorView, tap)?.performClick()
                // Cleared so the tap happens only once, on the first screen that starts nothing.
                System.clearProperty("start.tap")
                settle()
                intent = shadowOf(app).nextStartedActivity
            }
        }
        val root = activity!!.window.decorView
        // A view that has not been laid out has zero size, and createBitmap rejects zero, so the
        // size is at least 1x1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Properties().apply {
            // Each value is stored as "Type:value", for example "Boolean:true", so restore can put
            // it back with its type.
            prefs.all.forEach { (k, v) -> setProperty(k, (v?.javaClass?.simpleName ?: "") + ":" + v) }
            prefsFile.outputStream().use { store(it, "app preferences kept between runs") }
        }
    }

    /** Lets the app's clock run ten seconds while network answers come in. */
    private fun settle() = repeat(40) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun restore(editor: android.content.SharedPreferences.Editor, key: String, typed: String) {
        // limit 2 keeps later colons in the value: "String:a:b" gives "a:b". A null value was
        // saved with an empty type, so it comes back as the string "null".
        val (type, value) = typed.split(":", limit = 2)
        when (type) {
            "Boolean" -> editor.putBoolean(key, value.toBoolean())
            "Integer" -> editor.putInt(key, value.toInt())
            "Long" -> editor.putLong(key, value.toLong())
            "Float" -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
