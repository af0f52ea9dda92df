package app.casino.ui

import F0.u_2
import V.s0_2
import android.text.TextPaint
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

public class ClickableSpanStyler(
  public val owner: Any,
  public val index: Int
) : Function1<Any, Unit> {
  /**
   * Index 0 takes a packed size with an s0_2 owner; other indexes take a TextPaint with a
   * CredentialsFragment or ContactUsCallItemView owner.
   */
  public override operator fun invoke(value: Any) {
    when (this.index) {
      0 -> {
        val size: u_2 = value as u_2
        val widthState: s0_2 = this.owner as s0_2
        // Keep the largest width seen so far (upper 32 bits of the packed size)
        if (widthState.m() < (size.a() shr 32).toInt()) {
          widthState.d((size.a() shr 32).toInt())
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
