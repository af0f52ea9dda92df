/*
 * Sets a pop-up-to builder's inclusive flag to the value given at construction.
 */
package app.navigation3

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveLambda(val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    public override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = inclusive
    }
}
