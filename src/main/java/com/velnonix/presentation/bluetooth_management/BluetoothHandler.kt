/*
 * Runs a BLESSED central whose callbacks arrive on the main looper. init starts a scan filtered by
 * the Glucose service; the first peripheral found stops the scan and is connected; service
 * discovery turns on notifications for the measurement characteristic; and each successful update
 * is parsed into a GlucoseMeasurement and broadcast to this app's package only. A disconnect
 * starts the scan again, so the cycle repeats with the next meter found.
 */
package com.velnonix.presentation.bluetooth_management

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.welie.blessed.BluetoothCentralManager
import com.welie.blessed.BluetoothCentralManagerCallback
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.BluetoothPeripheralCallback
import com.welie.blessed.GattStatus
import java.util.UUID
import timber.log.Timber

/**
 * Scans for glucose meters (Glucose service), connects to the first one found and sends each
 * glucose reading it notifies as the MEASUREMENT_GLUCOSE broadcast, with the reading and the
 * meter's address. One instance per process, made by getInstance.
 */
class BluetoothHandler private constructor(private val context: Context) {

    /**
     * Set once in init; the private setter lets callers use the central but not replace it.
     */
    lateinit var central: BluetoothCentralManager
        private set

    private val peripheralCallback = object : BluetoothPeripheralCallback() {
        override fun onServicesDiscovered(peripheral: BluetoothPeripheral) {
            // Characteristics are only reachable once services are discovered, so notifications
            // are switched on here; readings then arrive in onCharacteristicUpdate.
            peripheral.setNotify(GLUCOSE_SERVICE_UUID, GLUCOSE_MEASUREMENT_CHARACTERISTIC_UUID, true)
        }

        override fun onCharacteristicUpdate(
            peripheral: BluetoothPeripheral,
            value: ByteArray,
            characteristic: BluetoothGattCharacteristic,
            status: GattStatus
        ) {
            // Failed updates and other characteristics are dropped, so only Glucose Measurement
            // bytes reach the parser.
            if (status != GattStatus.SUCCESS || characteristic.uuid != GLUCOSE_MEASUREMENT_CHARACTERISTIC_UUID) return
            val measurement = GlucoseMeasurement(value)
            Timber.d("glucose %s %s from %s", measurement.value, measurement.unit, peripheral.name)
            // setPackage keeps delivery to receivers in this app; the measurement travels as a
            // Serializable extra next to the meter's address.
            context.sendBroadcast(
                Intent(MEASUREMENT_GLUCOSE)
                    .setPackage(context.packageName)
                    .putExtra(MEASUREMENT_GLUCOSE_EXTRA, measurement)
                    .putExtra(MEASUREMENT_EXTRA_PERIPHERAL, peripheral.address)
            )
        }
    }

    private val centralCallback = object : BluetoothCentralManagerCallback() {
        // Stopping the scan before connecting means the handler connects to one meter at a time;
        // no further peripherals are found until a disconnect restarts the scan.
        override fun onDiscoveredPeripheral(peripheral: BluetoothPeripheral, scanResult: ScanResult?) {
            central.stopScan()
            central.connectPeripheral(peripheral, peripheralCallback)
        }

        override fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {
            Timber.i("connected to %s", peripheral.name)
        }

        override fun onDisconnectedPeripheral(peripheral: BluetoothPeripheral) {
            // Look for the meter again, so that it is reconnected when it comes back.
            central.scanForPeripheralsWithServices(arrayOf(GLUCOSE_SERVICE_UUID))
        }
    }

    init {
        // Callbacks run on the main thread through this Handler, so the broadcast and the scan
        // calls in them happen there too.
        central = BluetoothCentralManager(context, centralCallback, Handler(Looper.getMainLooper()))
        central.scanForPeripheralsWithServices(arrayOf(GLUCOSE_SERVICE_UUID))
    }

    companion object {
        const val MEASUREMENT_GLUCOSE = "com.velnonix.measurement.glucose"
        const val MEASUREMENT_GLUCOSE_EXTRA = "com.velnonix.measurement.glucose.extra"
        const val MEASUREMENT_EXTRA_PERIPHERAL = "com.velnonix.measurement.peripheral"

        /**
         * Standard 16-bit Bluetooth SIG numbers on the base UUID: 0x1808 is the Glucose service,
         * 0x2A18 the Glucose Measurement characteristic.
         */
        private val GLUCOSE_SERVICE_UUID: UUID = UUID.fromString("00001808-0000-1000-8000-00805f9b34fb")
        private val GLUCOSE_MEASUREMENT_CHARACTERISTIC_UUID: UUID = UUID.fromString("00002a18-0000-1000-8000-00805f9b34fb")

        private var instance: BluetoothHandler? = null

        @Synchronized
        fun getInstance(context: Context): BluetoothHandler =
            instance ?: BluetoothHandler(context.applicationContext).also { instance = it }
    }
}
