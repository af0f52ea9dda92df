/*
 * Renders a horizontally swiping strip of promotional banners that moves to the next banner on its
 * own every few seconds. The list composable lays each banner out at the full width of the row,
 * snaps flings to item boundaries and runs a timer loop that scrolls through the items and wraps
 * back to the first. Each banner card shows its image with optional title and subtitle labels,
 * styled from the current app theme, and passes taps back to the caller. A dot indicator under the
 * row follows the first visible item, so it tracks both timed scrolls and manual swipes.
 */
package app.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.animation.crossfade.CrossfadePlugin
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import app.betting.Brand as KotlinEnvironment
import app.ui2.debouncedClickableDefault as singleClickable
import indicator.ContentLayout
import kotlinx.coroutines.delay
import app.casino.games.Banner
import app.ui.theme.getLocalCasinoStyle as getLocalAppConfig
import theme.getLocalSpacing
import app.ui.theme.ThemeHolder.localProviderIcon
import app.ui.theme.localProviderSpacing

/**
 * Draws one banner card, and the text overlay only appears when the current brand differs from the
 * one checked below.
 */
@Composable
fun showBanner(
    banner: Banner,
    onBannerClick: (Banner) -> Unit,
    modifier: Modifier
) {

    val appConfig = getLocalAppConfig()
    val cardTheme = appConfig.twoColumnBannerStyle

    // The background is painted before the clip and the click handler sits outside it. The
    // caller's modifier is added last, so its size or padding applies inside those layers.
    Box(
        modifier = Modifier
                .fillMaxSize()
                .background(cardTheme.background, RoundedCornerShape(cardTheme.cornerRadius))
                .singleClickable { onBannerClick(banner) }
                .clip(RoundedCornerShape(cardTheme.cornerRadius))
                .then(modifier)
    ) {
        // The image is kept at a 16:9 box and scaled with Inside, so a large image shrinks to fit
        // but a small one is never enlarged.
        GlideImage(
            imageModel = { banner.imageUrl },
            modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16 / 9f)
                    .clip(RoundedCornerShape(cardTheme.cornerRadius)),
            component = rememberImageComponent { +CrossfadePlugin() },
            imageOptions = ImageOptions(alignment = Alignment.Center, contentScale = ContentScale.Inside),
            previewPlaceholder = 2131231121
        )

        // The text overlay is hidden for the Betarabia environment
        if (KotlinEnvironment.current() != KotlinEnvironment.Betarabia) {
            // The padding leaves the end edge open, so long labels can run to the right border of
            // the card.
            Box(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = cardTheme.contentPadding,
                            top = cardTheme.contentPadding,
                            bottom = cardTheme.contentPadding
                        )
                        .singleClickable { onBannerClick(banner) }
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        if (banner.title.isNotBlank()) {
                            // Min intrinsic height lets the divider fill exactly the height of the
                            // title text beside it.
                            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                                // Vertical divider in front of the title
                                Spacer(
                                    modifier = Modifier
                                            .width(cardTheme.cornerSpacerWidth)
                                            .fillMaxHeight()
                                            .background(cardTheme.textCornerColor)
                                )
                                Text(
                                    text = banner.title,
                                    modifier = Modifier
                                            .background(cardTheme.textBackgroundColor)
                                            .padding(getLocalSpacing().small),
                                    color = cardTheme.textColor,
                                    style = cardTheme.textStyle
                                )
                            }
                            // The gap below the title is added only when the title is shown, so a
                            // subtitle alone sits with no extra gap above it.
                            Spacer(modifier = Modifier.height(getLocalSpacing().medium))
                        }

                        if (banner.subTitle.isNotBlank()) {
                            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                                Text(
                                    text = banner.subTitle,
                                    modifier = Modifier
                                            .background(cardTheme.textBackgroundColor)
                                            .padding(getLocalSpacing().small),
                                    color = cardTheme.textColor,
                                    style = cardTheme.textStyle
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the banner row with automatic paging and a page indicator, and passes the tapped banner to
 * the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showBannerList(
    bannerList: List<Banner>,
    onBannerClick: (Banner) -> Unit
) {
    val theme = localProviderIcon.current
    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // This counter is only changed by the timer loop and is not updated by manual swipes.
    val pageIndex = remember { mutableIntStateOf(0) }
    // Derived state recomposes readers only when the first visible index actually changes, not on
    // every scroll pixel.
    val visibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // The loop below is keyed on the list state and is not restarted when the list changes, so it
    // reads the latest list size through this holder.
    val currentBannerList = rememberUpdatedState(bannerList)

    // Each timer step waits five seconds. If the user is scrolling at that moment, the step is
    // skipped.
    LaunchedEffect(listState) {
        while (true) {
            delay(5000) // 5 saniye bekle
            if (!listState.isScrollInProgress) {
                // With three banners the counter goes 0, 1, 2, then the else branch resets it to
                // 0, so the row jumps back to the first banner.
                if (pageIndex.intValue < currentBannerList.value.size - 1) {
                    pageIndex.intValue++
                } else {
                    pageIndex.intValue = 0
                }
                listState.animateScrollToItem(pageIndex.intValue)
            } else {
                // A busy row waits an extra five seconds before the next check, so the gap grows
                // to ten seconds or more.
                delay(5000)
            }
        }
    }

    val space = localProviderSpacing.current.large

    Box(
        modifier = Modifier
                .padding(bottom = space)
                .fillMaxWidth()
                .height(theme.bannerStyle.height),
        contentAlignment = Alignment.TopCenter
    ) {
        // Snap flinging together with full-width items makes each swipe settle on a single banner.
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(theme.bannerStyle.itemSpacing, Alignment.CenterHorizontally),
            flingBehavior = flingBehavior
        ) {
            // The row passes the card the full parent width, so exactly one banner fills the
            // visible row.
            items(bannerList) { banner ->
                showBanner(
                    banner = banner,
                    modifier = Modifier.fillParentMaxWidth(1f),
                    onBannerClick = { onBannerClick(banner) })
            }
        }

        // The selected dot comes from the first visible item rather than the timer counter, so it
        // also follows manual swipes.
        ContentLayout(
            count = bannerList.size,
            selectedPage = visibleIndex.value,
            selectedColor = theme.bannerStyle.dotColor,
            modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = space),
        )
    }
}
