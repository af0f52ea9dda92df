/*
 * Paints the first consent link green without underline, reading the color through the fragment's
 * context.
 */
package app.register.consent

import android.text.TextPaint
import com.pelvevan.app.R

class LinkSpanStyler(private val fragment: RegisterConsentFragment) :
    Function1<TextPaint, Unit> {

    override fun invoke(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.setColor(fragment.requireContext().getColor(R.color.warm_green))
    }
}
