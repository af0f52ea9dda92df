package app.navigation3

import androidx.navigation.AnimBuilder

class PushAnimationLambda : (AnimBuilder) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: AnimBuilder) {
        // Exit and pop enter share the same resource.
        builder.enter = 2130771980
        builder.exit = 2130772018
        builder.popEnter = 2130772018
        builder.popExit = 2130771981
    }
}
