/*
 * Lists a user's play eligibility outcomes, separating specific exclusion reasons from a plain
 * CAN_NOT_PLAY.
 */
package com.pelvevan.domain.models.user

import androidx.annotation.Keep

@Keep
enum class UserCanPlayStatus {
    CAN_PLAY,
    CAN_NOT_PLAY,
    SELF_EXCLUDED,
    REGULATORY_EXCLUDED,
    TOO_YOUNG_EXCLUDED,
    UNKNOWN;

    companion object
}
