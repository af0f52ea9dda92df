/*
 * Builds the Compose parts of an error screen, all styled from the LocalStyler of the current
 * composition. showActionBlock stacks three items: the labelled separator from showFootnote, a
 * centred error message, and the retry button from showEmptyState. It passes its onClick down to
 * that button, which is the only part that reacts to taps.
 */
package login

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.pelvevan.app.R
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions
import theme.LocalStyler

/**
 * Draws a full-width rounded button with a refresh icon next to a message. The message defaults to
 * the connection error text, and the caller's onClick runs on any tap inside the button.
 */
@Composable
fun showEmptyState(
    @StringRes messageResId: Int = R.string.error_connection_desc,
    onClick: () -> Unit
) {
    val styler = LocalStyler.current
    // clickable comes before background and padding, so taps on the padding count too. background
    // comes before padding, so the colour fills behind the horizontal padding. defaultMinSize sets
    // a minimum height of buttonMinHeight, and taller content can still grow the button.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .defaultMinSize(minHeight = styler.buttonMinHeight)
            .fillMaxWidth()
            .background(
                color = styler.buttonBackgroundColor,
                shape = RoundedCornerShape(styler.buttonCornerRounding)
            )
            .padding(horizontal = styler.buttonHorizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keeps a single lambda instance across recompositions, so the image model given
        // to Glide keeps the same identity.
        GlideImage(
            imageModel = remember { { R.drawable.ic_refresh } },
            modifier = Modifier.size(styler.buttonImageSize),
            imageOptions = ImageOptions(alignment = Alignment.Center, contentScale = ContentScale.Fit)
        )

        Spacer(modifier = Modifier.width(styler.buttonContentSpacing))

        // The typeface comes from a literal passed to Font, not from the styler, so this text
        // alone does not follow the styler's font.
        Text(
            text = stringResource(messageResId),
            modifier = Modifier.padding(vertical = styler.buttonTextVerticalPadding),
            color = styler.buttonTextColor,
            fontSize = styler.buttonTextSize,
            fontFamily = FontFamily(Font(2131296269))
        )
    }
}

/**
 * Places the separator, the error message and the retry button in one column. spacedBy puts the
 * same vertical padding used around the column between the children, and it centres the group when
 * the column is taller than its content.
 */
@Composable
fun showActionBlock(onClick: () -> Unit) {
    val styler = LocalStyler.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = styler.horizontalItsmeLoginPadding, vertical = styler.verticalItsmeLoginPadding),
        verticalArrangement = Arrangement.spacedBy(styler.verticalItsmeLoginPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showFootnote()
        Text(
            text = stringResource(R.string.error_body_something_wrong),
            fontSize = styler.textFontSize,
            textAlign = TextAlign.Center
        )
        // No message is passed, so this button always shows the default connection error text.
        showEmptyState(onClick = { onClick() })
    }
}

/**
 * Draws a horizontal rule broken in the middle by the go-back label.
 */
@Composable
fun showFootnote() {
    val styler = LocalStyler.current
    Row(
        modifier = Modifier.padding(horizontal = styler.separatorHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both spacers have weight 1f, so they split the width left after the label equally and
        // keep the label centred. Padding is applied before height and background, so the gap next
        // to the label stays uncoloured.
        Spacer(
            modifier = Modifier
                .padding(end = styler.separatorTextHorizontalPadding)
                .height(styler.separatorHeight)
                .weight(1f)
                .background(styler.separatorColor)
        )

        Text(
            text = stringResource(R.string.error_btn_go_back),
            color = styler.separatorTextColor
        )

        // Mirrors the left line, with its padding on the start side next to the label.
        Spacer(
            modifier = Modifier
                .padding(start = styler.separatorTextHorizontalPadding)
                .height(styler.separatorHeight)
                .weight(1f)
                .background(styler.separatorColor)
        )
    }
}
