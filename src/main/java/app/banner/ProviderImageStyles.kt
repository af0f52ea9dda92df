package app.banner

import androidx.compose.runtime.Composable
import s4.d_2

object ProviderImageStyles {
    /**
     * Same lambda as ProviderImageComponentContent; this object only re-exposes it.
     */
    val ProviderImageComponent: @Composable d_2.() -> Unit = ProviderImageComponentContent
}
