/*
 * Wraps a PromotionDetailsAction callback as a function object, and invoke passes each action
 * unchanged to the handler given at construction.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsAction

internal class ActionForwarder : (PromotionDetailsAction) -> Unit {
    private val handler: (PromotionDetailsAction) -> Unit
    constructor(onAction: (PromotionDetailsAction) -> Unit) {
        handler = onAction
    }

    override fun invoke(action: PromotionDetailsAction) {
        handler(action)
    }

}
