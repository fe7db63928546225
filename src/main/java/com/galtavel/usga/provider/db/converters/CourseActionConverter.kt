/*
 * Stores CourseActionMode as its ordinal and decodes it through CourseActionMode.toEnum; null
 * passes through unchanged, and reordering the enum constants changes how stored rows decode.
 */
package com.galtavel.usga.provider.db.converters

import androidx.room.TypeConverter
import com.galtavel.usga.core.CourseActionMode

class CourseActionConverter {
    @TypeConverter
    fun fromCourseAction(value: CourseActionMode?): Int? = value?.ordinal

    @TypeConverter
    fun toCourseAction(value: Int?): CourseActionMode? = value?.run { CourseActionMode.toEnum(this) }
}
