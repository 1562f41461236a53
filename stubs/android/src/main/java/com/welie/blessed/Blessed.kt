// Stand-in for blessed-android (not served): a device library. The central knows only the peripherals it is told about
// (addPeripheral), and a peripheral hands a reading to its callback through deliver(); no Bluetooth is used.
package com.welie.blessed

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import java.util.UUID

enum class GattStatus { SUCCESS }

open class BluetoothCentralManagerCallback {
    open fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {}

    open fun onDisconnectedPeripheral(peripheral: BluetoothPeripheral) {}

    open fun onDiscoveredPeripheral(peripheral: BluetoothPeripheral, scanResult: ScanResult?) {}
}

open class BluetoothPeripheralCallback {
    open fun onServicesDiscovered(peripheral: BluetoothPeripheral) {}

    open fun onCharacteristicUpdate(
        peripheral: BluetoothPeripheral, value: ByteArray, characteristic: BluetoothGattCharacteristic, status: GattStatus
    ) {}
}

class BluetoothPeripheral(val address: String, val name: String) {
    internal var callback: BluetoothPeripheralCallback? = null
    private val notifying = mutableSetOf<UUID>()

    fun setNotify(serviceUUID: UUID, characteristicUUID: UUID, enable: Boolean): Boolean {
        if (enable) notifying.add(characteristicUUID) else notifying.remove(characteristicUUID)
        return true
    }

    /** Hands a reading of [characteristic] to the connected callback, as a notification would. */
    fun deliver(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        callback?.onCharacteristicUpdate(this, value, characteristic, GattStatus.SUCCESS)
    }
}

class BluetoothCentralManager(
    context: Context, private val callback: BluetoothCentralManagerCallback, private val handler: Handler
) {
    private val peripherals = linkedMapOf<String, BluetoothPeripheral>()
    private var scanning = false

    /** Makes [peripheral] known to this central; it is reported as discovered while scanning. */
    fun addPeripheral(peripheral: BluetoothPeripheral) {
        peripherals[peripheral.address] = peripheral
        if (scanning) handler.post { callback.onDiscoveredPeripheral(peripheral, null) }
    }

    fun getPeripheral(peripheralAddress: String): BluetoothPeripheral =
        peripherals.getOrPut(peripheralAddress) { BluetoothPeripheral(peripheralAddress, "") }

    fun scanForPeripheralsWithServices(serviceUUIDs: Array<UUID>) {
        scanning = true
        peripherals.values.toList().forEach { handler.post { callback.onDiscoveredPeripheral(it, null) } }
    }

    fun stopScan() {
        scanning = false
    }

    fun connectPeripheral(peripheral: BluetoothPeripheral, peripheralCallback: BluetoothPeripheralCallback) {
        peripheral.callback = peripheralCallback
        handler.post {
            callback.onConnectedPeripheral(peripheral)
            peripheralCallback.onServicesDiscovered(peripheral)
        }
    }

    fun cancelConnection(peripheral: BluetoothPeripheral) {
        peripheral.callback = null
        handler.post { callback.onDisconnectedPeripheral(peripheral) }
    }
}
