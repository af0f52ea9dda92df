package app.navigation3

import androidx.navigation.AnimBuilder

class ReversePushAnimationLambda : (AnimBuilder) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: AnimBuilder) {
        // Mirror of PopAnimationLambda: enter/pop enter and exit/pop exit swapped.
        builder.enter = 2130772021
        builder.exit = 2130772026
        builder.popEnter = 2130772022
        builder.popExit = 2130772025
    }
}
