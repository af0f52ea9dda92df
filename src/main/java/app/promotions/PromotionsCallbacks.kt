/*
 * Callbacks for refreshing promotions, opening one, and selecting actions.
 */
package app.promotions

import promotion.leaderboard.Promotion

interface PromotionsCallbacks {
    fun onRefresh()
    fun onPromotionOpened(promotion: Promotion)
    fun onActionSelected(actionId: Int, whitelist: String)
}
