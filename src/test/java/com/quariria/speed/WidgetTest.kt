package com.quariria.speed

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.quariria.speed.ui.MainActivity
import com.quariria.speed.widget.EbikeWidgetProvider
import com.quariria.speed.widget.LightsWidget
import com.quariria.speed.widget.PowerWidget
import com.quariria.speed.widget.SpeedWidget
import com.quariria.speed.widget.WidgetActionActivity
import com.unlock.ebike.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInEbike
import unnamed.BleState
import unnamed.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Places one widget of the given provider class and returns its id.
     */
    private fun place(provider: Class<out EbikeWidgetProvider>) = widgets.createWidgets(provider, R.layout.widget_toggle, 1)[0]

    // Android hands refreshAll's explicit broadcasts to their provider alone, where Robolectric
    // hands them to every provider with the action; so each goes to its own provider once more.
    private fun deliverRefresh() {
        // Runs the main looper first, so the broadcasts queued by refreshAll are sent and
        // recorded. Each provider is then made with its no-argument constructor and given the
        // intent directly.
        idle()
        for (intent in shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }) {
            (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as EbikeWidgetProvider)
                .onReceive(app, intent)
        }
        // Clears the intents, so a later call doesn't deliver them again.
        shadowOf(app).clearBroadcastIntents()
    }

    // Label, state text and background of a placed widget.
    private fun shown(id: Int): Triple<String, String, Int> {
        val view = widgets.getViewFor(id)
        fun text(viewId: Int) = view.findViewById<TextView>(viewId)!!.text.toString()
        val root = view.findViewById<View>(R.id.widget_root)!!
        // createdFromResId tells which drawable resource the background was made from.
        return Triple(text(R.id.widget_label), text(R.id.widget_state), shadowOf(root.background).createdFromResId)
    }

    // A widget, its label, its pref, and the state text and background it shows off and on.
    private class Case(val provider: Class<out EbikeWidgetProvider>, val label: String, val key: String,
        val off: Pair<String, Int>, val on: Pair<String, Int>)

    @Test
    fun eachWidgetShowsItsLabelAndStateFromThePrefs() {
        val cases = listOf(
            Case(PowerWidget::class.java, "Bike", MainActivity.W_POWER_ON, "OFF" to R.drawable.widget_bg_off, "" to R.drawable.widget_bg_on),
            Case(LightsWidget::class.java, "Light", MainActivity.W_LIGHTS_ON, "OFF" to R.drawable.widget_bg_off, "" to R.drawable.widget_bg_on),
            Case(SpeedWidget::class.java, "Speed", MainActivity.W_SPEED_UNLOCKED, "" to R.drawable.widget_bg_25, "NO LIMIT" to R.drawable.widget_bg_max))
        /**
         * Each case starts with its pref unset, which the widget must show as off. The keys
         * differ, so setting one case's pref doesn't change the next case.
         */
        for (case in cases) {
            val id = place(case.provider)
            assertEquals(Triple(case.label, case.off.first, case.off.second), shown(id))
            // apply() updates the in-memory prefs at once, so refreshAll reads the new value.
            PrefsHolder(app).prefs.edit().putBoolean(case.key, true).apply()
            EbikeWidgetProvider.refreshAll(app)
            deliverRefresh()
            assertEquals(Triple(case.label, case.on.first, case.on.second), shown(id))
        }
    }

    // A tap as the launcher delivers it: WidgetActionActivity, then MainActivity.
    private fun tap(rig: Rig, id: Int) {
        // The click must start WidgetActionActivity, which the next lines check.
        widgets.getViewFor(id).performClick()
        val toHandOn = shadowOf(app).nextStartedActivity
        assertEquals(WidgetActionActivity::class.java.name, toHandOn.component!!.className)
        val handOn = Robolectric.buildActivity(WidgetActionActivity::class.java, toHandOn).setup()
        // It must finish during setup, after it has started MainActivity.
        assertTrue(handOn.get().isFinishing)
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The intent is handed to the running MainActivity as a new intent rather than building a
        // second activity. idle(1000) then lets the command and the bike's answer through.
        rig.controller.newIntent(toMain)
        idle(1000)
        deliverRefresh()
    }

    @Test
    fun tapsReachTheBikeThroughTheApp() {
        val rig = Rig().connect()
        val power = place(PowerWidget::class.java)
        val lights = place(LightsWidget::class.java)
        val speed = place(SpeedWidget::class.java)

        // Power after connecting again to the last bike, lights on the ready link.
        rig.activity.ble.disconnect()
        tap(rig, power)
        assertEquals(BleState.READY, rig.activity.ble.state)
        assertTrue(rig.bike.power)
        assertEquals(R.drawable.widget_bg_on, shown(power).third)
        tap(rig, lights)
        assertTrue(rig.bike.headlight)
        assertEquals(R.drawable.widget_bg_on, shown(lights).third)

        // Without a licence the unlock sends nothing.
        rig.bike.commands.clear()
        tap(rig, speed)
        assertFalse(StandInEbike.SPEED_LIMIT in rig.bike.commands)
        // The limit stays 25, and the widget keeps its 25 km/h background.
        assertEquals(25, rig.bike.speedLimit)
        assertEquals(R.drawable.widget_bg_25, shown(speed).third)
    }
}
