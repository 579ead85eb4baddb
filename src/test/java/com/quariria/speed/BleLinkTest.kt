package com.quariria.speed

import android.bluetooth.BluetoothManager
import com.quariria.speed.ble.EbikeProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInEbike
import unnamed.BleGattManager
import unnamed.BleState

@RunWith(RobolectricTestRunner::class)
class BleLinkTest {

    @Test
    fun pairedEbikesAreThoseWhoseNameMatches() {
        val rig = Rig()
        val adapter = rig.app.getSystemService(BluetoothManager::class.java)!!.adapter
        val speaker = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("Speaker") }
        val nameless = adapter.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(adapter).setBondedDevices(setOf(rig.bike.device, speaker, nameless))
        assertEquals(listOf(rig.bike.address), rig.activity.ble.getPairedEbikes().map { it.address })
    }

    @Test
    fun scanReportsTheBikeAndEndsByItsTimeout() {
        val rig = Rig()
        val other = StandInEbike("C0:FF:EE:00:00:02", "EBIKE-City").pair(rig.app)
        other.advertise(rig.app)
        val ble = rig.activity.ble
        rig.ui.btnScan.performClick()
        assertEquals(BleState.SCANNING, ble.state)
        val listed = rig.ui.layoutDevices.let { list -> (0 until list.childCount).map { list.getChildAt(it).tag } }
        assertEquals(listOf(rig.bike.address, other.address), listed)
        idle(BleGattManager.SCAN_TIMEOUT_MS)
        assertEquals(BleState.DISCONNECTED, ble.state)
    }

    @Test
    fun connectGoesToReadyAndDisconnectEndsIt() {
        val rig = Rig()
        // Records the states the manager reports, in front of the main screen's own handler.
        val seen = mutableListOf<Any>()
        val show = rig.activity.ble.onStateChanged
        rig.activity.ble.onStateChanged = { seen += it; show?.invoke(it) }
        assertEquals(1, rig.ui.layoutDevices.childCount)
        rig.connect()
        assertEquals(listOf(BleState.CONNECTING, BleState.CONNECTED, BleState.READY), seen)
        assertEquals("Ready", rig.ui.tvStatus.text.toString())
        assertEquals(rig.bike.name, rig.ui.tvBikeName.text.toString())
        rig.activity.ble.disconnect()
        idle()
        assertEquals(BleState.DISCONNECTED, rig.activity.ble.state)
    }

    @Test
    fun aLostLinkEndsDisconnected() {
        val rig = Rig().connect()
        rig.bike.dropLink()
        idle()
        assertEquals(BleState.DISCONNECTED, rig.activity.ble.state)
        assertEquals("", rig.activity.ble.deviceAddress)
    }

    @Test
    fun longWritesGoInTwentyByteChunks() {
        val rig = Rig().connect()
        rig.bike.chunks.clear()
        val frame = EbikeProtocol.writeCommand(EbikeProtocol.CMD_POWER_ON_OFF, ByteArray(34) + 1)
        assertEquals(45, frame.size)
        assertTrue(rig.activity.ble.writeData(frame))
        idle(200)
        assertEquals(listOf(20, 20, 5), rig.bike.chunks.map { it.size })
        assertTrue(rig.bike.power)
    }

    @Test
    fun aLinkThatNeverGetsReadyIsDropped() {
        val rig = Rig(StandInEbike().apply { answersConnection = false })
        rig.ui.layoutDevices.getChildAt(0).performClick()
        idle(BleGattManager.CONNECT_TIMEOUT_MS - 1)
        assertEquals(BleState.CONNECTING, rig.activity.ble.state)
        idle(1)
        assertEquals(BleState.DISCONNECTED, rig.activity.ble.state)
    }
}
