package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of a payment method's card and the background behind its image. */
data class PaymentCardStyle(
    val width: Dp,
    val backgroundColor: Color,
    val imageHeight: Dp,
)

/** The payment card style that BankCardItem reads; no theme provides another one. */
val LocalPaymentCardStyle: ProvidableCompositionLocal<PaymentCardStyle> =
    staticCompositionLocalOf { PaymentCardStyle(width = 120.dp, backgroundColor = Color.White, imageHeight = 64.dp) }
