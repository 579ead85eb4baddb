package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

// Reports each scanned device whose name matches the e-bike filter.
class ScanResultCallback(private val manager: BleGattManager) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val device = result.device
        if (device.name?.contains(BleGattManager.deviceFilter) == true) {
            manager.onScanChanged?.invoke(device)
        }
    }
}
