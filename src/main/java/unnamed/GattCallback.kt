package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.quariria.speed.ble.EbikeProtocol
import java.util.UUID

/**
 * Takes the link from CONNECTED through service discovery and the notification switch to READY,
 * and hands each notified frame on. Android calls these on a binder thread, so each is run on the
 * manager's handler.
 */
class GattCallback(private val manager: BleGattManager) : BluetoothGattCallback() {

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        manager.handler.post {
            // Only the current link counts: a closed one may still report its end.
            if (gatt !== manager.gatt) return@post
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                manager.state = BleState.CONNECTED
                manager.onStateChanged?.invoke(manager.state)
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                manager.disconnect()
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        manager.handler.post {
            val service = gatt.getService(UUID.fromString(EbikeProtocol.SERVICE_UUID)) ?: return@post
            manager.writeCharacteristic = service.getCharacteristic(UUID.fromString(EbikeProtocol.WRITE_UUID))
            val notify = service.getCharacteristic(UUID.fromString(EbikeProtocol.NOTIFY_UUID)) ?: return@post
            gatt.setCharacteristicNotification(notify, true)
            val cccd = notify.getDescriptor(UUID.fromString(EbikeProtocol.CCCD_UUID)) ?: return@post
            cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(cccd)
        }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        manager.handler.post {
            if (status == BluetoothGatt.GATT_SUCCESS &&
                descriptor.uuid == UUID.fromString(EbikeProtocol.CCCD_UUID)) {
                manager.setReady()
            }
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        val frame = value.copyOf()
        manager.handler.post {
            EbikeProtocol.parseResponse(frame)?.let { manager.onMessage?.invoke(it) }
        }
    }

    @Deprecated("Before Android 13")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        onCharacteristicChanged(gatt, characteristic, characteristic.value ?: return)
    }
}
