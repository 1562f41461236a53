package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// The ids passed to notifyPropertyChanged are the generated data-binding BR field ids.
class DataBindingSignIn(
    phoneNumberEmail: String,

    password: String,
) : BaseObservable() {

    @get: Bindable
    var phoneNumberEmail: String = phoneNumberEmail
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    @get: Bindable
    var password: String = password
        set(value) {
            field = value
            // 36 equals DataBindingSignUp's password id, because BR assigns one id per property
            // name, not per class.
            notifyPropertyChanged(36)
        }

    companion object {

        fun newInstance(): DataBindingSignIn {
            return DataBindingSignIn("", "")
        }

    }

}
