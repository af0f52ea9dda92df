/*
 * Renders a bottom sheet with a horizontally scrolling row of payment method cards and reports
 * which card the user taps. PaymentMethodSheet takes a ReadyState, lays out a title and a LazyRow,
 * and emits one BankCardItem for each entry in its paymentMethods list. Each card shows an icon, a
 * two-line name and a two-line transfer time, and both its border and its badge come from the
 * item's isSelected flag. Taps pass unchanged through onClick to onBankCardClicked, so the caller
 * owns selection and must supply updated items for the highlight to move.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.StatusBadge
import app.payment.methods.PaymentMethodItem
import app.ui2.debouncedClickable
import app.ui2.getStringResource as getString
import app.ui2.getStringByName
import theme.AppTheme
import app.ui.theme.LocalAppColors
import theme.LocalAppSpacing
import theme.LocalAppTypography
import app.ui.theme.LocalPaymentCardStyle
import coil.compose.AsyncImage
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel.ViewState.ReadyState

@Composable
fun BankCardItem(
    item: PaymentMethodItem,
    onClick: (PaymentMethodItem) -> Unit
) {
    // Card width, image height and image background all come from the composition-local card
    // style, so cards under the same provider share one size.
    val style = LocalPaymentCardStyle.current
    // The Box lets the selected badge sit over the card's top-end corner instead of taking space
    // in the column.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The clickable comes before the padding in the chain, so the padded margin also responds
        // to taps.
        Column(
            modifier = Modifier
                .width(style.width)
                .debouncedClickable(600L) { onClick(item) }
                .padding(top = AppTheme.spacing.small, end = AppTheme.spacing.small)
        ) {
            // A bankId of -2 switches the model from the remote icon URL to a bundled drawable.
            // The border is added through then only when the item is selected, and it uses the
            // same medium shape as the clip, so its outline follows the rounded corners.
            AsyncImage(
                model =
                if (item.paymentMethod.bankId == -2L) R.drawable.ic_cryptocurrency
                else item.paymentMethod.iconUrl,
                contentDescription = "",
                modifier = Modifier
                    .clip(AppTheme.shapes.medium)
                    .background(style.backgroundColor, RectangleShape)
                    .height(style.imageHeight)
                    .then(
                        if (item.isSelected) Modifier.border(AppTheme.sizes.borderSizeMD, AppTheme.colors.outlineActive, AppTheme.shapes.medium)
                        else Modifier
                    ),
                contentScale = ContentScale.Fit
            )

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // minLines and maxLines are both 2, so the name and the transfer time always take
                // exactly two lines, keeping text aligned across cards whether a label is short or
                // wraps.
                Text(
                    text = getStringByName(item.paymentMethod.displayName, arrayOf()),
                    modifier = Modifier.weight(1f),
                    maxLines = 2,
                    minLines = 2,
                    style = AppTheme.typography.title
                )
                // This unweighted text is measured at its own width first, and the weighted name
                // fills what is left of the row.
                Text(
                    text = getStringByName(item.paymentMethod.transferTime ?: "", arrayOf()),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                    minLines = 2,
                    style = AppTheme.typography.body
                )
            }
        }
        // Fades the badge in and out as isSelected toggles, so moving the selection animates
        // instead of popping.
        AnimatedVisibility(
            item.isSelected,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            StatusBadge(
                text = stringResource(R.string.state_selected),
                textColor = AppTheme.colors.secondary,
                backgroundColor = AppTheme.colors.buttonSecondaryDeposit,
            )
        }
    }
}

/**
 * The caller owns the sheet's state and is told of dismissal only through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodSheet(
    visiblePaymentMethods: ReadyState,
    state: SheetState,
    onDismissRequest: () -> Unit,
    onBankCardClicked: (PaymentMethodItem) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = LocalAppColors.current.surface,
        dragHandle = ComposableSingletons.previewContentLambda,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = getString(R.string.withdraw_deposit_bottom_method_title),
                    style = LocalAppTypography.current.headline,
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(LocalAppSpacing.current.extraLarge))

                // Only the start is padded, so the first card is inset while later cards can
                // scroll to the far edge.
                LazyRow(
                    modifier = Modifier.padding(start = LocalAppSpacing.current.large),
                    horizontalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Items are keyed by position, so remembered per-card state follows the slot
                    // if the list is reordered.
                    items(visiblePaymentMethods.paymentMethods) { BankCardItem(it, onBankCardClicked) }
                }

                Spacer(modifier = Modifier.height(LocalAppSpacing.current.medium))
            }
        }
    )
}
