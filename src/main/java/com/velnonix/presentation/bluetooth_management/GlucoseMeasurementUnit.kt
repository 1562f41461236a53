package com.velnonix.presentation.bluetooth_management

/**
 * The unit a glucose meter reports a reading in (Glucose Measurement flags, bit 2).
 */
enum class GlucoseMeasurementUnit {
    MilligramPerDeciliter,
    MmolPerLiter
}
