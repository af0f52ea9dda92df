package app.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * A drawable icon of the given size, tinted (Color.Unspecified keeps its own colours), with padding
 * around it; clickable when onClick is given.
 */
@Composable
fun Icon(iconRes: Int, size: Dp, tint: Color, padding: Dp, onClick: (() -> Unit)? = null) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    androidx.compose.material3.Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = clickModifier.padding(padding).size(size),
        tint = tint,
    )
}

/**
 * A drawable icon at its own size, tinted (by default it keeps its own colours) and drawn at the
 * given opacity (a disabled field's 0.3); clickable when onClick is given.
 */
@Composable
fun AppIcon(iconRes: Int, alpha: Float, tint: Color = Color.Unspecified, onClick: (() -> Unit)? = null) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    androidx.compose.material3.Icon(painterResource(iconRes), null, clickModifier.alpha(alpha), tint)
}
