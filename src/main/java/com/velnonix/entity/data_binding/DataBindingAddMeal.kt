/*
 * Holds a meal form's type, optional photo file, ingredient list and date as bindable properties.
 * Every setter stores the value and then notifies its BR id so bound views update, and newInstance
 * supplies the empty form.
 */
package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.BR
import com.velnonix.mazbootx.MazbootDate
import java.io.File

class DataBindingAddMeal(

    mealType: Int,

    mealPhoto: File?,

    mealIngredients: List<String>,

    date: String,

    ) : BaseObservable() {

    @get: Bindable
    var mealType: Int = mealType
        set(value) {
            field = value
            notifyPropertyChanged(BR.mealType)
        }

    @get: Bindable
    var mealPhoto: File? = mealPhoto
        set(value) {
            field = value
            notifyPropertyChanged(BR.mealPhoto)
        }

    @get: Bindable
    var mealIngredients: List<String> = mealIngredients
        set(value) {
            field = value
            notifyPropertyChanged(BR.mealIngredients)
        }

    @get: Bindable
    var date: String = date
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    companion object {

        fun newInstance(): DataBindingAddMeal {
            // mealType starts at -1, which map() turns into 0 by adding one. The photo starts null
            // and the ingredient list empty, and the date uses the same pattern map() parses.
            return DataBindingAddMeal(-1,
                null,
                listOf(),
                MazbootDate.nowDate("EEEE - dd MMMM - yyyy - hh:mm a"))
        }

    }

}
