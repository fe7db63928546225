/*
 * Holds one default club record: a fixed id, type, abbreviation and optional number, plus mutable
 * start, end and target distances for men, women and juniors, and category and order values.
 */
package com.galtavel.usga.provider.db.entities

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this class, and clubNumber is the only property
 * that may be null.
 */
@Serializable
data class DefaultClubEntity(
        val id: Int,
        val clubType: String,
        val abbreviation: String,
        val clubNumber: String?,
        var menStartDistance: Int,
        var menEndDistance: Int,
        var menTargetDistance: Int,
        var womenStartDistance: Int,
        var womenEndDistance: Int,
        var womenTargetDistance: Int,
        var juniorStartDistance: Int,
        var juniorEndDistance: Int,
        var juniorTargetDistance: Int,
        var categoryId: Int,
        var orderNo: Int
)
