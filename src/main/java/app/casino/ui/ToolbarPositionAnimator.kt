/*
 * Each invoke with a B0.I_2 scope builds three handlers and passes them, with a fresh Ref.LongRef,
 * inside an x.s_2 to app.draggable.B_2.b. StateSync gets the current and target offset holders,
 * and DragHandler gets only the current offset. GameStateInvoker gets the current offset, height,
 * width and four corners, in placeToolbar's argument order.
 */
package app.casino.ui

import kotlin.jvm.internal.Ref

class ToolbarPositionAnimator(
    private val toolbarOffset: V.v0_2<AnimatedOffset>,
    private val targetOffset: V.v0_2<AnimatedOffset>,
    private val heightPx: V.v0_2<Float>,
    private val widthPx: V.v0_2<Float>,
    private val bottomEndOffset: V.v0_2<AnimatedOffset>,
    private val bottomStartOffset: V.v0_2<AnimatedOffset>,
    private val topEndOffset: V.v0_2<AnimatedOffset>,
    private val topStartOffset: V.v0_2<AnimatedOffset>,
) : suspend (B0.I_2) -> Unit {
    override suspend fun invoke(scope: B0.I_2) {
        val stateSync = StateSync(toolbarOffset, targetOffset)
        val settleHandler = GameStateInvoker(
            toolbarOffset,
            heightPx,
            widthPx,
            bottomEndOffset,
            bottomStartOffset,
            topEndOffset,
            topStartOffset,
        )
        val dragHandler = DragHandler(toolbarOffset)

        app.draggable.B_2.b(
            scope,
            x.s_2(
                x.r_2.a,
                Ref.LongRef(),
                null,
                x.p_2(stateSync),
                dragHandler,
                x.o_2.a,
                x.q_2(settleHandler),
                null,
            ),
        )
    }
}
