/*
 * Keeps one packed Long offset in `state`; reads unwrap field `a`, and writes replace the wrapper.
 */
package app.casino.ui

class AnimatedOffset(offset: Long) {
    val state: V.E0_2<e1.m_2> = V.A1_2.f(
        e1.m_2(offset),
        V.P1_2.a,
    )

    fun getPosition(): Long = state.value.a

    fun setPosition(offset: Long) {
        state.value = e1.m_2(offset)
    }
}
