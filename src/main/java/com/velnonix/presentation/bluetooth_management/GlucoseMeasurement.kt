package com.velnonix.presentation.bluetooth_management

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * One reading of the Bluetooth Glucose Measurement characteristic (0x2A18), parsed from its bytes:
 * flags, sequence number, base time, optional time offset, then the concentration as an SFLOAT in
 * kg/L or mol/L. value is in mg/dL or mmol/L, as unit says.
 */
class GlucoseMeasurement(bytes: ByteArray) : Serializable {
    val unit: GlucoseMeasurementUnit
    val timestamp: Date
    var value: Float = 0f
        private set

    init {
        val flags = uint8(bytes, 0)
        unit = if (flags and 0x04 != 0) GlucoseMeasurementUnit.MmolPerLiter else GlucoseMeasurementUnit.MilligramPerDeciliter
        // Bytes 1-2 are the sequence number; the base time follows.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(uint16(bytes, 3), uint8(bytes, 5) - 1, uint8(bytes, 6), uint8(bytes, 7), uint8(bytes, 8), uint8(bytes, 9))
        var offset = 10
        if (flags and 0x01 != 0) {
            // Time offset in minutes, signed.
            calendar.add(Calendar.MINUTE, uint16(bytes, offset).toShort().toInt())
            offset += 2
        }
        timestamp = calendar.time
        if (flags and 0x02 != 0) {
            val raw = uint16(bytes, offset)
            var mantissa = raw and 0x0FFF
            if (mantissa >= 0x0800) mantissa -= 0x1000
            var exponent = raw shr 12
            if (exponent >= 0x08) exponent -= 0x10
            val concentration = mantissa * Math.pow(10.0, exponent.toDouble())
            // kg/L to mg/dL is times 100000, mol/L to mmol/L times 1000.
            value = (concentration * if (unit == GlucoseMeasurementUnit.MmolPerLiter) 1000 else 100000).toFloat()
        }
    }

    private fun uint8(bytes: ByteArray, index: Int) = bytes[index].toInt() and 0xFF

    private fun uint16(bytes: ByteArray, index: Int) = uint8(bytes, index) or (uint8(bytes, index + 1) shl 8)
}
