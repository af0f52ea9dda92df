/*
 * Two possible outcomes, close or back, kept through code shrinking.
 */
package com.pelvevan.app.screens.auth.enter2faCode

import androidx.annotation.Keep

@Keep
enum class SuccessAction {
    CLOSE, BACK;
}
