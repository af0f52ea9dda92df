/*
 * A ClickableSpan whose click handling and text appearance are supplied as lambdas.
 */
package app.ui2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(
    val clickAction: () -> Unit,
    val paintAction: TextPaint.() -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first to apply the default link colour and underline, so paintAction can
        // override them.
        super.updateDrawState(ds)
        ds.paintAction()
    }
}
