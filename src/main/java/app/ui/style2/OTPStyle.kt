/*
 * Carries horizontal spacing and padding for the OTP payment images.
 */
package app.ui.style2

import androidx.compose.ui.unit.Dp

data class OTPStyle(
    val paymentImageHorizontalSpacing: Dp,
    val paymentImagePadding: Dp
)
