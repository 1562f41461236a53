/*
 * Keeps the sign-in form's phoneNumberEmail and password strings as bindable properties. Each
 * setter stores the value and then notifies its BR id so bound views redraw.
 */
package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.BR

class DataBindingSignIn(
    phoneNumberEmail: String,

    password: String,
) : BaseObservable() {

    @get: Bindable
    var phoneNumberEmail: String = phoneNumberEmail
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberEmail)
        }

    @get: Bindable
    var password: String = password
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    companion object {

        fun newInstance(): DataBindingSignIn {
            // Starts with both inputs empty.
            return DataBindingSignIn("", "")
        }

    }

}
