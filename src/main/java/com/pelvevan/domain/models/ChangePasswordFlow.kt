/*
 * Two-constant enum selecting between the FORGOT and CHANGE flows, with @Keep protecting it from
 * shrinking.
 */
package com.pelvevan.domain.models

import androidx.annotation.Keep

@Keep
enum class ChangePasswordFlow {
  FORGOT,
  CHANGE
}
