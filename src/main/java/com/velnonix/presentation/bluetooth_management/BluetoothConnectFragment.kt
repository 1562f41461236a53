/*
 * Fragment that gets Bluetooth switched on, location permission granted and location services
 * enabled before it obtains the shared BluetoothHandler, then shows glucose readings that are
 * broadcast to it. onResume drives this chain: it offers to enable Bluetooth, then
 * checkPermissions requests any missing location permission, and permissionsGranted confirms
 * location services before calling BluetoothHandler.getInstance. Two receivers registered in
 * onCreate and unregistered in onDestroy keep it reacting: location mode changes re-run the
 * permission check, and glucose broadcasts fill the measurementValue text view. The back arrow is
 * wired in onStart, once the view exists.
 */
package com.velnonix.presentation.bluetooth_management

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.facebook.FacebookSdk
import com.velnonix.R
import com.welie.blessed.BluetoothPeripheral
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class BluetoothConnectFragment : androidx.fragment.app.Fragment() {


    /**
     * Request codes passed with the enable-Bluetooth intent and with the location permission
     * request.
     */
    private val REQUEST_ENABLE_BT = 1
    private val ACCESS_LOCATION_REQUEST = 2
    /**
     * Set when the enable prompt is shown, so the resume that follows the prompt's return does not
     * show it again. That resume resets it to false, so a third resume with Bluetooth still off
     * prompts once more.
     */
    private var enableBtPrompted = false
    /**
     * Formats measurement timestamps as day-month-year with a 24-hour clock, in the English
     * locale.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bluetooth_connect, container, false)
    }

    /**
     * Runs after onCreateView, so view!! inside onBackPressed finds the inflated layout. Calling
     * it from onCreate would throw.
     */
    override fun onStart() {
        super.onStart()
        onBackPressed()
    }

    /**
     * Registered on the fragment's context for its whole lifetime, not just while visible. A
     * glucose broadcast that arrives while there is no view leaves the text unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().registerReceiver(locationServiceStateReceiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION))
        // RECEIVER_NOT_EXPORTED limits glucose broadcasts to ones sent from inside this app
        // (the platform flag, from API 33: this core version has no ContextCompat form of it).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireContext().registerReceiver(
            glucoseDataReceiver, IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE), Context.RECEIVER_NOT_EXPORTED
        ) else requireContext().registerReceiver(
            glucoseDataReceiver,
            IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE)
        )
    }

    /**
     * Only attaches a click listener that forwards the back arrow to the activity's back handling.
     * It throws if called before the view exists.
     */
    fun onBackPressed() {
        view!!.findViewById<AppCompatImageView>(R.id.backBluetooth).setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // With no adapter, only the log line runs: no prompt, no permission check and no handler.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            if (!isBluetoothEnabled()) {
                if (!enableBtPrompted) {
                    enableBtPrompted = true
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                } else {
                    enableBtPrompted = false
                }
            } else {
                enableBtPrompted = false
                // Bluetooth is on, so the permission and location chain runs again on every
                // resume.
                checkPermissions()
            }
        } else {
            Timber.e("This device has no Bluetooth hardware")
        }
    }

    /**
     * Reports false when the device has no adapter.
     */
    private fun isBluetoothEnabled(): Boolean {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return if (mBluetoothAdapter != null) {
            mBluetoothAdapter.isEnabled
        } else {
            false
        }
    }

    /**
     * The returned handler is discarded, so this call is made only for what getInstance does when
     * given the application context.
     */
    private fun initBluetoothHandler() {
        BluetoothHandler.getInstance(FacebookSdk.getApplicationContext())

    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(locationServiceStateReceiver)
        requireContext().unregisterReceiver(glucoseDataReceiver)
    }

    /**
     * Both the handler and its central are asserted non-null, so if either is null the lookup
     * throws NullPointerException.
     */
    private fun getPeripheral(peripheralAddress: String): BluetoothPeripheral? {
        val bluetoothHandler = BluetoothHandler.getInstance(FacebookSdk.getApplicationContext())!!
        return bluetoothHandler.central!!.getPeripheral(peripheralAddress)
    }

    /**
     * Below API 23 this does nothing, so neither permissionsGranted nor the handler call is
     * reached from here.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val missingPermissions: Array<String> = getMissingPermissions(getRequiredPermissions())
            if (missingPermissions.isNotEmpty()) {
                requestPermissions(missingPermissions, ACCESS_LOCATION_REQUEST)
            } else {
                permissionsGranted()
            }
        }
    }

    /**
     * Keeps the permissions the application context has not been granted, in input order. The
     * result is empty when every permission is granted or below API 23.
     */
    private fun getMissingPermissions(requiredPermissions: Array<String>): Array<String> {
        val missingPermissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (requiredPermission in requiredPermissions) {
                if (FacebookSdk.getApplicationContext().checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(requiredPermission)
                }
            }
        }
        return missingPermissions.toTypedArray<String>()
    }

    /**
     * Fine location is required only when both the device and the app's target SDK are API 29 or
     * higher. A device on 30 with target 28 gets coarse location. Detached from its context, this
     * throws at the !!.
     */
    private fun getRequiredPermissions(): Array<String> {
        val targetSdkVersion = context?.applicationInfo?.targetSdkVersion!!
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdkVersion >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    private fun permissionsGranted() {
        // The Bluetooth handler is only started once location services are on
        if (checkLocationServices()) {
            initBluetoothHandler()
        }
    }

    /**
     * True when either the GPS or the network provider is on.
     */
    private fun areLocationServicesEnabled(): Boolean {
        val locationManager = FacebookSdk.getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager == null) {
            Timber.e("could not get location manager")
            return false
        }
        val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsProviderEnabled || isNetworkProviderEnabled
    }

    /**
     * When location is off, this shows a dialog and returns false at once, without waiting for a
     * choice. Enable opens the system location settings. A later mode change reaches this method
     * again through the location receiver.
     */
    private fun checkLocationServices(): Boolean {
        return if (!areLocationServicesEnabled()) {
            AlertDialog.Builder(requireContext())
                .setTitle("Location services are not enabled")
                .setMessage("Scanning for Bluetooth peripherals requires locations services to be enabled.")
                .setPositiveButton("Enable",
                    object : DialogInterface.OnClickListener {
                        override
                        fun onClick(dialogInterface: DialogInterface, i: Int) {
                            dialogInterface.cancel()
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    })
                .setNegativeButton("Cancel") { dialog, which -> // if this button is clicked, just close
                    // the dialog box and do nothing
                    dialog.cancel()
                }
                .create()
                .show()
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not checked. An empty grantResults makes allGranted false.
        var allGranted = grantResults.isNotEmpty()
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }
        // Any denial shows a dialog whose Retry button runs the full permission request again.
        if (allGranted) {
            permissionsGranted()
        } else {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Location permission is required for scanning Bluetooth peripherals")
            builder.setMessage("Please grant permissions")
            builder.setPositiveButton("Retry",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.cancel()
                        checkPermissions()
                    }
                })
            builder.create().show()
        }
    }

    /**
     * Each location mode change re-runs checkPermissions. So switching location on after the
     * warning dialog gets the handler, and switching it off with permission granted shows the
     * dialog again.
     */
    private val locationServiceStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && action == LocationManager.MODE_CHANGED_ACTION) {
                // Used only for the log line. checkPermissions does its own location check.
                val isEnabled: Boolean = areLocationServicesEnabled()
                Timber.i("Location service state changed to: %s", if (isEnabled) "on" else "off")
                checkPermissions()
            }
        }
    }

    /**
     * The intent must carry the peripheral address and a serialized GlucoseMeasurement. A missing
     * address, or no peripheral for it, throws at the !! asserts.
     */
    private val glucoseDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val peripheralAddress = intent.getStringExtra(BluetoothHandler.MEASUREMENT_EXTRA_PERIPHERAL)
            val peripheral = getPeripheral(peripheralAddress!!)!!
            val glucoseMeasurement =
                intent.getSerializableExtra(BluetoothHandler.MEASUREMENT_GLUCOSE_EXTRA) as GlucoseMeasurement
            if (glucoseMeasurement != null) {
                val measurementValue: TextView = view?.findViewById(R.id.measurementValue) ?: return

                // Builds a four-line text: value and unit, the timestamp, a blank line, then
                // "from" and the peripheral name. For example, a value of 5.46 in MmolPerLiter
                // prints "5.5 mmol/L". Any other unit is labelled mg/dL.
                measurementValue.text = String.format(
                    Locale.ENGLISH, """%.1f %s
                    |%s
                    |
                    |from %s""".trimMargin(),
                    glucoseMeasurement.value,
                    if (glucoseMeasurement.unit == GlucoseMeasurementUnit.MmolPerLiter) "mmol/L" else "mg/dL",
                    dateFormat.format(glucoseMeasurement.timestamp), peripheral.name
                )
            }
        }
    }


}
