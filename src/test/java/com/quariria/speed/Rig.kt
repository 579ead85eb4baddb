package com.quariria.speed

import android.app.Application
import android.os.Looper
import com.quariria.speed.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInEbike
import java.time.Duration

// Runs what the main looper holds, and what falls due within the next ms milliseconds.
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

// The app started from its launcher activity with the stand-in e-bike paired.
class Rig(val bike: StandInEbike = StandInEbike()) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        bike.pair(app)
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val ui get() = activity.binding

    // Taps the bike's button in the device list and waits for the link and the first answers.
    fun connect(): Rig {
        ui.layoutDevices.getChildAt(0).performClick()
        idle(1000)
        return this
    }
}
