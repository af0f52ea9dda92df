/*
 * Lists the user intents the promotion details content reports upward. PromotionDetailsScreen
 * decides what each one does, and only the claim click carries data.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions.details

sealed interface PromotionDetailsAction {

    data object Refresh : PromotionDetailsAction

    data object ShowLeaderboard : PromotionDetailsAction

    data object LoadMore : PromotionDetailsAction

    /** The leaderboard's prize card was tapped. */
    data object OnActionCardClick : PromotionDetailsAction

    data class OnClaimPromotionClick(val campaignId: Int, val segment: String) : PromotionDetailsAction
}
