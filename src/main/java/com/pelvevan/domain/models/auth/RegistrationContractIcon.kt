package com.pelvevan.domain.models.auth

import auth.RegistrationContract
import com.pelvevan.app.R

/** The icon shown beside a verification status: a cross for unverified, a tick, a clock. */
fun RegistrationContract.getIconResId(): Int = when (this) {
    RegistrationContract.UNVERIFIED -> R.drawable.ic_deposit_unverified
    RegistrationContract.APPROVED -> R.drawable.ic_check_circle_success
    RegistrationContract.PENDING -> R.drawable.ic_clock
}
