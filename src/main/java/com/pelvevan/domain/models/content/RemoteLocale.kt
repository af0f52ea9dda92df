/*
 * Locale record identified by id; default and isSelected both start false.
 */
package com.pelvevan.domain.models.content

import androidx.annotation.Keep

@Keep
data class RemoteLocale(
    val iso: String,
    val name: String,
    val id: Int,
    val default: Boolean = false,
    val isSelected: Boolean = false,
)
