/*
 * @Keep keeps these four constants and their names through code shrinking.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

import androidx.annotation.Keep

@Keep
enum class ResponsibleGamingDialogType {
    DEFAULT,
    SELF_EXCLUDED,
    REGULATORY_EXCLUDED,
    TOO_YOUNG
}
