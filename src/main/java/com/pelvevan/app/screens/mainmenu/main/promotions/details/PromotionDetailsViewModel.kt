package com.pelvevan.app.screens.mainmenu.main.promotions.details

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import promotion.leaderboard.Promotion
import promotion.leaderboard.PromotionLeaderboardState
import content.usecase.ArticleUseCase
import content.usecase.CommentUseCase
import content.usecase.FeedUseCase
import app.promotions.details.FetchPromoTextLambda
import app.promotions.details.PromotionDetailsStatusCollector
import app.promotions.details.LoadPromotionsLambda

/**
 * Loads one promotion by initSlug as soon as it is constructed and exposes the result, loading
 * state and failures through the LiveData fields below.
 */
class PromotionDetailsViewModel(
    val initSlug: String,
    val getPromotionUseCase: FeedUseCase,
    val claimPromotionUseCase: ArticleUseCase,
    val getPromotionLeaderboardUseCase: CommentUseCase,
) : BaseViewModel() {

    init {
        // The read-only view of this flow is built but not kept
        MutableSharedFlow<Any>().asSharedFlow()
    }

    /**
     * Starts true because load() is already running before any observer attaches.
     */
    override val loading = MutableLiveData(true)
    override val errors = SingleLiveEvent<Throwable>()
    val promotion = MutableLiveData<Promotion>()
    val navigation = SingleLiveEvent<Navigation>()
    val title = MutableLiveData("")
    val leaderboard = MutableLiveData<PromotionLeaderboardState>()
    var page = 1
    val isClaiming = MutableLiveData(false)

    /**
     * Must stay below the property declarations: initializers run in source order, so calling
     * load() earlier would reach loading, promotion and errors before they exist.
     */
    init {
        load()
    }

    fun load() {
        launchWithCallbacks(
            action = { PromotionDetailsStatusCollector(this@PromotionDetailsViewModel).collect() },
            onProgressChanged = { loading.value = it },
            onError = { errors.value = it },
        )
    }

    /** Claims the promotion; the server's message becomes the title, which the screen shows in a popover. */
    suspend fun claimPromotion(campaignId: Int, segment: String) = FetchPromoTextLambda(campaignId, segment, this)()

    /** The leaderboard's own loading flag, kept on the shown leaderboard. */
    fun setLeaderboardLoading(isLoading: Boolean) {
        leaderboard.value = leaderboard.value?.copy(isLoading = isLoading)
    }

    /** Appends the next page of the leaderboard. */
    suspend fun loadMoreLeaderboard() = LoadPromotionsLambda(this)()

    abstract class Navigation {
        data object SportbookRedirect : Navigation()
        data object Back : Navigation()
    }
}
