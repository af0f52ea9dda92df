/*
 * When swipe animation is allowed, snaps the toolbar to posBottom or posTop, depending on which
 * half of the screen width the lower 32 bits of its offset fall in.
 */
package app.casino.ui

import V.v0_2

public class SwipeSettleCollector(
  public val allowSwipeAnimation: Boolean,
  public val transform: v0_2<OffsetValue>,
  public val screenWidth: v0_2<Float>,
  public val posBottom: v0_2<OffsetValue>,
  public val posTop: v0_2<OffsetValue>,
  public val toolbarPosition: v0_2<OffsetValue>
) {
  public fun run() {
    if (this.allowSwipeAnimation) {
      val current: OffsetValue = this.transform.value
      // Snap to whichever resting position lies on the same half of the screen
      if ((current.offset and 0xffffffffL).toInt() > this.screenWidth.value / 2) {
        this.transform.value.offset = this.posBottom.value.offset
        this.toolbarPosition.value = this.posBottom.value
      } else {
        this.transform.value.offset = this.posTop.value.offset
        this.toolbarPosition.value = this.posTop.value
      }
    }
  }
}
