/*
 * Enumerates user validation outcomes, including KYC and KBA follow-up states; @Keep stops
 * shrinkers removing or renaming them.
 */
package com.pelvevan.domain.models.user

import androidx.annotation.Keep

@Keep
enum class UserValidatorStatus {
    VERIFIED,
    MAJOR_ERROR,
    MINOR_ERROR,
    KYC_FAILED_UPDATE_PERSONAL_DATA,
    KYC_FAILED_UPLOAD_DOCUMENTS,
    KBA_REQUIRED,
    NOT_ALLOWED,
    UNKNOWN;

    companion object
}
