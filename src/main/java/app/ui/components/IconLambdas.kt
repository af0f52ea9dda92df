/*
 * Holds Landscapist plugin blocks that add a loading placeholder image.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object IconLambdas {
    /**
     * iconPrimary and iconSecondary add a Loading placeholder from the same drawable, so they
     * behave the same.
     */
    val iconPrimary: @Composable com.skydoves.landscapist.components.ImagePluginComponent.() -> Unit = {
        add(
            com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin.Loading(
                painterResource(2131231073)
            )
        )
    }

    val iconSecondary: @Composable com.skydoves.landscapist.components.ImagePluginComponent.() -> Unit = {
        add(
            com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin.Loading(
                painterResource(2131231073)
            )
        )
    }
}
