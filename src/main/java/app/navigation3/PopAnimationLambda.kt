package app.navigation3

import androidx.navigation.AnimBuilder

class PopAnimationLambda : (AnimBuilder) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: AnimBuilder) {
        // ReversePushAnimationLambda uses these same four resources with enter and pop enter, and
        // exit and pop exit, swapped.
        builder.enter = 2130772022
        builder.exit = 2130772025
        builder.popEnter = 2130772021
        builder.popExit = 2130772026
    }
}
