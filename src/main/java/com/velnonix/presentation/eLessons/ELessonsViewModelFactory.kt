/*
 * Builds an ELessonsViewModel for the lesson id given at construction, whatever modelClass asks
 * for, and returns it cast to T.
 */
package com.velnonix.presentation.eLessons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the ELessonsViewModel of one lesson.
 */
class ELessonsViewModelFactory(private val eLessonId: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ELessonsViewModel(eLessonId) as T
}
