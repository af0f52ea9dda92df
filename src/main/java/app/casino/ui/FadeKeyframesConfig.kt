package app.casino.ui

/**
 * Sets only field a, to 200, and adds no keyframes.
 */
class FadeKeyframesConfig : (app.util.hash.X_2.b_2<e1.m_2>) -> Unit {
    override fun invoke(keyframes: app.util.hash.X_2.b_2<e1.m_2>) {
        keyframes.a = 200
    }
}
