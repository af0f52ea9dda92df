/*
 * Bolds a given string inside a SpannableStringBuilder, then passes that same string to
 * applyClickableSpan with a styler and a submit action tied to the terms fragment.
 */
package app.navigation5

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.taxinfo.TaxInfoSpanStyler
import app.ui2.applyClickableSpan
import com.pelvevan.app.screens.terms.main.TermsMainFragment

class SpannableLinkBuilder(
	private val text: String,
	private val fragment: TermsMainFragment
) : (SpannableStringBuilder) -> Unit {
	public override fun invoke(spannableStringBuilder: SpannableStringBuilder) {
		val styleSpan = StyleSpan(Typeface.BOLD)
		// Both lookups return the start of the first match, so the bold span covers exactly
		// text.length characters from there and later repeats of text stay plain.
		val indexOf = spannableStringBuilder.indexOf(text)
		val indexOf2 = spannableStringBuilder.indexOf(this.text)
		spannableStringBuilder.setSpan(
			styleSpan,
			indexOf,
			this.text.length + indexOf2,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		
		applyClickableSpan(
			spannableStringBuilder,
			this.text,
			TaxInfoSpanStyler(this.fragment, 1),
			TermsMainSubmitAction(this.fragment)
		)
	}
}
