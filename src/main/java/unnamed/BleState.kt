package unnamed

enum class BleState { DISCONNECTED, SCANNING, CONNECTING, CONNECTED, READY }

// Gets a BleState from onStateChanged, a ParsedResponse from onMessage, and a found
// BluetoothDevice from onScanChanged.
typealias BleStateCallback = (Any) -> Unit

typealias ScanResultListener = () -> Unit
