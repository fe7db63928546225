/*
 * Stores GreenInRegulation as its ordinal and decodes it through CommonUtil.girFromInt; null stays
 * null, and the enum order must stay fixed for stored rows.
 */
package com.galtavel.usga.provider.db.converters

import androidx.room.TypeConverter
import com.galtavel.usga.core.GreenInRegulation
import com.galtavel.usga.util.CommonUtil

class GirConverter {
    @TypeConverter
    fun fromGir(value: GreenInRegulation?): Int? = value?.ordinal

    @TypeConverter
    fun toGir(value: Int?) = value?.run { CommonUtil.girFromInt(this) }
}
