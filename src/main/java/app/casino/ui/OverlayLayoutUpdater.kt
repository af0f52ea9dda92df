/*
 * Each call recomputes the overlay's screen size and four resting positions from a u_2 value and
 * writes the results into the v0_2 holders it was given. It repositions the toolbar through
 * LayoutUpdater only when the device orientation has changed.
 */
package app.casino.ui

import A.p_2
import F0.u_2
import Hc.b_2
import V.s0_2
import V.v0_2
import android.content.res.Configuration
import e1.d_2
import e1.n_2

public class OverlayLayoutUpdater(
  public val draggableState: d_2,
  public val toolbarVerticalMargin: Float,
  public val configuration: Configuration,
  public val scrollState: s0_2,
  public val sizes: p_2,
  public val screenWidth: v0_2<Float>,
  public val screenHeight: v0_2<Float>,
  public val posLeft: v0_2<OffsetValue>,
  public val posBottom: v0_2<OffsetValue>,
  public val posRight: v0_2<OffsetValue>,
  public val posTop: v0_2<OffsetValue>,
  public val orientation: v0_2<Int>,
  public val toolbarPosition: v0_2<OffsetValue>
) : Function1<u_2, Unit> {
  public override operator fun invoke(it: u_2) {
    // The long from it.a() packs two 32-bit halves. The upper half goes to scrollState, and the
    // lower half is subtracted from the screen width below.
    this.scrollState.d((it.a() shr 32).toInt())
    this.screenWidth.value = this.draggableState.a1(this.sizes.e())
    this.screenHeight.value = this.draggableState.a1(this.sizes.d())
    // Example: with screenWidth 1080, a lower half of 100 and a margin of 16, b_2.b receives 964.
    // posBottom reuses this term as its second argument, and posTop shares posBottom's first
    // argument.
    this.posLeft.value =
      OffsetValue(
        n_2.a(
          0,
          b_2.b(
            this.screenWidth.value - (it.a() and 0xffffffffL).toInt() - this.toolbarVerticalMargin
          )
        )
      )
    this.posBottom.value =
      OffsetValue(
        n_2.a(
          b_2.b(
            this.screenHeight.value - this.scrollState.m() - this.toolbarVerticalMargin
          ),
          b_2.b(
            this.screenWidth.value - (it.a() and 0xffffffffL).toInt() - this.toolbarVerticalMargin
          )
        )
      )
    this.posRight.value = OffsetValue(n_2.a(0, 0))
    this.posTop.value =
      OffsetValue(
        n_2.a(
          b_2.b(
            this.screenHeight.value - this.scrollState.m() - this.toolbarVerticalMargin
          ), 0
        )
      )
    // This runs after all four positions are set, so repositionToolbar sees fresh values.
    // Recording the orientation first makes it fire once per change.
    if (this.orientation.value != this.configuration.orientation) {
      this.orientation.value = this.configuration.orientation
      LayoutUpdater.repositionToolbar(
        this.toolbarPosition.value, this.screenWidth.value,
        this.screenHeight.value, this.posBottom.value, this.posLeft.value,
        this.posTop.value, this.posRight.value
      )
    }
  }
}
