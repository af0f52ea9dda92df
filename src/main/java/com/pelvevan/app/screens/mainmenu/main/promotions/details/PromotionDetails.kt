/*
 * Renders a promotion's detail screen from a view model's LiveData: an image, a date, a title and
 * an HTML body, an optional leaderboard, a claim button and a loading spinner.
 * PromotionDetailsScreen observes the view-model streams and turns each PromotionDetailsAction
 * reported by PromotionDetailsContent into a view-model call. This keeps the content composables
 * stateless; they only report what the user did. PromotionInfo lays out the header and hands the
 * body to PromotionWebView, which sends link taps back up as a Refresh action. A separate dialog
 * shows any non-blank text held in the view model's title stream and clears that text when
 * confirmed.
 */
@file:JvmName("PromotionDetailsKt")

package com.pelvevan.app.screens.mainmenu.main.promotions.details

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import app.betting.Brand
import coil.compose.AsyncImage
import progress.LoadingSpinner as LoadingIndicator
import app.buttons.TitledButton
import components.DialogWithOptionalText
import app.ui2.getStringResource as localizedString
import promotion.leaderboard.Promotion
import promotion.leaderboard.PromotionLeaderboardState
import theme.LocalColors
import app.ui.theme.ThemeHolder.LocalPromotionsStyle as LocalDimensions
import theme.LocalSpacing
import theme.LocalTypography
import app.base.launchWithCallbacks
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun PromotionDetailsScreen(viewModel: PromotionDetailsViewModel) {
    // This is copied into the local promotion below because a delegated property can't be
    // smart-cast after a null check.
    val state by viewModel.promotion.observeAsState()
    // This holds the dialog message, not a URL. The empty initial value keeps the dialog hidden
    // until the view model posts text.
    val url by viewModel.title.observeAsState("")
    val promotion = state
    val leaderboardState by viewModel.leaderboard.observeAsState()
    // This is the view model's isClaiming flag. It is passed to the content's isClaiming parameter
    // and from there on to renderLeaderboard.
    val showLeaderboard by viewModel.isClaiming.observeAsState(false)
    val isLoading by viewModel.loading.observeAsState(false)

    Box(modifier = Modifier.fillMaxSize()) {
        // Until a promotion has loaded, only the message dialog can be drawn.
        if (promotion != null) {
            PromotionDetailsContent(
                promotion,
                isLoading,
                onAction = {
                    when (it) {
                        // Link taps inside the HTML body arrive here as well, because
                        // PromotionInfo's click lambda emits Refresh.
                        PromotionDetailsAction.Refresh -> viewModel.load()
                        is PromotionDetailsAction.OnClaimPromotionClick -> {
                            // The first callback forwards the value it receives to the screen-wide
                            // progress overlay. showErrorDialog is passed as the second callback
                            // around the claim call.
                            viewModel.launchWithCallbacks(
                                {
                                    viewModel.setGlobalProgressVisibility(it)
                                },
                                viewModel::showErrorDialog
                            ) { viewModel.claimPromotion(it.campaignId, it.segment) }
                        }
                        PromotionDetailsAction.LoadMore -> {
                            // Progress is reported through setLeaderboardLoading, not through the
                            // global overlay used for claiming.
                            viewModel.launchWithCallbacks({ viewModel.setLeaderboardLoading(it) }) {
                                viewModel.loadMoreLeaderboard()
                            }
                        }
                        // The action card's tap has no handling of its own.
                        PromotionDetailsAction.OnActionCardClick -> Unit
                        PromotionDetailsAction.ShowLeaderboard -> {
                            val leaderboard = viewModel.leaderboard.value
                            if (leaderboard != null) {
                                // This only sets isLoading on a copy of the current leaderboard
                                // state. If no leaderboard has been posted yet, the action does
                                // nothing.
                                viewModel.leaderboard.value = leaderboard.copy(isLoading = true)
                            }
                        }
                    }
                },
                leaderboardState,
                showLeaderboard,
            )
        }
        // A non-blank message is shown as a popover until dismissed
        if (url.isNotBlank()) {
            // Tapping the primary button writes an empty string back, which hides the dialog on
            // the next recomposition.
            DialogWithOptionalText(
                title = localizedString(2132018627),
                description = url,
                primaryButtonText = localizedString(2132017398),
                onPrimaryClick = { viewModel.title.value = "" },
            )
        }
    }
}

@Composable
fun PromotionDetailsContent(
    promotion: Promotion,
    isLoading: Boolean,
    onAction: (PromotionDetailsAction) -> Unit,
    leaderboard: PromotionLeaderboardState?,
    isClaiming: Boolean,
) {
    // Children without their own alignment sit bottom-centre. The spinner overrides this to sit in
    // the middle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = LocalDimensions.current.screenHorizontalPadding),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = promotion.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.itemSpaceSize)
                    .clip(RoundedCornerShape(LocalDimensions.current.cardCornerRadius)),
                contentScale = ContentScale.FillHeight,
            )

            PromotionInfo(
                promotion.createdAt,
                promotion.title,
                promotion.shortDescription,
                { onAction(PromotionDetailsAction.Refresh) }
            )

            // This is visible only for a non-null, non-empty leaderboard. The inner null check is
            // still required because the smart cast does not carry into the content lambda.
            AnimatedVisibility(visible = leaderboard != null && leaderboard.leaderboard.isNotEmpty()) {
                leaderboard?.let { renderLeaderboard(it, onAction, isClaiming) }
            }

            Spacer(modifier = Modifier.weight(1f))

            if (promotion.isClaimButtonVisible) {
                TitledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalSpacing.current.large),
                    enabled = true,
                    title = localizedString(2132018357),
                    onClick = {
                        onAction(PromotionDetailsAction.OnClaimPromotionClick(
                            promotion.campaignId ?: 0,
                            (promotion.segment ?: promotion.rulesEngineAction).orEmpty()
                        ))
                    }
                )
            }

            Spacer(modifier = Modifier.height(LocalSpacing.current.large))
        }
        // Drawn after the column, so the spinner is layered on top of the scrolling content.
        if (isLoading) {
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Shows the date, then the title, then the body. Each null piece is skipped together with the
 * spacer that follows it.
 */
@Composable
fun PromotionInfo(
    sendDateTime: ZonedDateTime?,
    title: String?,
    body: String?,
    onClick: () -> Unit
) {
    val spacing = LocalDimensions.current.itemSpaceSize
    val textColor = LocalColors.current.textSecondary
    Column(modifier = Modifier.padding(vertical = LocalDimensions.current.titleVerticalPadding)) {
        // The date is converted to the device's zone and formatted with US month names and a
        // 12-hour clock, so 14:05 in that zone ends with "2:05 PM". For one brand the date is
        // never shown.
        if (sendDateTime != null && Brand.current() != Brand.Betsson) {
            Text(
                DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)
                    .format(sendDateTime.withZoneSameInstant(ZoneId.systemDefault())),
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = LocalTypography.current.bodySmall,
            )
            Spacer(modifier = Modifier.height(spacing))
        }

        title?.let {
            Text(
                it,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                style = LocalTypography.current.title,
            )
            Spacer(modifier = Modifier.height(spacing))
        }

        // The onClick passed here is what the WebView calls when a link inside the body is tapped.
        body?.let { PromotionWebView(html = it, onClick) }
    }
}

// Renders the promotion body in a JavaScript-enabled WebView
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PromotionWebView(html: String, onClick: () -> Unit) {
    // This is read during composition because the factory lambda is not composable and cannot read
    // LocalColors itself.
    val backgroundColor = LocalColors.current.background.toArgb()
    // The factory builds the WebView once. The update block reloads the HTML with a null base URL
    // each time it runs, such as when html changes.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                setBackgroundColor(backgroundColor)
                webViewClient = object : WebViewClient() {
                    // Every navigation attempt, including link taps, is cancelled by returning
                    // true and reported through onClick instead, so the WebView stays on the
                    // supplied HTML.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        onClick()
                        return true
                    }
                }
            }
        },
        update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) },
    )
}
