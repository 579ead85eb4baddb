/*
 * Manages one Bluetooth LE link: it lists bonded devices whose names match a filter, scans with a
 * timeout, connects over LE with a connect timeout, and writes byte data to a characteristic in
 * timed chunks. The shared state field moves from DISCONNECTED to SCANNING and back, or from
 * CONNECTING to READY once setReady is called, and onStateChanged fires on each change. The scan
 * and GATT callback objects receive this manager. Timeouts and chunk writes are posted to one
 * main-thread Handler, so disconnect can cancel all of them at once.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.quariria.speed.ble.EbikeProtocol
import com.quariria.speed.ui.MainActivity

class BleGattManager(val activity: MainActivity) {

    // Device name filter — only paired devices whose name contains this string are listed
    companion object {
        /**
         * Built on first access, not when the class loads.
         */
        val deviceFilter: String by lazy { NameFilter(FilterSettings.EBIKE).pattern }
        const val SCAN_TIMEOUT_MS = 10_000L
        const val CONNECT_TIMEOUT_MS = 15_000L
    }

    /**
     * Null on hardware without Bluetooth, which makes scanning and listing do nothing.
     */
    val adapter: BluetoothAdapter? =
        (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    val handler = Handler(Looper.getMainLooper())
    var gatt: BluetoothGatt? = null
    /**
     * While this is null, writeData starts service discovery and reports failure.
     */
    var writeCharacteristic: BluetoothGattCharacteristic? = null

    var state = BleState.DISCONNECTED
    var deviceAddress = ""
    var deviceName = ""

    var onStateChanged: BleStateCallback? = null
    var onMessage: BleStateCallback? = null
    var onScanChanged: BleStateCallback? = null
    var onScanStopped: ScanResultListener? = null

    fun getPairedEbikes(): List<BluetoothDevice> {
        if (!hasPermissions()) return emptyList()
        val bonded = adapter?.bondedDevices ?: return emptyList()
        // A name can be null, and the == true check leaves such devices out.
        return bonded.filter { it.name?.contains(deviceFilter) == true }
    }

    fun connect(device: BluetoothDevice) {
        if (!hasPermissions()) return
        // Any scan is stopped and any earlier GATT is closed with its timeout removed, so only one
        // connection and one timeout exist at a time.
        stopScan()
        gatt?.let {
            handler.removeCallbacks(connectTimeoutTask)
            it.disconnect()
            it.close()
        }
        gatt = null
        writeCharacteristic = null
        state = BleState.CONNECTING
        deviceAddress = device.address ?: ""
        deviceName = device.name ?: ""
        onStateChanged?.invoke(state)
        gatt = device.connectGatt(activity, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        // If setReady is not called within 15 seconds, connectTimeoutTask disconnects.
        handler.postDelayed(connectTimeoutTask, CONNECT_TIMEOUT_MS)
    }

    fun startScan() {
        // Scanning starts only from DISCONNECTED, so it is skipped while connecting or connected.
        if (state != BleState.DISCONNECTED || !hasPermissions()) return
        val scanner = adapter?.bluetoothLeScanner ?: return
        state = BleState.SCANNING
        onStateChanged?.invoke(state)
        handler.postDelayed(scanTimeoutTask, SCAN_TIMEOUT_MS)
        scanner.startScan(scanCallback)
    }

    fun disconnect() {
        // A null token removes every pending task: both timeouts and any chunk writes still
        // queued.
        handler.removeCallbacksAndMessages(null)
        gatt?.let { it.disconnect(); it.close() }
        gatt = null
        writeCharacteristic = null
        deviceAddress = ""
        deviceName = ""
        state = BleState.DISCONNECTED
        onStateChanged?.invoke(state)
    }

    fun setReady() {
        handler.removeCallbacks(connectTimeoutTask)
        // A repeat call while already READY does not fire the callback again.
        if (gatt != null && state != BleState.READY) {
            state = BleState.READY
            onStateChanged?.invoke(state)
        }
    }

    /**
     * Returns true once the first chunk is sent, before later chunks go out.
     */
    fun writeData(data: ByteArray): Boolean {
        val ch = writeCharacteristic ?: run {
            gatt?.discoverServices()
            return false
        }
        val g = gatt ?: return false
        if (!hasPermissions()) return false

        writeChunk(g, ch, data, 0)
        return true
    }

    fun writeCommand(command: Int, paramHex: String): Boolean {
        val hex = EbikeProtocol.writeCommandHex(command, paramHex)
        return writeData(hex)
    }

    fun stopScan() {
        handler.removeCallbacks(scanTimeoutTask)
        // The timeout is removed even when no scan is running.
        if (state != BleState.SCANNING) return
        val scanner = adapter?.bluetoothLeScanner
        if (scanner != null && hasPermissions()) scanner.stopScan(scanCallback)
        state = BleState.DISCONNECTED
        onStateChanged?.invoke(state)
        onScanStopped?.invoke()
    }

    fun writeChunk(g: BluetoothGatt, ch: BluetoothGattCharacteristic, data: ByteArray, offset: Int) {
        // For example, 45 bytes go out as bytes 0–20, then 20–40 after 50 ms, then 40–45 after
        // another 50 ms. Empty data sends one empty chunk and posts nothing more.
        val chunkSize = 20
        val end = kotlin.math.min(offset + chunkSize, data.size)
        val chunk = data.copyOfRange(offset, end)
        ch.value = chunk
        ch.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        g.writeCharacteristic(ch)
        if (end < data.size) {
            handler.postDelayed({ writeChunk(g, ch, data, end) }, 50)
        }
    }

    fun hasPermissions(): Boolean {
        // API 31 and later need both the scan and connect permissions, while older versions need
        // fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    // --- Timeout tasks ---

    val scanTimeoutTask = Runnable { stopScan() }

    val connectTimeoutTask = Runnable {
        // A link that is already READY is left alone, since setReady has removed this task.
        if (state == BleState.CONNECTING || state == BleState.CONNECTED) {
            disconnect()
        }
    }

    // --- BLE callbacks ---

    val scanCallback = ScanResultCallback(this)

    val gattCallback = GattCallback(this)
}
