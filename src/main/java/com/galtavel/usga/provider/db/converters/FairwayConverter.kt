/*
 * Stores Fairway as its ordinal and decodes it through CommonUtil.fairwayHitFromInt; null stays
 * null, and the enum order must stay fixed for stored rows.
 */
package com.galtavel.usga.provider.db.converters

import androidx.room.TypeConverter
import com.galtavel.usga.core.Fairway
import com.galtavel.usga.util.CommonUtil

class FairwayConverter {
    @TypeConverter
    fun fromFairway(value: Fairway?): Int? = value?.ordinal

    @TypeConverter
    fun toFairway(value: Int?) = value?.run { CommonUtil.fairwayHitFromInt(this) }
}
