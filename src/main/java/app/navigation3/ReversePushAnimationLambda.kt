package app.navigation3

import androidx.navigation.AnimBuilder as c_2

class ReversePushAnimationLambda : (c_2) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: c_2) {
        // Mirror of PopAnimationLambda: enter/pop enter and exit/pop exit swapped.
        builder.a = 2130772021
        builder.b = 2130772026
        builder.c = 2130772022
        builder.d = 2130772025
    }
}
