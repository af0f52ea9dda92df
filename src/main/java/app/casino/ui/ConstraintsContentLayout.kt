/*
 * Builds the toolbar overlay around `content` inside a constrained scope. It reads density and
 * Configuration, keeps sizes, spacing and corner offsets in composer slots, and derives an
 * animated offset from the current and target toolbar offsets. It then passes `content` a modifier
 * chain carrying position, padding, layout and drag handling. ToolbarExpandEffect,
 * OverlayLayoutUpdater and ToolbarPositionAnimator receive the same holder objects for the
 * toolbar, target, size and corners, not snapshots of their values.
 */
package app.casino.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.menu.transactionhistory.FragmentLambda
import app.ui.theme.ThemeHolder
import ui.theme.Spacing

class ConstraintsContentLayout(
    private val content: d0.a_2,
    private val expanded: Boolean,
) : (A.p_2, V.m_2, Int) -> Unit {

    override fun invoke(scope: A.p_2, composer: V.m_2, changed: Int) {
        var flags = changed
        // When changed carries neither bit 2 nor bit 4, J(scope) picks one: 4 if it returns true,
        // else 2; layoutChanged tests for that 4 again below.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.J(scope)) 4 else 2
        }
        // The early return needs flags & 0x13 to equal 18, meaning bits 16 and 2 set and bit 1
        // clear; bit 16 can only come from changed here.
        if ((flags and 0x13) == 18 && composer.h()) {
            composer.D()
            return
        }

        composer.K(844812464)
        // Each block below reads a slot, and only when it is the shared `empty` marker does it
        // build a value and hand it to n; otherwise the slot's existing value is cast and used, so
        // these builders do not run on every call.
        var maxHeightSlot = composer.u()
        val empty = V.m_2.a_2.a
        if (maxHeightSlot === empty) {
            maxHeightSlot = V.u1_2.a(0)
            composer.n(maxHeightSlot)
        }
        val maxHeight = maxHeightSlot as V.s0_2
        composer.E()

        val density = composer.x(I0.N0_2.f_4) as e1.d_2
        val configuration = composer.x(AndroidCompositionLocals_androidKt.a_5) as Configuration

        composer.K(844817891)
        var scrollSlot = composer.u()
        val policy = V.P1_2.a
        if (scrollSlot === empty) {
            scrollSlot = V.A1_2.f(0, policy)
            composer.n(scrollSlot)
        }
        val scrollState = scrollSlot as V.v0_2<Int>

        composer.E()
        composer.K(844821571)
        var widthSlot = composer.u()
        if (widthSlot === empty) {
            // Width and height come from screenWidthDp and screenHeightDp through density.a1 only
            // while their slots are empty, so a later Configuration with other sizes does not
            // rewrite them here.
            widthSlot = V.A1_2.f(density.a1(configuration.screenWidthDp.toFloat()), policy)
            composer.n(widthSlot)
        }
        val width = widthSlot as V.v0_2<Float>

        composer.E()
        composer.K(844825252)
        var heightSlot = composer.u()
        if (heightSlot === empty) {
            heightSlot = V.A1_2.f(density.a1(configuration.screenHeightDp.toFloat()), policy)
            composer.n(heightSlot)
        }
        val height = heightSlot as V.v0_2<Float>
        composer.E()

        composer.K(844828834)
        val spacingLocal = ThemeHolder.localProviderCard
        // Padding is twice the small spacing after density.a1, e.g. 8 gives 16; both right-hand
        // corners use width minus this padding as their x.
        val padding = density.a1((composer.x(spacingLocal) as Spacing).small) * 2
        composer.E()

        // Corner offsets of the toolbar, packed as x in the upper and y in the lower 32 bits.
        composer.K(844831277)
        var topStartSlot = composer.u()
        if (topStartSlot === empty) {
            // The corners are topStart at 0,0; topEnd at width minus padding, 0; bottomStart at 0,
            // height; and bottomEnd at width minus padding, height.
            topStartSlot = V.A1_2.f(AnimatedOffset(e1.n_2.a(0, 0)), policy)
            composer.n(topStartSlot)
        }
        val topStart = topStartSlot as V.v0_2<AnimatedOffset>

        composer.E()
        composer.K(844834261)
        var topEndSlot = composer.u()
        if (topEndSlot === empty) {
            topEndSlot = V.A1_2.f(AnimatedOffset(e1.n_2.a(Hc.b_2.b(width.value - padding), 0)), policy)
            composer.n(topEndSlot)
        }
        val topEnd = topEndSlot as V.v0_2<AnimatedOffset>

        composer.E()
        composer.K(844843367)
        var bottomStartSlot = composer.u()
        if (bottomStartSlot === empty) {
            bottomStartSlot = V.A1_2.f(AnimatedOffset(e1.n_2.a(0, Hc.b_2.b(height.value))), policy)
            composer.n(bottomStartSlot)
        }
        val bottomStart = bottomStartSlot as V.v0_2<AnimatedOffset>

        composer.E()
        composer.K(844847279)
        var bottomEndSlot = composer.u()
        if (bottomEndSlot === empty) {
            bottomEndSlot = V.A1_2.f(
                AnimatedOffset(e1.n_2.a(Hc.b_2.b(width.value - padding), Hc.b_2.b(height.value))),
                policy,
            )
            composer.n(bottomEndSlot)
        }
        val bottomEnd = bottomEndSlot as V.v0_2<AnimatedOffset>

        composer.E()
        composer.K(844857268)
        var toolbarPositionSlot = composer.u()
        if (toolbarPositionSlot === empty) {
            // The toolbar holder starts with topEnd's AnimatedOffset, and the target holder starts
            // with the toolbar's value, so both begin at the topEnd corner.
            toolbarPositionSlot = V.A1_2.f(topEnd.value, policy)
            composer.n(toolbarPositionSlot)
        }
        val toolbarPosition = toolbarPositionSlot as V.v0_2<AnimatedOffset>

        composer.E()
        composer.K(844859770)
        var targetPositionSlot = composer.u()
        if (targetPositionSlot === empty) {
            targetPositionSlot = V.A1_2.f(toolbarPosition.value, policy)
            composer.n(targetPositionSlot)
        }
        val targetPosition = targetPositionSlot as V.v0_2<AnimatedOffset>
        composer.E()

        val offsetAnimatable = u.z0_2.d(targetPosition.value, null, composer, 0, 2)
        val easing = app.util.hash.N0_2.g_4
        // The current and target AnimatedOffsets read from offsetAnimatable are unpacked to Longs
        // and rewrapped in e1.m_2 as the start and end values for u.z0_2.b.
        val currentState = offsetAnimatable.a.b.value as AnimatedOffset
        composer.K(1381833376)
        val currentOffset = currentState.getPosition()
        composer.E()
        val initialValue = e1.m_2(currentOffset)
        val targetState = offsetAnimatable.d.value as AnimatedOffset
        composer.K(1381833376)
        val targetOffset = targetState.getPosition()
        composer.E()
        val targetValue = e1.m_2(targetOffset)

        composer.K(-773139042)
        composer.K(278822191)
        var keyframesSlot = composer.u()
        // FadeKeyframesConfig is created only for an empty slot, and its 200 ms duration is the
        // only setting it gives the spec built from it.
        if (keyframesSlot === empty) {
            keyframesSlot = FadeKeyframesConfig()
            composer.n(keyframesSlot)
        }
        val keyframesConfig = keyframesSlot as FadeKeyframesConfig
        composer.E()
        val animationSpec = u.m_2.b(keyframesConfig)
        composer.E()
        val animatedOffset = u.z0_2.b(
            offsetAnimatable,
            initialValue,
            targetValue,
            animationSpec,
            easing,
            composer,
            196608,
        )

        composer.K(844874319)
        val expandedChanged = composer.a(expanded)
        var effectSlot = composer.u()
        // ToolbarExpandEffect is rebuilt when a(expanded) reports true or the slot is empty, and
        // V.X_2.d receives expanded alongside it.
        if (expandedChanged || effectSlot === empty) {
            effectSlot = ToolbarExpandEffect(
                expanded,
                toolbarPosition,
                height,
                bottomStart,
                topStart,
                targetPosition,
                null,
            )
            composer.n(effectSlot)
        }
        val expandEffect = effectSlot as ToolbarExpandEffect
        composer.E()
        V.X_2.d(composer, expanded, expandEffect)

        val modifier = androidx.compose.ui.d_2.a_2.a
        composer.K(844888231)
        val animationChanged = composer.J(animatedOffset)
        var positionSlot = composer.u()
        // The position provider is rebuilt when J(animatedOffset) is true or the slot is empty,
        // and wraps animatedOffset in FragmentLambda with 1.
        if (animationChanged || positionSlot === empty) {
            positionSlot = FragmentLambda(animatedOffset, 1)
            composer.n(positionSlot)
        }
        val positionProvider = positionSlot as FragmentLambda
        composer.E()
        val modifier2 = androidx.compose.foundation.layout.f_2.f(
            androidx.compose.foundation.layout.e_2.a(modifier, positionProvider),
            (composer.x(spacingLocal) as Spacing).small,
        )

        composer.K(844894241)
        // The first term holds when J(scope) chose 4 and bits 2 and 8 are clear: flags 4 gives 4
        // and counts, while flags 6 gives 6 and does not; the density, padding and configuration
        // probes can also trigger a rebuild.
        val layoutChanged = ((flags and 0xe) == 4) or composer.J(density) or composer.b(padding) or
            composer.w(configuration)
        var layoutSlot = composer.u()
        if (layoutChanged || layoutSlot === empty) {
            layoutSlot = OverlayLayoutUpdater(
                density,
                padding,
                configuration,
                maxHeight,
                scope,
                height,
                width,
                bottomStart,
                bottomEnd,
                topStart,
                topEnd,
                scrollState,
                toolbarPosition,
            )
            composer.n(layoutSlot)
        }
        val layoutModifier = layoutSlot as OverlayLayoutUpdater
        composer.E()
        val layoutModifier2 = androidx.compose.ui.layout.c_2.a(modifier2, layoutModifier)

        composer.K(844941746)
        var dragSlot = composer.u()
        // ToolbarPositionAnimator is built only for an empty slot, with no change check, and
        // receives the holders themselves rather than their current values.
        if (dragSlot === empty) {
            dragSlot = ToolbarPositionAnimator(
                toolbarPosition,
                targetPosition,
                height,
                width,
                bottomEnd,
                bottomStart,
                topEnd,
                topStart,
            )
            composer.n(dragSlot)
        }
        val positionAnimator = dragSlot as ToolbarPositionAnimator
        composer.E()
        // The result of wrapping the layout modifier with Unit and the animator is the modifier
        // handed to content, with 0 as its flags.
        val moveHandler = B0.Q_2.a(layoutModifier2, Unit, positionAnimator)
        content.invoke(moveHandler, composer, 0)
    }
}
