package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// The ids passed to notifyPropertyChanged are the generated data-binding BR field ids.
class DataBindingSignUp(
    firstName: String,
    lastName: String,
    birthdate: String,
    email: String,
    password: String,
    gender: Boolean,
) : BaseObservable() {

    @get: Bindable
    var firstName: String = firstName
        set(value) {
            field = value
            // Each setter notifies unconditionally, so assigning an equal value still refreshes
            // bound views.
            notifyPropertyChanged(18)
        }

    @get: Bindable
    var lastName: String = lastName
        set(value) {
            field = value
            notifyPropertyChanged(27)
        }

    @get: Bindable
    var birthdate: String = birthdate
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    @get: Bindable
    var email: String = email
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    @get: Bindable
    var password: String = password
        set(value) {
            field = value
            // This is the same id as DataBindingSignIn.password, since BR ids follow the property
            // name. Renaming the property changes its id.
            notifyPropertyChanged(36)
        }

    @get: Bindable
    var gender: Boolean = gender
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    companion object {

        fun newInstance(): DataBindingSignUp {
            return DataBindingSignUp("", "", "", "", "", true)
        }

    }


}
