package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Both icons pass the same drawable resource id; each must be edited on its own to make them
 * differ.
 */
internal object IconLambdas {
    val iconPrimary: @Composable s4.d_2.() -> Unit = {
        a(
            v4.a_2.a_3(
                painterResource(2131231073)
            )
        )
    }

    val iconSecondary: @Composable s4.d_2.() -> Unit = {
        a(
            v4.a_2.a_3(
                painterResource(2131231073)
            )
        )
    }
}
