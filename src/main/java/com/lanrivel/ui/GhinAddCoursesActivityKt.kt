/*
 * Declares a private file-level TAG string in a class named GhinAddCoursesActivityKt.
 */
@file:JvmName("GhinAddCoursesActivityKt")

package com.lanrivel.ui

private const val TAG = "add_courses_page"
