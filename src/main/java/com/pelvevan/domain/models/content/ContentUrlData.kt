/*
 * Immutable holder pairing an iso code with six named strings, retained by @Keep under code
 * shrinking.
 */
package com.pelvevan.domain.models.content

import androidx.annotation.Keep

@Keep
data class ContentUrlData(
    val iso: String,
    val responsibleGaming: String,
    val securityPrivacy: String,
    val bettingRules: String,
    val bettingRegulation: String,
    val faq: String,
    val ggPoker: String,
)
