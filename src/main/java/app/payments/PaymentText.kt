/*
 * Builds Compose annotated strings for payment method amount texts. Each builder wraps a formatted
 * amount in the currency prefix and suffix. It then inserts that amount into a deposit or
 * withdrawal string resource chosen by tagCallback. The result goes to highlightRange, which bolds
 * the amount inside the sentence.
 */
package app.payments

import com.pelvevan.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.account2.AccountBalance
import app.account2.TagCallback
import app.model.PaymentOption
import app.ui2.formatAmount
import app.ui2.getStringResource

internal fun highlightRange(
    fullText: String,
    value: String,
): AnnotatedString {
    val annotatedText = with(AnnotatedString.Builder(fullText)) {
        // Only the first occurrence of value is bolded.
        val rangeStart = fullText.indexOf(value)
        val rangeEnd = rangeStart + value.length

        addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            ),
            start = rangeStart,
            end = rangeEnd
        )
        toAnnotatedString()
        toAnnotatedString()
    }
    return annotatedText
}

@Composable
internal fun buildPaymentMethodText(paymentMethod: PaymentOption, currency: AccountBalance.Currency2, tagCallback: TagCallback = TagCallback.DEPOSIT): AnnotatedString {
    val amount = buildString {
        append(currency.prefix)
        append(paymentMethod.maxAmount?.formatAmount(false))
        append(currency.suffix)
    }

    // The chosen template is filled with the amount via String.format.
    val amountText = when (tagCallback) {
        TagCallback.DEPOSIT -> {
            getStringResource(R.string.DEPOSIT_MAXIMUM_AMOUNT)
        }
        TagCallback.WITHDRAWAL -> {
            getStringResource(R.string.WITHDRAWAL_MAXIMUM_AMOUNT)
        }
    }.format(amount)
    // Bolds the maximum amount inside the filled sentence.
    return highlightRange(amountText, amount)
}

@Composable
internal fun buildLimitText(
    paymentMethod: PaymentOption,
    currency: AccountBalance.Currency2,
    tagCallback: TagCallback = TagCallback.DEPOSIT,
): AnnotatedString {
    // A bankId of -2 gets empty text and skips formatting.
    if (paymentMethod.bankId == -2L) return AnnotatedString("")
    val minAmount = buildString {
        append(currency.prefix)
        append(paymentMethod.minAmount.formatAmount(false))
        append(currency.suffix)
    }

    val amountText = when (tagCallback) {
        TagCallback.DEPOSIT -> {
            getStringResource(R.string.DEPOSIT_AMOUNT_LIMITATION)
        }
        TagCallback.WITHDRAWAL -> {
            getStringResource(R.string.WITHDRAWAL_AMOUNT_LIMITATION)
        }
    }.format(minAmount)

    // With template "Min %s", prefix "$", empty suffix and formatted amount "10", the text becomes
    // "Min $10 - " with "$10" bold.
    return highlightRange("$amountText - ", minAmount)
}
