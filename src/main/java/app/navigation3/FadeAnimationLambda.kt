package app.navigation3

import androidx.navigation.AnimBuilder

class FadeAnimationLambda : (AnimBuilder) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: AnimBuilder) {
        // Four distinct resources, none shared with the slide animations.
        builder.enter = 2130772020
        builder.exit = 2130772027
        builder.popEnter = 2130772023
        builder.popExit = 2130772024
    }
}
