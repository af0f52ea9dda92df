package app.casino.ui

import android.text.TextPaint
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

public class ClickableSpanStyler(
  public val owner: Any,
  public val index: Int
) : Function1<Any, Unit> {
  /**
   * Index 0 takes a size with a MutableIntState owner; other indexes take a TextPaint with a
   * CredentialsFragment or ContactUsCallItemView owner.
   */
  public override operator fun invoke(value: Any) {
    when (this.index) {
      0 -> {
        val size: IntSize = value as IntSize
        val widthState: MutableIntState = this.owner as MutableIntState
        // Keep the largest width seen so far
        if (widthState.intValue < size.width) {
          widthState.intValue = size.width
        }
      }
      1 -> {
        val paint: TextPaint = value as TextPaint
        // Underline is switched off so the colour alone marks the text.
        paint.setUnderlineText(false)
        paint.setColor(
          (this.owner as CredentialsFragment).requireContext().getColor(2131101016)
        )
      }
      else -> {
        val paint: TextPaint = value as TextPaint
        paint.setUnderlineText(false)
        paint.setColor(
          (this.owner as ContactUsCallItemView).getContext().getColor(2131101018)
        )
      }
    }
  }
}
