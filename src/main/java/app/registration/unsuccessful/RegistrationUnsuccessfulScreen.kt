/*
 * Compose UI for the unsuccessful-registration screen. RegistrationUnsuccessfulScreen observes the
 * view model's current step, picks a title string by registration status and passes plain
 * callbacks to RegistrationUnsuccessfulContent. In one scrolling column, the content stacks an
 * alert header, two fixed messages, the HTML-formatted title, a primary button and ContactPrompt.
 * ContactPrompt builds a prompt whose two phrases carry tags, and PhraseClickHandler maps a tap
 * offset back to a tag to fire the email or contact callback. Each callback sends a FormEvent to
 * the view model.
 */
package app.registration.unsuccessful

import android.text.Html
import android.text.SpannableString
import app.registration3.RegistrationStatus
import app.registration5.DynamicRegistrationViewModel
import app.registration5.FormEvent
import app.registration5.toAnnotatedString
import button.PrimaryButton
import app.ui2.getStringResource as stringResource
import ui.theme.ColorPalette
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography
import theme.LocalColors as LocalColorScheme
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.pelvevan.app.R

@Composable
fun RegistrationUnsuccessfulScreen(viewModel: DynamicRegistrationViewModel) {
    val step by viewModel.currentStep.observeAsState()
    // Only PENDING_APPROVAL and DOCUMENTS_REQUIRED get their own text. A null step, before the
    // LiveData emits, or any other status falls back to the generic unsuccessful title.
    val titleRes = when (step?.registrationStatus) {
        RegistrationStatus.PENDING_APPROVAL -> R.string.sign_up_pending_approval_text
        RegistrationStatus.DOCUMENTS_REQUIRED -> R.string.sign_up_documents_required_text
        else -> R.string.sign_up_unsuccessful_dialog_fragment_title
    }
    // Each callback only forwards a FormEvent to handleAction, so the content composable below
    // never touches the view model.
    RegistrationUnsuccessfulContent(
        text = stringResource(titleRes),
        onActionClick = { viewModel.handleAction(FormEvent.CloseEvent) },
        onEmailClick = { viewModel.handleAction(FormEvent.OpenEmailEvent) },
        onContactClick = { viewModel.handleAction(FormEvent.OpenContactsEvent) }
    )
}

@Composable
fun RegistrationUnsuccessfulContent(
    text: String,
    onActionClick: () -> Unit,
    onEmailClick: () -> Unit,
    onContactClick: () -> Unit
) {
    val spacing: Spacing = LocalSpacing.current
    val colorScheme: ColorPalette = LocalColorScheme.current
    val typography: Typography = LocalTypography.current

    // spacedBy puts spacing.large between every child. verticalScroll lets taller content scroll,
    // and because padding comes after it in the chain, the horizontal padding sits inside the
    // scrolling area.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing.large),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing.extra2Large)
    ) {
        RegistrationHeader(modifier = Modifier.fillMaxWidth())

        Text(
            text = stringResource(R.string.sign_up_unsuccessful_dialog_fragment_msg_txt_1),
            color = colorScheme.onSecondaryContainer,
            style = typography.labelLarge
        )
        Text(
            text = stringResource(R.string.sign_up_unsuccessful_dialog_fragment_msg_txt_2),
            color = colorScheme.onSecondaryContainer,
            fontWeight = FontWeight.Bold,
            style = typography.labelLarge
        )

        // The title string is parsed as legacy HTML so its markup becomes spans. toAnnotatedString
        // then converts those spans for Compose, with onSecondaryContainer passed as the colour.
        Text(
            text = SpannableString.valueOf(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                .toAnnotatedString(colorScheme.onSecondaryContainer),
            color = colorScheme.onSecondaryContainer,
            style = typography.labelLarge
        )

        // The button label is the documents text whichever status chose the title. Tapping it
        // sends CloseEvent through onActionClick.
        PrimaryButton(
            textId = R.string.sign_up_documents_btn_txt,
            onClick = { onActionClick() }
        )

        ContactPrompt(
            modifier = Modifier.fillMaxSize(),
            onEmailClick = onEmailClick,
            onContactClick = onContactClick
        )
    }
}

@Composable
fun RegistrationHeader(modifier: Modifier) {
    val spacing: Spacing = LocalSpacing.current
    val colorScheme: ColorPalette = LocalColorScheme.current
    val shapes: Shapes = LocalShapes.current
    val typography: Typography = LocalTypography.current

    // The background is drawn before the padding, so the error-coloured rounded shape covers the
    // padded area around the label and the icon.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing.large),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(colorScheme.error, shapes.large)
            .padding(spacing.large)
    ) {
        Text(
            text = stringResource(R.string.sign_up_unsuccessful_dialog_fragment_status),
            color = colorScheme.textOnAlert,
            style = typography.labelMedium
        )
        // The weighted spacer takes all leftover width, pushing the close icon to the row's end.
        // The icon has no click handler here, and its null contentDescription marks it as
        // decorative for accessibility.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorScheme.onError)
        )
    }
}

@Composable
fun ContactPrompt(modifier: Modifier, onEmailClick: () -> Unit, onContactClick: () -> Unit) {
    val spacing: Spacing = LocalSpacing.current
    val colorScheme: ColorPalette = LocalColorScheme.current
    val shapes: Shapes = LocalShapes.current
    val typography: Typography = LocalTypography.current
    // This background comes from a colour resource rather than from the theme palette used for the
    // other colours in this file.
    val background = colorResource(R.color.tgr_md_theme_secondaryContainer)

    Column(
        verticalArrangement = Arrangement.spacedBy(spacing.large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(background, shapes.large)
            .padding(spacing.large)
    ) {
        Text(
            text = stringResource(R.string.sign_up_unsuccessful_dialog_fragment_contact_prompt_title),
            color = colorScheme.onSecondaryContainer,
            fontWeight = FontWeight.Bold,
            style = typography.labelMedium
        )

        val textPart1 = stringResource(R.string.sign_up_unsuccessful_dialog_fragment_contact_prompt_txt_click_1)
        val textPart2 = stringResource(R.string.sign_up_unsuccessful_dialog_fragment_contact_prompt_txt_click_2)
        // fullText is the prompt string formatted with textPart1 and textPart2 as arguments. The
        // loop below then locates both phrases by text search.
        val fullText =
            stringResource(R.string.sign_up_unsuccessful_dialog_fragment_contact_prompt_txt, textPart1, textPart2)

        // The first phrase carries the contactPhrase tag and the second the emailPhrase tag.
        // PhraseClickHandler dispatches on these exact strings, so renaming a tag here silences
        // its click.
        val clickableTextParts = listOf(
            textPart1 to "contactPhrase",
            textPart2 to "emailPhrase"
        )

        val annotatedStringWithClickableParts = buildAnnotatedString {
            append(fullText)

            clickableTextParts.forEach { (part, tag) ->
                val start = fullText.indexOf(part)
                val end = start + part.length

                addStyle(
                    style = SpanStyle(
                        color = colorScheme.onPrimary ,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
                // The annotation covers the same range as the underline. The handler looks
                // annotations up by tag at the tapped offset and never reads the annotation value.
                addStringAnnotation(tag = tag, annotation = part, start = start, end = end)
            }
        }

        ClickableText(
            text = annotatedStringWithClickableParts,
            style = typography.labelMedium.copy(color = colorScheme.onSecondaryContainer),
            onClick = remember(clickableTextParts, annotatedStringWithClickableParts, onEmailClick, onContactClick) {
                PhraseClickHandler(
                    phrases = clickableTextParts,
                    annotatedText = annotatedStringWithClickableParts,
                    onEmailClick = onEmailClick,
                    onContactClick = onContactClick
                )
            },
        )
    }
}
