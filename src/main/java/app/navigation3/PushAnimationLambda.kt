package app.navigation3

import androidx.navigation.AnimBuilder as c_2

class PushAnimationLambda : (c_2) -> Unit {
    // Enter, exit, pop enter and pop exit animation resources
    public override fun invoke(builder: c_2) {
        // Exit and pop enter share the same resource.
        builder.a = 2130771980
        builder.b = 2130772018
        builder.c = 2130772018
        builder.d = 2130771981
    }
}
