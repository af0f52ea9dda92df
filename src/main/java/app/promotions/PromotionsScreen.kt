/*
 * Renders the promotions screen as a pull-to-refresh box holding a title and a lazy column.
 * PromotionsList hands the list to PromotionsLazyListBuilder, which emits one PromotionItem card
 * per card entry, and each card shows an image, texts and ActionButtons. Refresh pulls go to the
 * listener's onRefresh, the claim button reports the campaign id and segment through
 * onActionSelected, and the rules button calls onPromotionOpened. Colors, typography and spacing
 * come from ThemeHolder and the composition locals.
 */
package app.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.button.ButtonSize
import app.buttons.TitledButton
import app.buttons.TitledTextButton
import app.button.ButtonStyle
import app.promotions.list.PromotionListEntry
import app.ui2.getStringResource
import app.ui.theme.LocalColors
import app.ui.theme.ThemeHolder.LocalPromotionsStyle as LocalNavigator
import app.ui.theme.LocalTypography
import app.ui.theme.ThemeHolder
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.pelvevan.app.R
import promotion.leaderboard.Promotion
import kotlin.Unit

@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    showPrimaryAction: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The minimum intrinsic height makes both buttons share one row height, so a taller title on
    // one side does not leave the other shorter.
    Row(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)
    ) {
        // Both buttons take weight 1f, so when the primary button is shown they split the width
        // evenly. When it is hidden, the rules button fills the whole row and no leading spacer is
        // added.
        if (showPrimaryAction) {
            TitledButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                title = getStringResource(R.string.finance_deposit),
                onClick = onPrimaryClick,
                size = ButtonSize.Medium
            )
            Spacer(modifier = Modifier.width(LocalNavigator.current.buttonSpaceSize))
        }
        TitledTextButton(
            modifier = Modifier.weight(1f),
            enabled = true,
            title = getStringResource(R.string.common_rules),
            onClick = onSecondaryClick,
            buttonStyle = ButtonStyle.Outlined,
            size = ButtonSize.Medium,
        )
    }
}

@Composable
fun PromotionItem(
    promotion: Promotion,
    onActionSelected: (Int, String) -> Unit,
    onPromotionOpened: () -> Unit,
) {
    // The background is drawn over the full card, including the bottom padding. The clip applies
    // inside that padding, which rounds the image's top corners to match the card shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemeHolder.colors.bgCard,
                RoundedCornerShape(ThemeHolder.promotionsStyle.cardCornerRadius)
            )
            .padding(bottom = ThemeHolder.promotionsStyle.cardContentPadding)
            .clip(RoundedCornerShape(ThemeHolder.promotionsStyle.cardCornerRadius))
    ) {
        GlideImage(
            imageModel = { promotion.imageUrl },
            component = rememberImageComponent(PromotionsComposables.imageComponentContent),
            imageOptions = ImageOptions(
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight,
            ),
            // Drawable resource shown in previews
            previewPlaceholder = 2131231134,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeHolder.promotionsStyle.cardContentPadding)
                .padding(top = ThemeHolder.promotionsStyle.cardContentPadding)
        ) {
            val optionName: String = promotion.title
            Text(
                text = optionName,
                style = ThemeHolder.typography.title,
                color = ThemeHolder.colors.textPrimary,
            )
            // A null short description renders as an empty text line, so the layout keeps the same
            // height.
            val optionEventTime: String = promotion.shortDescription.orEmpty()
            Text(
                text = optionEventTime,
                style = ThemeHolder.typography.bodySmall,
                color = ThemeHolder.colors.textSecondary,
            )
            Spacer(modifier = Modifier.height(ThemeHolder.promotionsStyle.cardContentPadding))
            // The claim button appears only when isClaimButtonVisible is true. On click, a null
            // campaignId is sent as 0 and a null segment as an empty string, so the callback
            // always gets non-null values.
            ActionButtons(
                showPrimaryAction = promotion.isClaimButtonVisible,
                onPrimaryClick = {
                    onActionSelected(promotion.campaignId ?: 0, promotion.segment.orEmpty())
                },
                onSecondaryClick = onPromotionOpened,
            )
        }
    }
    // This spacer is emitted after the card Column rather than inside it, so the gap between cards
    // lies outside the card background.
    Spacer(modifier = Modifier.height(ThemeHolder.promotionsStyle.itemSpaceSize))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromotionsList(
    promotions: List<PromotionListEntry>?,
    isRefreshing: Boolean,
    promotionsListener: PromotionsCallbacks,
) {
    val state = rememberPullToRefreshState()
    // The box does not change isRefreshing itself. The caller must set it true while the
    // listener's refresh runs and false afterwards, or the indicator keeps spinning.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            promotionsListener.onRefresh()
        },
        modifier = Modifier.fillMaxSize(),
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                color = LocalColors.current.textAccent,
            )
        },
    ) {
        Column(modifier = Modifier.padding(horizontal = LocalNavigator.current.screenHorizontalPadding)) {
            Text(
                text = getStringResource(
                    R.string.promotions_quick_list_section_all_promotions
                ),
                style = LocalTypography.current.headline,
                color = LocalColors.current.textPrimary,
                modifier = Modifier
                    .padding(vertical = LocalNavigator.current.titleVerticalPadding),
            )
            Box {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(promotions, promotionsListener) {
                        PromotionsLazyListBuilder(promotions, promotionsListener)
                    },
                )
            }
        }
    }
}
