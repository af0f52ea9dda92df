package app.ui.listeners

import app.model.W2gForm
import app.model.history.BetHistoryItem
import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel
import ga.PaginatedListProvider.PageResult

class W2gFormResultApplier(
    private val result: PageResult<W2gForm>,
    private val screen: W2gFormViewModel
) {
    fun apply() {
        when (result) {
            is PageResult.ErrorResult -> screen.postError(result.throwable)
            is PageResult.SuccessResult -> {
                val items = result.items.map {
                    BetHistoryItem.W2gForm(
                        id = it.id,
                        betId = it.betId,
                        itemId = it.id.toString(),
                        taxWithheld = it.taxWithheld,
                        amount = it.amount,
                        dateTime = it.dateTime
                    )
                }

                // A trailing loading item is shown while more pages remain
                val tempPostItems = if (result.allPagesLoaded) {
                    items
                } else {
                    // The loading row gets a new id on each result rather than reusing one.
                    val loadingId = UniqueIdGenerator.generateUniqueString()

                    items + BetHistoryItem.Loading(loadingId)
                }

                screen.items.j(tempPostItems)
            }
        }

        // These three updates run for both ErrorResult and SuccessResult.
        screen.refreshing.j(false)
        screen.filterVisible.j(false)
        screen.downloading.j(true)

        // Only a successful page with no items passes true; an ErrorResult always passes false.
        if (result is PageResult.SuccessResult) {
            screen.error.j(result.items.isEmpty())
        } else {
            screen.error.j(false)
        }
    }
}
