/*
 * Lists the kinds of code-verification flow, kept through code shrinking.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import androidx.annotation.Keep

@Keep
enum class FlowType {
    LOGIN,
    ENABLE_2FA,
    ACTIVATE_REGISTRATION,
    CHANGE_PASSWORD;
}
