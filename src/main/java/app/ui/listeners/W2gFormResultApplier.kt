/*
 * Applies one page result of W2G forms to the screen's observable state. A success becomes list
 * items, and an error is posted to the screen. Afterwards the refresh and download flags are
 * cleared, the date picker is shown and the error flag is set.
 */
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
            is PageResult.Error -> screen.postError(result.throwable)
            is PageResult.Success -> {
                // Each form is mapped to a history item whose string id is its numeric id.
                val items = result.items.map {
                    BetHistoryItem.W2gForm(
                        w2gFormId = it.id,
                        betId = it.betId,
                        id = it.id.toString(),
                        win = it.winAmount,
                        wager = it.betAmount,
                        dateTime = it.dateWon
                    )
                }

                // A trailing loading item is shown while more pages remain
                val tempPostItems = if (result.allPagesLoaded) {
                    items
                } else {
                    // A fresh id on each page keeps successive loading rows distinct.
                    val loadingId = UniqueIdGenerator.generateUniqueString()

                    // For example, three forms with pages remaining give four entries, with a
                    // Loading item last.
                    items + BetHistoryItem.Loading(loadingId)
                }

                screen.mutableItems.setValue(tempPostItems)
            }
        }

        // These run for both outcomes, so the spinners stop even after an error.
        screen.mutableRefreshing.setValue(false)
        screen.mutableDownloading.setValue(false)
        screen.mutableDatePickerVisible.setValue(true)

        // The flag is true only for a success with no items. An Error result sets it to false.
        if (result is PageResult.Success) {
            screen.mutableError.setValue(result.items.isEmpty())
        } else {
            screen.mutableError.setValue(false)
        }
    }
}
