/*
 * Applies a clickable span over text in a SpannableStringBuilder. ClickableSpanAction kind 0
 * styles the link, and the given callback is wrapped in MarketingRefreshAction.
 */
package app.ui.lambdas2

import android.text.SpannableStringBuilder
import app.ui2.applyClickableSpan
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment

class SpannableTextBuilder(
    private val text: String,
    private val fragment: ChangeMarketingFragment,
    private val callback: MarketingRefreshCallback
) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(builder: SpannableStringBuilder) {
        // Kind 0 selects the TextPaint branch, which needs a ChangeMarketingFragment; the
        // constructor's parameter type guarantees one.
        applyClickableSpan(builder, text, ClickableSpanAction(fragment, 0), MarketingRefreshAction(callback))
    }
}
