package com.velnonix.entity.data_binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velnonix.mazbootx.MazbootDate
import java.io.File

// The ids passed to notifyPropertyChanged are the generated data-binding BR field ids.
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
            notifyPropertyChanged(32)
        }

    @get: Bindable
    var mealPhoto: File? = mealPhoto
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    @get: Bindable
    var mealIngredients: List<String> = mealIngredients
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    @get: Bindable
    var date: String = date
        set(value) {
            field = value
            // 12 is also the date id in DataBindingAddGlucoseMeasurement, because BR keeps one id
            // per property name.
            notifyPropertyChanged(12)
        }

    companion object {

        fun newInstance(): DataBindingAddMeal {
            // mealType -1 becomes 0 after map's +1. The date pattern must stay identical to the
            // one map passes to toTimestampInSec.
            return DataBindingAddMeal(-1,
                null,
                listOf(),
                MazbootDate.nowDate("EEEE - dd MMMM - yyyy - hh:mm a"))
        }

    }

}
