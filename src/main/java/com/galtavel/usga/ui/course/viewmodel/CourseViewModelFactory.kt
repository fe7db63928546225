/*
 * Hands the game configuration to CourseViewModel, which needs a constructor argument that the
 * default factory cannot supply.
 */
package com.galtavel.usga.ui.course.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtavel.usga.GLConfig

/**
 * Makes CourseViewModels for the given game configuration.
 */
class CourseViewModelFactory(private val glConfig: GLConfig?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CourseViewModel or one of its supertypes passes; any other class throws
        // IllegalArgumentException before the unchecked cast.
        require(modelClass.isAssignableFrom(CourseViewModel::class.java)) { "Unknown view model $modelClass" }
        return CourseViewModel(glConfig) as T
    }
}
