package app.navigation3

import app.text.S_2

/**
 * Sets only a. The builder's b keeps its default and is copied to options.e.
 */
class PopUpToInclusiveLambda(val inclusive: Boolean) : (S_2) -> Unit {
    public override fun invoke(builder: S_2) {
        builder.a = inclusive
    }
}
