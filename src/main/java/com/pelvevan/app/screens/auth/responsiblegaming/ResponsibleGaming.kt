/*
 * Renders the responsible-gaming dialog from the view model's dialog state and routes every tap
 * back to it. ResponsibleGamingScreen collects dialogState and passes the title and message
 * resources and the shouldShowSyriNo flag into ResponsibleGamingContent. ResponsibleGamingContent
 * holds no state of its own and reports each interaction as a ResponsibleGamingAction through one
 * onAction callback. The layout is a top bar over a scrolling column holding a link row, a
 * centered title, an HTML description, an optional bold subtitle, a primary button and a footer
 * built by ResponsibleGamingDetails.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

import android.text.Html
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.PrimaryButton
import com.pelvevan.app.R
import kotlinx.coroutines.flow.asStateFlow
import app.registration5.toAnnotatedString
import theme.AppTheme
import theme.LocalColors
import theme.LocalExtendedColors
import theme.LocalShapes
import theme.LocalSizes
import theme.LocalSpacing
import theme.LocalTypography
import topbar.DialogTopBar
import app.ui2.debouncedClickable
import app.ui2.getStringResource

/**
 * A full-width tappable row with an icon and text. Clicks go through debouncedClickable with a
 * 600L window. Because the click and background modifiers come before padding, the padded area is
 * both tappable and filled with the page background.
 */
@Composable
fun ResponsibleGamingLink(
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(LocalColors.current.bgPage, LocalShapes.current.none)
                .debouncedClickable(600L) { onClick() }
                .padding(LocalSpacing.current.medium),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip the icon, leaving the text
        // beside it to carry the meaning.
        Image(
            painter = painterResource(2131231246),
            contentDescription = null,
        )
        Text(
            text = getStringResource(R.string.RESPONSIBLE_GAMING_LEARN_TEXT),
            color = LocalColors.current.fgSecondary,
            style = LocalTypography.current.bodyLarge,
        )
    }
}

/**
 * Connects the view model to the stateless content. collectAsStateWithLifecycle stops collecting
 * while the lifecycle is below STARTED. It starts from the StateFlow's current value, so the first
 * frame already has a title and message.
 */
@Composable
fun ResponsibleGamingScreen(viewModel: ResponsibleGamingViewModel) {
    val state by viewModel.dialogState.asStateFlow().collectAsStateWithLifecycle()
    // Keying remember on viewModel keeps the same function reference across recompositions, so the
    // lambda does not count as a changed parameter for ResponsibleGamingContent. A different view
    // model instance produces a new reference.
    val onActionMemo = remember(viewModel) { viewModel::handleAction }

    ResponsibleGamingContent(
        titleId = state.titleRes,
        descriptionId = state.messageRes,
        showMyLimitsText = state.shouldShowSyriNo,
        onAction = onActionMemo,
    )
}

/**
 * Takes string resource ids rather than resolved strings. Every user interaction leaves through
 * onAction as Close, HeaderClicked, SyriNoClicked or UnderstandClicked.
 */
@Composable
fun ResponsibleGamingContent(
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    showMyLimitsText: Boolean,
    onAction: (ResponsibleGamingAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // With the back button hidden, the top bar's link is its only control, and it sends Close.
        DialogTopBar(
            showBackButton = false,
            onLinkClick = { onAction(ResponsibleGamingAction.Close) },
        )

        // The inner column scrolls so a long description stays reachable on short screens. The
        // horizontal padding is applied before verticalScroll, so it sits outside the scrolling
        // area.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppTheme.spacing.extraLarge)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ResponsibleGamingLink { onAction(ResponsibleGamingAction.HeaderClicked) }
            Spacer(Modifier.height(AppTheme.spacing.large))
            Text(
                text = getStringResource(titleId),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.fgPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )
            Spacer(Modifier.height(AppTheme.spacing.large))
            // The description is HTML; links are shown in the primary text color
            val description = Html.fromHtml(getStringResource(descriptionId), 0)
            // Compose Text cannot draw an Android Spanned directly. The HTML result is therefore
            // wrapped as a SpannableString and converted to an AnnotatedString, with fgPrimary
            // passed in for the link color.
            Text(
                text = SpannableString.valueOf(description).toAnnotatedString(AppTheme.colors.fgPrimary),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.fgPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(AppTheme.spacing.large))

            // Shown only when the state's shouldShowSyriNo flag is true. The whole full-width line
            // is the tap target and sends SyriNoClicked through the same 600L debounce used by the
            // link row.
            if (showMyLimitsText) {
                Text(
                    text = getStringResource(R.string.DEPOSIT_LIMIT_MODAL_SUBTITLE),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .debouncedClickable(600L) { onAction(ResponsibleGamingAction.SyriNoClicked) },
                    color = AppTheme.colors.fgPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }

            Spacer(Modifier.weight(1f))
            // The main confirmation control, which sends UnderstandClicked.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                textId = 2132018503,
                onClick = { onAction(ResponsibleGamingAction.UnderstandClicked) },
            )
            Spacer(Modifier.height(AppTheme.spacing.medium))
            ResponsibleGamingDetails(
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }
    }
}

/**
 * A divider followed by an icon-and-title row and a second bold title, centered under the button.
 * The caller's modifier is applied to the divider Spacer, not to the outer Column.
 */
@Composable
fun ResponsibleGamingDetails(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Divider line above the details
        Spacer(
            modifier
                .fillMaxWidth()
                .height(LocalSizes.current.dividerHeight)
                .background(LocalExtendedColors.current.divider, RectangleShape),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(2131231159),
                contentDescription = null,
                modifier = Modifier.size(LocalSizes.current.iconSize),
            )
            Spacer(Modifier.width(LocalSpacing.current.small))
            // Both titles use fixed hex colors rather than theme colors, so they stay the same
            // whatever LocalColors provides.
            Text(
                text = getStringResource(R.string.RESPONSIBLE_GAMING_TITLE),
                color = Color(0xFF449B4C),
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.bodyLarge,
            )
        }
        Text(
            text = getStringResource(R.string.RESPONSIBLE_GAMING_REMAINDER_TITLE),
            color = Color(0xFF243F2E),
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.bodyLarge,
        )
    }
}
