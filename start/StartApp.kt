/*
 * Runs one Robolectric test as a program. main hands StartApp to JUnitCore, prints the trace of
 * each failure and exits with 0 on success or 1 otherwise; start() is the test that does the work.
 * The !! calls on the launch intent and on the views it reads act as its checks, so a missing
 * launcher activity or view fails the run.
 */
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.unlock.ebike.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInEbike
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The start: Robolectric, the host here, does Android's part. It pairs the stand-in e-bike, starts
 * the activity that the manifest's launcher intent names, taps the bike's button to connect, and
 * saves the main screen to target/screenshots/main.png. Run: mvn test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        StandInEbike().pair(app)
        // This is null, and the !! fails the run, if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher activity: ${launch.component!!.className}")
        // asSubclass throws if the named class isn't an Activity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        val devices = activity.findViewById<android.widget.LinearLayout>(R.id.layoutDevices)!!
        // The safe call skips the tap when the list has no row, so the screenshot is still taken,
        // showing no connection.
        devices.getChildAt(0)?.performClick()
        // Gives three seconds of looper time for the connection and the first answers.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        println("Status: " + activity.findViewById<TextView>(R.id.tvStatus)!!.text +
            " | " + activity.findViewById<TextView>(R.id.tvBikeName)!!.text +
            " | " + activity.findViewById<TextView>(R.id.tvSpeed)!!.text)
        val root = activity.window.decorView
        // The bitmap takes the size of the decor view, which is laid out on the screen that
        // @Config sets. For example, 411 dp wide is 1233 px at xxhdpi's three pixels per dp.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode makes this draw real pixels.
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main.png")
        // The path is relative to the working directory; mkdirs creates target/screenshots if it
        // is missing.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }
}
