/*
 * Keeps sign-up form input as bindable properties: names, birthdate, email and password as
 * strings, and gender as a Boolean. Each setter assigns the field before calling
 * notifyPropertyChanged, so bound views that re-read the getter see the new value.
 */
package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.BR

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
            notifyPropertyChanged(BR.firstName)
        }

    @get: Bindable
    var lastName: String = lastName
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastName)
        }

    @get: Bindable
    var birthdate: String = birthdate
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthdate)
        }

    @get: Bindable
    var email: String = email
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get: Bindable
    var password: String = password
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    /**
     * Being a Boolean, gender holds one of two states and never an unset one.
     */
    @get: Bindable
    var gender: Boolean = gender
        set(value) {
            field = value
            notifyPropertyChanged(BR.gender)
        }

    companion object {

        fun newInstance(): DataBindingSignUp {
            // All text fields start empty and gender starts true.
            return DataBindingSignUp("", "", "", "", "", true)
        }

    }


}
