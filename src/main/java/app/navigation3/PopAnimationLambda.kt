package app.navigation3

import androidx.navigation.AnimBuilder as c_2

class PopAnimationLambda : (c_2) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: c_2) {
        // ReversePushAnimationLambda uses these same four resources with enter and pop enter, and
        // exit and pop exit, swapped.
        builder.a = 2130772022
        builder.b = 2130772025
        builder.c = 2130772021
        builder.d = 2130772026
    }
}
