package app.navigation3

import androidx.navigation.AnimBuilder as c_2

class FadeAnimationLambda : (c_2) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: c_2) {
        // Four distinct resources, none shared with the slide animations.
        builder.a = 2130772020
        builder.b = 2130772027
        builder.c = 2130772023
        builder.d = 2130772024
    }
}
