package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// The ids passed to notifyPropertyChanged are the generated data-binding BR field ids.
class DataBindingSingUpPatientInfo(
    membership: Int,

    diagnosisDate: String,

    diabetesType: Int,

) : BaseObservable() {

    @get: Bindable
    /**
     * Each setter must pass its own property's BR id. A copied id would refresh views bound to
     * another property instead.
     */
    var membership: Int = membership
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    @get: Bindable
    var diagnosisDate: String = diagnosisDate
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    @get: Bindable
    var diabetesType: Int = diabetesType
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    companion object {

        fun newInstance(): DataBindingSingUpPatientInfo {
            return DataBindingSingUpPatientInfo(2, "", -1)
        }

    }

}
