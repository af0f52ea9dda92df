/*
 * Renders the promotions list and an error dialog from the fragment's view model LiveData. Loading
 * and error text start as false and empty, while the promotion items stay null until their
 * LiveData emits. The dialog appears only when the error text is non-blank.
 */
package app.promotions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import components.DialogWithOptionalText
import app.ui2.getStringResource
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsFragment

internal class PromotionsPopoverContent(
    private val fragment: PromotionsFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        val viewModel = fragment.viewModel

        val promotionsState = viewModel.promotionItems.observeAsState()
        val isLoadingState = viewModel.isLoading.observeAsState(false)
        val errorMessageState = viewModel.errorMessage.observeAsState("")

        // The fragment itself is passed as the listener, so list interactions are handled by the
        // fragment.
        PromotionsList(
            promotions = promotionsState.value,
            isRefreshing = isLoadingState.value,
            promotionsListener = fragment
        )

        val errorMessage = errorMessageState.value

        // remember keyed on viewModel keeps one dismissPopover reference across recompositions.
        if (errorMessage.isNotBlank()) {
            // The dialog stays shown for as long as errorMessage holds non-blank text.
            DialogWithOptionalText(
                description = errorMessage,
                title = getStringResource(R.string.common_error),
                primaryButtonText = getStringResource(R.string.common_ok),
                onPrimaryClick = remember(viewModel) { viewModel::dismissPopover }
            )
        }
    }
}
