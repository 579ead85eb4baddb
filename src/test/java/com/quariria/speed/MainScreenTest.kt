package com.quariria.speed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.quariria.speed.ble.EbikeProtocol
import com.quariria.speed.ui.MainActivity
import com.quariria.speed.ui.SpeedGaugeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.BleState
import unnamed.PrefsHolder
import unnamed.viewTree

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun buttonsReachTheBikeWithTheirValues() {
        val rig = Rig().connect()
        val ui = rig.ui
        ui.btnPowerOn.performClick(); idle(); assertTrue(rig.bike.power)
        ui.btnPowerToggle.performClick(); idle(); assertEquals(false, rig.bike.power)
        ui.btnHeadlightOn.performClick(); idle(); assertTrue(rig.bike.headlight)
        ui.btnHeadlightOff.performClick(); idle(); assertEquals(false, rig.bike.headlight)
        ui.btn16.performClick(); idle(); assertEquals(16, rig.bike.speedLimit)
        ui.btn25Legal.performClick(); idle(); assertEquals(25, rig.bike.speedLimit)
        ui.btnStart3.performClick(); idle(); assertEquals(3, rig.bike.startSpeed)
        // Stable reaches the bike as 1 and dynamic as 0.
        ui.btnPasStable.performClick(); idle(); assertEquals(1, rig.bike.pasMode)
        ui.btnPasDynamic.performClick(); idle(); assertEquals(0, rig.bike.pasMode)
        ui.etCustomLimit.setText("20")
        ui.btnSetCustom.performClick(); idle(); assertEquals(20, rig.bike.speedLimit)
        // The limit label follows the custom value as well.
        assertEquals("Limit 20 km/h", ui.tvHeroMax.text.toString())
    }

    @Test
    fun queryPasShowsTheBikesMode() {
        val rig = Rig().connect()
        rig.bike.pasMode = 1
        rig.ui.btnQueryPas.performClick()
        idle()
        assertEquals("Assist mode: stable", rig.ui.tvPasStatus.text.toString())
    }

    @Test
    fun customLimitThatIsNoNumberIsRefused() {
        val rig = Rig().connect()
        // Clears what connect sent, so the empty-list check below covers only this click.
        rig.bike.commands.clear()
        rig.ui.etCustomLimit.setText("fast")
        rig.ui.btnSetCustom.performClick()
        idle()
        assertEquals("Enter the limit in km/h", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Int>(), rig.bike.commands)
    }

    @Test
    fun commandsWithoutALinkAreNotSent() {
        val rig = Rig()
        rig.ui.btnPowerOn.performClick()
        assertEquals("Connect to a bike first", ShadowToast.getTextOfLatestToast())
        // The default false is also what an absent key gives, so this holds whether the pref was
        // never written or was written false.
        assertEquals(false, PrefsHolder(rig.app).prefs.getBoolean(MainActivity.W_POWER_ON, false))
    }

    @Test
    fun whatTheBikeReportsIsShown() {
        val rig = Rig().connect()
        val ui = rig.ui
        assertEquals(21.4f, ui.speedGauge.speed, 0.01f)
        assertEquals("21.4 km/h", ui.tvSpeed.text.toString())
        assertEquals("Assist 2", ui.tvHeroAssist.text.toString())
        assertEquals("Limit 25 km/h", ui.tvHeroMax.text.toString())
        assertEquals("Battery 76 %", ui.tvBattery.text.toString())
        assertEquals("Battery health 95 %", ui.tvSoh.text.toString())
        assertEquals("Odometer 1234.5 km", ui.tvOdometer.text.toString())
        assertEquals("Trip 8.7 km", ui.tvTrip.text.toString())
        assertEquals("Current limit 15 A", ui.tvCurrentLimit.text.toString())
        assertEquals("Manufacturer: Stand-in Cycles\nModel: Trail 1\nSerial: SN-000042\nSoftware: 2.1.0",
            ui.tvAdvancedDiag.text.toString())
        rig.bike.speedTenths = 314
        idle(1000)
        // The average lies between 21.4 and 31.4, so readings of both speeds count; the maximum is
        // the new speed.
        assertEquals("Average 24.7 km/h", ui.tvSessAvg.text.toString())
        assertEquals("Maximum 31.4 km/h", ui.tvSessMax.text.toString())
        idle(1000)
        assertEquals("Ride time 0:02", ui.tvSessTime.text.toString())
    }

    @Test
    fun reconnectAndAutoConnectUseTheLastBike() {
        val rig = Rig().connect()
        // Disconnects and reconnects with no scan and no tap on the list, so the app must reach
        // the bike it used last.
        rig.ui.btnDisconnect.performClick()
        rig.ui.btnReconnect.performClick()
        idle()
        assertEquals(BleState.READY, rig.activity.ble.state)
        rig.ui.swAutoConnect.isChecked = true
        // The setting has to outlast this activity, so that the next one reaches READY without a
        // tap.
        rig.controller.pause().stop().destroy()
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(BleState.READY, next.ble.state)
    }

    @Test
    fun screenSettingsChangeTheScreen() {
        val rig = Rig()
        rig.ui.swKeepScreenOn.isChecked = true
        assertTrue(rig.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        rig.ui.btnGaugeStyle.performClick()
        // After one click the gauge is in bar style and the button names that style.
        assertEquals(SpeedGaugeView.STYLE_BAR, rig.ui.speedGauge.style)
        assertEquals("Gauge: bar", rig.ui.btnGaugeStyle.text.toString())

        assertEquals("English", rig.ui.btnLanguage.text.toString())
        rig.ui.btnLanguage.performClick()
        idle()
        // The binding is read again after the switch, so the asserts see the views that now show
        // German text.
        val german = rig.controller.get().binding
        assertEquals("Deutsch", german.btnLanguage.text.toString())
        assertEquals("Getrennt", german.tvStatus.text.toString())
        assertEquals("Anzeige: Balken", german.btnGaugeStyle.text.toString())

        german.btnOpenDrawer.performClick()
        // The drawer slides in as frames are drawn.
        val window = rig.controller.get().window.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        // Sixty frames 16 ms apart, about one second in all, are each drawn into the bitmap so the
        // slide moves on.
        repeat(60) { idle(16); window.draw(frame) }
        assertTrue(german.drawerLayout.isDrawerOpen(german.drawerContent))
        // The clock in the drawer has been filled in.
        assertNotEquals("", german.tvTime.text.toString())
    }

    @Test
    fun viewTreeGivesEveryViewParentFirst() {
        val context = Rig().activity
        val inner = LinearLayout(context)
        val a = TextView(context)
        val b = TextView(context)
        val c = TextView(context)
        inner.addView(a)
        inner.addView(b)
        val root = LinearLayout(context)
        root.addView(inner)
        root.addView(c)
        // The order is depth first, each parent before its children, with the root left out:
        // inner, then its a and b, then c.
        assertEquals(listOf(inner, a, b, c), root.viewTree.toList())
    }
}
