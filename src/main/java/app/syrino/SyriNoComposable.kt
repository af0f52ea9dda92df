package app.syrino

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment

/**
 * Compose entry point that only forwards the fragment to SyriNoContent.
 */
@Composable
fun SyriNoComposable(
    fragment: SyriNoFragment
) {
    fragment.SyriNoContent()
}
