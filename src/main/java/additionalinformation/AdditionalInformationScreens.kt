/*
 * Renders the additional-information dialog content in Compose from the view model's state.
 * AdditionalInformationScreen collects the state and turns UI actions into navigation events.
 * ScreenContent draws the close toggle and chooses between loading and ready content.
 * ResultContent lays out the title, the limit lines and the description in a scrollable column.
 */
package additionalinformation

import android.text.Html
import android.text.SpannableString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.betting.Brand
import app.deposit.ui.actionToggle
import app.locale.AppLocale
import app.payments.highlightRange
import app.registration5.toAnnotatedString
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import app.ui.theme.getLocalColors
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalTypography
import app.ui2.formatAmount
import app.ui2.formatCurrency
import app.ui2.getStringByName
import app.ui2.getStringResource
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun AdditionalInformationScreen(viewModel: AdditionalInformationViewModel) {

    // State is collected with lifecycle awareness, so the screen recomposes on each new
    // PaymentState only while the lifecycle is at least STARTED.
    val state = viewModel.state.asStateFlow().collectAsStateWithLifecycle().value
    ScreenContent(state) {
        when (it) {
            // Close is forwarded to viewModel.actions as Navigation.Close, which the fragment
            // observes to dismiss the dialog.
            AdditionalInformationAction.Close ->
                viewModel.actions.postValue(AdditionalInformationViewModel.Navigation.Close)
        }
    }
}

@Composable
private fun ScreenContent(
    state: PaymentState,
    onAction: (AdditionalInformationAction) -> Unit,
) {
    // Top padding comes first, then a page-coloured background with only the top corners rounded,
    // which gives a sheet look.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.small)
            .background(
                color = LocalColors.current.bgPage,
                shape = RoundedCornerShape(
                    topStart = LocalSpacing.current.medium,
                    topEnd = LocalSpacing.current.medium
                )
            )
    ) {
        // In this screen, the toggle's callback is the only source of a Close action.
        actionToggle(
            enabled = false,
            onAction = { onAction(AdditionalInformationAction.Close) }
        )

        // Loading draws nothing, so only the toggle is visible until a Ready state arrives.
        when (state) {
            PaymentState.Loading -> LoadingPlaceholder()
            is PaymentState.Ready -> ResultContent(state)
        }

    }
}

@Composable
private fun LoadingPlaceholder() {}

@Composable
private fun ResultContent(state: PaymentState.Ready) {
    // Children are spaced by extraLarge, and the column scrolls when the title, limits and
    // description are taller than the available height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = getLocalSpacing().extraLarge,
                end = getLocalSpacing().extraLarge,
                bottom = getLocalSpacing().extraLarge
            ),
        verticalArrangement = Arrangement.spacedBy(getLocalSpacing().extraLarge)
    ) {

        // The title is treated as a string resource name and resolved with no format arguments.
        state.title?.let {
            Text(
                text = getStringByName(it, emptyArray()),
                color = getLocalColors().fgPrimary,
                style = getLocalTypography().title
            )
        }

        // Limit lines appear only when a currency is present, and each limit shows on its own when
        // it is non-null. With a null currency, neither line shows even if both limits are set.
        state.currency?.let { currency ->
            state.minLimit?.let {
                // The Primary brand builds the amount as currency prefix + formatAmount(false) +
                // suffix. Every other brand uses formatCurrency with the default locale and the
                // state's currencySignAtStart flag.
                val amount = when (Brand.current()) {
                    Brand.Primary ->
                        currency.prefix + it.formatAmount(false) + currency.suffix

                    else -> formatCurrency(
                        amount = it,
                        symbolSeparator = true,
                        locale = AppLocale.Default,
                        currencySymbolIsPlacedAtStart = state.currencySignAtStart,
                    )
                }
                // The amount fills the template's format specifier. highlightRange gets the same
                // amount string, so that part of the sentence is emphasized.
                val template = getStringResource(R.string.payment_min_limit)

                Text(
                    text = highlightRange(
                        fullText = String.format(template, amount),
                        value = amount
                    ),
                    color = getLocalColors().fgSecondary,
                    style = getLocalTypography().body
                )
            }

            // Uses the same formatting as the minimum limit, with the max-limit template.
            state.maxLimit?.let {
                val amount = when (Brand.current()) {
                    Brand.Primary ->
                        currency.prefix + it.formatAmount(false) + currency.suffix

                    else -> formatCurrency(
                        amount = it,
                        symbolSeparator = true,
                        locale = AppLocale.Default,
                        currencySymbolIsPlacedAtStart = state.currencySignAtStart,
                    )
                }

                val template = getStringResource(R.string.payment_max_limit)

                Text(
                    text = highlightRange(
                        fullText = String.format(template, amount),
                        value = amount
                    ),
                    color = getLocalColors().fgSecondary,
                    style = getLocalTypography().body
                )
            }
        }

        state.description?.let {
            // The description is parsed as HTML in legacy mode and converted to an annotated
            // string. Only its plain text reaches Text, in the fgSecondary colour.
            val spanned = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            val text = SpannableString.valueOf(spanned).toAnnotatedString(getLocalColors().fgPrimary)
            Text(
                text = text.text,
                color = getLocalColors().fgSecondary,
                style = getLocalTypography().body
            )
        }
    }
}
