/*
 * Renders the body of a dialog window: it first moves the hosting dialog window to the top, bottom
 * or centre, then stacks an optional header image, an optional icon, an optional title and
 * message, and the caller's buttons inside one rounded, themed column. Each optional part is
 * dropped by a sentinel value: an empty text with a badge count of -1 drops the header, an iconRes
 * of -1 drops the icon, and a null or empty title or message drops that text. Both images are
 * loaded through Glide, with a request listener built from the checked flag.
 */
package app.ui.components

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.glide.GlideRequestType
import imageload.AnimatableResourceListener
import theme.localColors
import theme.localElevation
import theme.localShapes
import theme.localTypography

@SuppressLint("LocalContextResourcesRead")
@Composable
fun DialogContent(
    position: DialogPosition,
    modifier: Modifier,
    text: String,
    badgeCount: Int,
    checked: Boolean,
    iconRes: Int,
    title: String?,
    message: String?,
    linkify: Boolean,
    buttonContent: @Composable () -> Unit
) {
    val context = LocalContext.current
    // This must run inside a Compose Dialog, because the view's parent is cast to
    // DialogWindowProvider; anywhere else the cast throws ClassCastException.
    val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
    // The dialog window is placed according to the requested position
    when (position) {
        // Gravity is applied again on every recomposition, so a changed position moves a dialog
        // that is already open.
        DialogPosition.TOP -> dialogWindowProvider.window.setGravity(Gravity.TOP)
        DialogPosition.BOTTOM -> dialogWindowProvider.window.setGravity(Gravity.BOTTOM)
        DialogPosition.CENTERED -> dialogWindowProvider.window.setGravity(Gravity.CENTER)
    }
    // The bottom padding comes before clip and background in the chain, so it lies outside the
    // rounded, coloured surface and leaves an uncoloured gap below it.
    Column(
        modifier = modifier
            .padding(bottom = localElevation.large)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(localShapes.dialog)
            .background(localColors.bgDialog),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only -1 means no badge, so for example text "" with badgeCount 0 still shows the header
        // image.
        if (text.isNotEmpty() || badgeCount != -1) {
            // The listener factory is remembered per checked value, so a change of checked
            // supplies a new factory built with the new value.
            GlideImage(
                modifier = Modifier.fillMaxWidth().height(175.dp),
                imageOptions = ImageOptions(
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth
                ),
                component = rememberImageComponent { },
                imageModel = remember(text, badgeCount) {
                    // The model is rebuilt only when text or badgeCount changes, so Glide is not
                    // given a new model on every recomposition.
                    LimitAction(text, badgeCount)
                },
                requestListener = remember(checked) { { AnimatableResourceListener(checked) } }
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = localElevation.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (iconRes != -1) {
                // Animated drawables are requested as GIFs, everything else as plain drawables
                val requestType = remember(iconRes) {
                    // The test reads the runtime class name of the drawable, so any drawable class
                    // whose name contains "Animated" is loaded as a GIF; this lookup reruns only
                    // when iconRes changes.
                    if (context.resources.getDrawable(iconRes, null)
                            .javaClass.toString().contains("Animated")
                    ) {
                        GlideRequestType.GIF
                    } else {
                        GlideRequestType.DRAWABLE
                    }
                }

                Spacer(modifier = Modifier.height(localElevation.large))

                // The model is a lambda returning the resource id, remembered per iconRes; the
                // icon is 64 dp high, against the header's 175 dp.
                GlideImage(
                    modifier = Modifier.fillMaxWidth().height(64.dp),
                    imageOptions = ImageOptions(
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillWidth
                    ),
                    component = rememberImageComponent { },
                    imageModel = remember(iconRes) { { iconRes } },
                    requestListener = remember(checked) { { AnimatableResourceListener(checked) } },
                    glideRequestType = requestType
                )
            }

            if (!title.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(localElevation.large))
                Text(
                    text = title,
                    color = localColors.fgPrimary,
                    textAlign = TextAlign.Center,
                    style = localTypography.titleLarge
                )
                // The small gap appears only when both title and message are present; without a
                // title, the message follows the icon, or the top of the column, with no spacer at
                // all.
                if (!message.isNullOrEmpty())
                    Spacer(modifier = Modifier.height(localElevation.small))
            }

            // Body text, with clickable e-mail addresses when linkify is set
            if (!message.isNullOrEmpty()) {
                if (linkify) {
                    // linkifyEmails draws its own Text with its own colour and style, so the plain
                    // branch below does not apply here.
                    linkifyEmails(message)
                } else {
                    Text(
                        text = message,
                        color = localColors.fgSecondary,
                        textAlign = TextAlign.Center,
                        style = localTypography.bodyLarge
                    )
                }
            }
            // These large spacers surround buttonContent in every case, so the buttons keep fixed
            // spacing above and below even when every optional part is absent.
            Spacer(modifier = Modifier.height(localElevation.large))
            buttonContent()
            Spacer(modifier = Modifier.height(localElevation.large))
        }
    }
}
