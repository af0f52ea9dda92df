/*
 * Keeps the loaded promotions and exposes them as list entries for the screen, rebuilding those
 * entries at the start of each fetch and after it succeeds or fails. On creation it posts the
 * first entries, starts a fetch and tracks that the list was opened. isLoading is set true while a
 * fetch runs and false after either result.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent
import app.promotions.list.PromotionListEntry
import content.usecase.ArticleUseCase
import content.usecase.SearchUseCase
import promotion.leaderboard.Promotion
import timber.log.Timber

class PromotionsViewModel(
    val getPromotionsUseCase: SearchUseCase,
    val claimPromotionUseCase: ArticleUseCase,
    val analyticsManager: AnalyticsTracker

) : BaseViewModel() {
    /**
     * Replaced on each successful fetch; a failed fetch keeps the previous list, so the screen
     * still shows it.
     */
    private var promotions: List<Promotion> = emptyList()

    val navigation = SingleLiveEvent<Navigation>()

    val promotionItems: MutableLiveData<List<PromotionListEntry>> = MutableLiveData()

    val isLoading = MutableLiveData(false)

    val errorMessage = MutableLiveData("")

    @Suppress("Unused")
    sealed class Navigation {
        class NavigateToPromotion(
            val slug: String
        ) : Navigation()
    }

    init {
        // Posts entries before any data arrives, so the screen starts with the single placeholder
        // section.
        updateItems()
        fetchPromotions()
        analyticsManager.trackEvent(AnalyticsEvent.PromotionListOpened)
    }

    fun fetchPromotions() {
        isLoading.setValue(true)

        updateItems()

        launchWithCallbacks(
            onError = ::onFetchPromotionsError,
            action = {
                promotions = getPromotionsUseCase.contentRepository.fetchRegions().orEmpty()

                isLoading.setValue(false)

                updateItems()
            }
        )
    }

    private fun onFetchPromotionsError(e: Throwable) {
        Timber.d(e, "[PromotionsViewModel] onFetchPromotionsError")
        postError(e)
        // Cleared here as well as on success, so the loading state ends after a failure too.
        isLoading.setValue(false)
        updateItems()
    }

    /** The claim result dialog was acknowledged: a blank message hides it. */
    fun dismissPopover() {
        errorMessage.value = ""
    }

    fun updateItems() {
        // postValue lets this run off the main thread. For example, three promotions give three
        // card entries, and none gives one PromotionSection entry.
        promotionItems.postValue(
            ArrayList<PromotionListEntry>().apply {
                if (promotions.isEmpty()) {
                    add(PromotionListEntry.PromotionSection)
                } else {
                    addAll(promotions.map { PromotionListEntry.PromotionCardItem(it) })
                }
            }
        )
    }
}
