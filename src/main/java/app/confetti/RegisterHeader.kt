/*
 * Renders a header row of themed height that shows VIP content only when a VipClubState is given;
 * with null the row stays empty apart from its background and padding. The VIP part is an
 * always-visible AnimatedVisibility block that hands its scope to AnimatedVisibilityContent,
 * followed by a column holding a label line and a progress indicator pinned to its bottom.
 */
package app.confetti

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.VipClubState
import app.ui.theme.getLocalColors
import app.account.VipTier as LoadState
import app.ui.theme.getLocalDimension as getLocalDimensions
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalTypography

@Composable
fun RegisterHeaderContent(
    vipClubState: VipClubState?,
) {
    // height fixes the row to headerHeight, and wrapContentHeight after it lets the children
    // measure at their own height and centers them inside that fixed band.
    Row(
        modifier = Modifier
            .height(getLocalDimensions().headerHeight)
            .wrapContentHeight()
            .background(getLocalColors().background)
            .padding(horizontal = getLocalSpacing().medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (vipClubState != null) {
            val state = LoadState.NONE
            AnimatedVisibility(
                visible = true,
            ) {
                // Calls the wrapper directly with the AnimatedVisibilityScope receiver, the
                // composer of the current composition and 0 as change flags.
                AnimatedVisibilityContent(vipClubState).invoke(this, currentComposer, 0)
            }
            Column(
                modifier = Modifier
                    .height(getLocalSpacing().xxLarge)
                    .padding(horizontal = getLocalSpacing().xxSmall),
            ) {
                Text(
                    text = "",
                    modifier = Modifier.padding(horizontal = getLocalSpacing().xxSmall),
                    style = getLocalTypography().labelMedium,
                )
                // The weighted spacer takes all height left in the xxLarge column, pushing the
                // indicator to its bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                ProgressIndicator(
                    0,
                    animated = true,
                    modifier = Modifier
                        .height(getLocalSpacing().small)
                        .width(getLocalDimensions().indicatorWidth)
                        .padding(horizontal = getLocalSpacing().xSmall),
                )
            }
        }
    }
}
