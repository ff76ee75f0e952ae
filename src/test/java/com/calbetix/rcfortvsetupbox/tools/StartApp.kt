package com.calbetix.rcfortvsetupbox.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, as a phone's launcher runs it: the manifest's launcher activity under
 * MyApplication, the main looper run through the splash to the next screen. Each screen reached is
 * printed (activity and visible texts) and saved as target/start-N-Activity.png.
 * Run: mvn -q test -Dtest=StartApp (not part of the normal test run: the name is no *Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Walks at most two screens: the launcher activity and whatever it starts next.
     */
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // A device creates the manifest's providers (androidx.startup: WorkManager) before the app runs.
        app.contentResolver.acquireContentProviderClient(app.packageName + ".androidx-startup")?.close()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity for this package.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        // Pinning the component gives every intent in the loop a non-null component for the class
        // lookup below.
        var intent: Intent? = launcher.setClassName(app, info.name)
        var screen = 0
        while (intent != null && screen < 2) {
            // The class comes from the intent, so the second pass opens whatever the first screen
            // started; asSubclass throws if it is not an Activity.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            screen++
            idle(1500)
            report(screen, activity)
            // Cleared so that a screen which starts nothing ends the outer loop.
            intent = null
            var waited = 0
            // Polls in 250 ms steps of looper time, at most 240 steps (60_000 / 250), for the next
            // started activity.
            while (intent == null && waited < 60_000 && screen < 2) {
                idle(250)
                waited += 250
                intent = shadowOf(activity).nextStartedActivity
            }
        }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun report(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("Screen $screen: ${activity.javaClass.name}")
        texts.forEach { println("  text: $it") }
        try {
            // A decor view that was never laid out has width 0, and createBitmap rejects a zero
            // size, so it is laid out at a fixed 1080 x 1920.
            if (root.width == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
            }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; a rerun overwrites the picture for
            // the same screen number and class.
            val file = File("target/start-$screen-${activity.javaClass.simpleName}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        } catch (e: Throwable) {
            println("  screenshot not possible here: $e")
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
