/*
 * Keeps the membership, diagnosisDate and diabetesType inputs as bindable properties, each of
 * which notifies its BR id whenever it is set.
 */
package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.BR
import com.velnonix.mazbootx.Mazboot

class DataBindingSingUpPatientInfo(
    membership: Int,

    diagnosisDate: String,

    diabetesType: Int,

) : BaseObservable() {

    @get: Bindable
    var membership: Int = membership
        set(value) {
            field = value
            notifyPropertyChanged(BR.membership)
        }

    @get: Bindable
    var diagnosisDate: String = diagnosisDate
        set(value) {
            field = value
            notifyPropertyChanged(BR.diagnosisDate)
        }

    @get: Bindable
    var diabetesType: Int = diabetesType
        set(value) {
            field = value
            notifyPropertyChanged(BR.diabetesType)
        }

    companion object {

        fun newInstance(): DataBindingSingUpPatientInfo {
            // Membership starts as Mazboot.Membership.PATIENT, diagnosisDate as an empty string
            // rather than the current date, and diabetesType as -1.
            return DataBindingSingUpPatientInfo(Mazboot.Membership.PATIENT, "", -1)
        }

    }

}
