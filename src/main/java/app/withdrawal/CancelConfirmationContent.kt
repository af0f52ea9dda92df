/*
 * Draws the cancel-withdrawal confirmation as a scrolling, centered column: a title, the
 * withdrawal's amount, fee, total, bank and account, then two full-width buttons. The filled "no"
 * button runs an action built from the form callback and the current form state, while the
 * outlined "yes" button calls onCancel directly. Spacing, colors and text styles all come from
 * ThemeHolder's composition locals, so an instance must be invoked inside a composition that
 * provides them.
 */
package app.withdrawal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonStyle
import app.buttons.ActionButton
import app.lobby.util.LobbyHelpers.formatAmount
import app.ui.theme.ThemeHolder
import app.ui2.getStringResource
import app.wallet.model.WithdrawalInfo
import app.withdrawal.CallbackInvokeAction as FormChangeAction
import com.pelvevan.app.R

/**
 * Implementing the composable function type lets an instance go wherever a composable lambda slot
 * is expected, carrying the form and both callbacks as fields.
 */
class CancelConfirmationContent(
    val formState: WithdrawalInfo,
    val onFormChanged: (WithdrawalInfo) -> Unit,
    val onCancel: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // verticalScroll lets the content scroll when it is taller than the available height.
        Column(
            modifier = Modifier
                .padding(all = ThemeHolder.localProviderCard.current.extraLarge)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = getStringResource(id = R.string.cancel_withdrawal_modal_title),
                color = ThemeHolder.localProviderButton.current.fgPrimary,
                textAlign = TextAlign.Center,
                style = ThemeHolder.localProviderDialog.current.titleLarge,
            )

            Spacer(
                modifier = Modifier.height(
                    height = ThemeHolder.localProviderCard.current.extraLarge
                )
            )

            // Inspection mode is true when the layout is rendered by tooling previews.
            val inspectionMode = LocalInspectionMode.current

            // Formatted amounts are left out in inspection mode.
            if (!inspectionMode) {
                showTitledValue(
                    title = R.string.amount,
                    value = formatAmount(formState.amount, false),
                )

                showTitledValue(
                    title = R.string.fee,
                    value = formatAmount(formState.fee, false),
                )

                showTitledValue(
                    title = R.string.amount_with_fee,
                    value = formatAmount(formState.amountWithFee, false),
                )
            }

            // Bank and account are shown as plain strings in every mode, including previews.
            showTitledValue(
                title = R.string.bank,
                value = formState.bank,
            )

            showTitledValue(
                title = R.string.account,
                value = formState.account,
            )

            Spacer(
                modifier = Modifier.height(
                    height = ThemeHolder.localProviderCard.current.extraLarge
                )
            )

            // Keyed on the callback and the form state, so the action is rebuilt only when either
            // changes and recomposition otherwise reuses it.
            val onActionClick = remember(onFormChanged, formState) {
                FormChangeAction(onFormChanged, formState)
            }

            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.no,
                style = ButtonStyle.Filled,
                onClick = { onActionClick.invoke() },
            )

            Spacer(
                modifier = Modifier.height(
                    height = ThemeHolder.localProviderCard.current.medium
                )
            )

            // Confirming cancellation goes straight to onCancel without building anything from the
            // form state.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.yes,
                style = ButtonStyle.Outlined,
                onClick = onCancel,
            )
        }
    }
}
