/*
 * Exposes ProviderImageComponentContent's plugin setup through a public object.
 */
package app.banner

import androidx.compose.runtime.Composable
import com.skydoves.landscapist.components.ImagePluginComponent

object ProviderImageStyles {
    val ProviderImageComponent: @Composable ImagePluginComponent.() -> Unit = ProviderImageComponentContent
}
