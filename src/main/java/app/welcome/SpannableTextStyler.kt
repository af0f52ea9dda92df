/*
 * Makes the first occurrence of textOnSpan in a SpannableStringBuilder stand out, using a
 * StyleSpan and a foreground colour taken from the welcome fragment.
 */
package app.welcome

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui2.getColorInt
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeFragment

public class SpannableTextStyler(
  public val textOnSpan: String,
  public val fragment: WelcomeFragment
) : Function1<SpannableStringBuilder, Unit> {
  public override operator fun invoke(builder: SpannableStringBuilder) {
    // textOnSpan must occur in the builder. Both spans cover the same range, from its first index
    // to that index plus its length.
    builder.setSpan(
      StyleSpan(1),
      builder.indexOf(this.textOnSpan),
      builder.indexOf(this.textOnSpan) + this.textOnSpan.length,
      33
    )
    builder.setSpan(
      ForegroundColorSpan(this.fragment.getColorInt(2131101016)),
      builder.indexOf(this.textOnSpan),
      builder.indexOf(this.textOnSpan) + this.textOnSpan.length,
      33
    )
  }
}
