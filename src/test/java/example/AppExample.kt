/*
 * Runs the app's launch as a single test and captures the first screen, together with any dialog
 * on top of it, as one picture plus a text listing. The order of steps matters: the backend must
 * be listening before the splash is built, and the looper must run before anything is drawn.
 */
package example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrania.backend.BackendStandIn
import com.lanrania.module_host.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The README's start command: Robolectric hosts the app as Android would. It starts the backend
 * stand-in, creates MsApplication from the manifest, launches the launcher activity, runs the
 * main looper, prints the texts on screen and writes target/app-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppExample {

    @Test
    fun run() {
        BackendStandIn.start(Paths.get("stubs/backend"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val screen = splash.window.decorView
        // A dialog is added only if it is still showing; a dismissed one is left out.
        val windows = listOfNotNull(screen, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in windows) {
            // Darkens what is already drawn before each dialog is painted, with black at alpha 120
            // of 255, like a dialog backdrop.
            if (root !== screen) canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            // Centres each window on the screen: a dialog 280 px wide on the 720 px screen (360 dp
            // at xhdpi's 2x) is shifted (720 - 280) / 2 = 220 px.
            canvas.translate(((screen.width - root.width) / 2).toFloat(), ((screen.height - root.height) / 2).toFloat())
            root.draw(canvas)
            canvas.restore()
            printTexts(root)
        }
        val out = File("target/app-screen.png")
        // Android ignores the quality value for PNG, which is lossless.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${screen.width}x${screen.height} -> ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Views that are invisible or gone are skipped, and so are all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
