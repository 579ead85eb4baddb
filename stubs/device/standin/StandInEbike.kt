// Stand-in for the e-bike, a Bluetooth LE device that can't be had here; compiled with the tests
// and the start only. Under Robolectric it is paired, offers the service and the write, notify and
// CCCD handles whose UUIDs the app's protocol library gives, answers the connection and service
// discovery, collects the app's chunks into frames, keeps the state that write frames set and
// answers each query from that state. It reads and builds frames with code of its own.
package standin

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import com.quariria.speed.ble.EbikeProtocol
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class StandInEbike(val address: String = "C0:FF:EE:00:00:01", val name: String = "EBIKE-Trail") {

    companion object {
        // The bike's command table.
        const val POWER = 0x0107
        const val HEADLIGHT = 0x0597
        const val START_SPEED_CHECK = 0x011F
        const val START_SPEED_SET = 0x0120
        const val PAS_CHECK = 0x0121
        const val PAS_SET = 0x0122
        const val RIDING_DATA = 0x2A63
        const val SPEED_LIMIT = 0x2A65
        const val CURRENT_LIMIT = 0x2A66
        const val BATTERY_DATA = 0xFF02
        const val MANUFACTURER = 0x2A29
        const val MODEL = 0x2A24
        const val SERIAL = 0x2A25
        const val SOFTWARE = 0x2A26
        private const val QUERY = 1
        private const val WRITE = 2
        private const val ANSWER = 3
    }

    var power = false
    var headlight = false
    var speedLimit = 25
    var startSpeed = 0
    var pasMode = 0
    var speedTenths = 214
    var assist = 2
    var odometerTenths = 12_345
    var tripTenths = 87
    var soc = 76
    var soh = 95
    var currentLimit = 15
    val info = mapOf(MANUFACTURER to "Stand-in Cycles", MODEL to "Trail 1", SERIAL to "SN-000042", SOFTWARE to "2.1.0")

    // False: a connection request is never answered.
    var answersConnection = true
    val chunks = mutableListOf<ByteArray>()
    val commands = mutableListOf<Int>()
    lateinit var device: BluetoothDevice
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private var notify: BluetoothGattCharacteristic? = null
    private var notifying = false
    private var received = ByteArray(0)

    // Pairs the bike with the app's phone and grants the app Bluetooth.
    fun pair(app: Application): StandInEbike {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device)
        return this
    }

    // Makes the bike visible to the next scan.
    fun advertise(app: Application) {
        val scanner = app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeScanner
        shadowOf(scanner).addScanResult(ScanResult(device, null, -60, 0))
    }

    private fun accept(gatt: BluetoothGatt) {
        this.gatt = gatt
        notifying = false
        received = ByteArray(0)
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(UUID.fromString(EbikeProtocol.SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(EbikeProtocol.WRITE_UUID),
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        val notify = BluetoothGattCharacteristic(UUID.fromString(EbikeProtocol.NOTIFY_UUID),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        this.notify = notify
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString(EbikeProtocol.CCCD_UUID),
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val app = shadow.gattCallback
        appCallback = app
        // Stands between the phone's GATT and the app, to see what the app writes.
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) =
                app.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                notifying = d.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                app.onDescriptorWrite(g, d, status)
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, ch: BluetoothGattCharacteristic, status: Int) {
                receive(ch.value.copyOf())
                app.onCharacteristicWrite(g, ch, status)
            }
        })
        if (answersConnection) shadow.notifyConnection(address)
    }

    // The link drops from the bike's side.
    fun dropLink() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    private fun receive(chunk: ByteArray) {
        chunks += chunk
        received += chunk
        while (received.size >= 10) {
            if (received[0] != 0xAA.toByte()) {
                received = received.copyOfRange(1, received.size)
                continue
            }
            val length = u(received[4]) shl 8 or u(received[5])
            if (received.size < 10 + length) return
            val frame = received.copyOfRange(0, 10 + length)
            received = received.copyOfRange(10 + length, received.size)
            val sum = frame.take(6 + length).sumOf { u(it) } and 0xFFFF
            if (sum != (u(frame[6 + length]) shl 8 or u(frame[7 + length])) || frame[8 + length] != 0x0D.toByte()) continue
            handle(u(frame[1]), u(frame[2]) shl 8 or u(frame[3]), frame.copyOfRange(6, 6 + length))
        }
    }

    private fun handle(kind: Int, cmd: Int, payload: ByteArray) {
        commands += cmd
        if (kind == WRITE) {
            val value = payload.fold(0) { acc, b -> acc shl 8 or u(b) }
            when (cmd) {
                POWER -> power = value == 1
                HEADLIGHT -> headlight = value == 1
                SPEED_LIMIT -> speedLimit = value
                START_SPEED_SET -> startSpeed = value
                PAS_SET -> pasMode = value
            }
        }
        if (kind == QUERY || kind == WRITE) state(cmd)?.let { notifyApp(frame(ANSWER, cmd, it)) }
    }

    private fun state(cmd: Int): ByteArray? = when (cmd) {
        POWER -> bytes(if (power) 1 else 0, 1)
        HEADLIGHT -> bytes(if (headlight) 1 else 0, 1)
        SPEED_LIMIT -> bytes(speedLimit, 2)
        START_SPEED_SET, START_SPEED_CHECK -> bytes(startSpeed, 1)
        PAS_SET, PAS_CHECK -> bytes(pasMode, 1)
        RIDING_DATA -> bytes(speedTenths, 2) + bytes(assist, 1) + bytes(odometerTenths, 4) + bytes(tripTenths, 2)
        BATTERY_DATA -> bytes(soc, 1) + bytes(soh, 1)
        CURRENT_LIMIT -> bytes(currentLimit, 1)
        else -> info[cmd]?.toByteArray()
    }

    // Sends a frame to the app, as the bike does once notifications are on.
    private fun notifyApp(frame: ByteArray) {
        val g = gatt ?: return
        val notify = notify ?: return
        // The whole frame reaches the app in one onCharacteristicChanged call, whatever its
        // length, but over a real BLE link one notification carries at most the ATT MTU less 3
        // bytes (20 at the default MTU of 23). The manufacturer answer, for example, has 10 bytes
        // of framing plus 15 of text, 25 in all, so a real link would need a larger negotiated MTU
        // or several notifications to carry it.
        if (notifying) appCallback?.onCharacteristicChanged(g, notify, frame)
    }

    private fun frame(kind: Int, cmd: Int, payload: ByteArray): ByteArray {
        val head = byteArrayOf(0xAA.toByte(), kind.toByte()) + bytes(cmd, 2) + bytes(payload.size, 2) + payload
        return head + bytes(head.sumOf { u(it) } and 0xFFFF, 2) + byteArrayOf(0x0D, 0x0A)
    }

    private fun bytes(value: Int, n: Int) = ByteArray(n) { (value shr (8 * (n - 1 - it))).toByte() }

    private fun u(b: Byte) = b.toInt() and 0xFF
}
