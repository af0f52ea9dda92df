/*
 * Provides the composable entry that places a body in the constrained toolbar layout, and a helper
 * that snaps a packed toolbar offset to one of four corner offsets depending on which half of the
 * height and width its point lies in.
 */
package app.casino.ui

import android.annotation.SuppressLint

object ToolbarLayoutUtils {

    @SuppressLint("UnusedBoxWithConstraintsScope")
    @JvmStatic
    fun showConstrainedContent(expanded: Boolean, body: d0.a_2, composer: V.m_2, changed: Int) {
        val restartComposer = composer.g(1661182889)
        var flags = if ((changed and 6) == 0) {
            (if (restartComposer.a(expanded)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if (restartComposer.w(body)) 32 else 16
        }
        // Flags equal 18 under mask 0x13 only when both probes took their false branch (2 for
        // expanded, 16 for body) and bit 1 is clear; then, if h() also holds, D() runs instead of
        // building the layout.
        if ((flags and 0x13) == 18 && restartComposer.h()) {
            restartComposer.D()
        } else {
            A.o_2.a(
                androidx.compose.foundation.layout.g_2.c,
                null,
                false,
                d0.c_2.c(268664831, ConstraintsContentLayout(body, expanded), restartComposer),
                restartComposer,
                3078,
                6,
            )
        }
        val updateScope = restartComposer.V()
        if (updateScope != null) {
            // A non-null result of V() gets a ConstrainedContentRestart built from the original
            // expanded, body and changed, not from the computed flags.
            updateScope.d = ConstrainedContentRestart(expanded, body, changed)
        }
    }

    @JvmStatic
    fun placeToolbar(
        toolbarOffset: AnimatedOffset,
        height: Float,
        width: Float,
        bottomRight: AnimatedOffset,
        bottomLeft: AnimatedOffset,
        topRight: AnimatedOffset,
        topLeft: AnimatedOffset,
    ) {
        // The packed offset keeps y in the lower and x in the upper 32 bits.
        val fl = toolbarOffset.getPosition().toInt().toFloat()
        val fl2 = (toolbarOffset.getPosition() shr 32).toInt().toFloat()

        fun isYOverHalf(): Boolean = fl > height / 2.0f

        fun isXOverHalf(): Boolean = fl2 > width / 2.0f

        // Example: width 400, height 800, point x 300 and y 100. Here y is not over 400 but x is
        // over 200, so the toolbar takes topRight's position; a point exactly on a half line
        // counts as top or left.
        when {
            isYOverHalf() && isXOverHalf() -> toolbarOffset.setPosition(bottomRight.getPosition())
            isYOverHalf() && !isXOverHalf() -> toolbarOffset.setPosition(bottomLeft.getPosition())
            !isYOverHalf() && isXOverHalf() -> toolbarOffset.setPosition(topRight.getPosition())
            else -> toolbarOffset.setPosition(topLeft.getPosition())
        }
    }
}
