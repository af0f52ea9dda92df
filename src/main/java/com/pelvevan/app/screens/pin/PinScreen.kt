/*
 * Builds the Compose PIN screen. PinView reads the view model's LiveData and hands it to
 * pinScreen, which stacks a header (an optional back icon and a title chosen by PinViewState), an
 * error line, a row of four dots that shakes on failure, a 4x3 keypad and a cancel link. Data
 * flows one way: the view model supplies the state, the typed pin, the biometric flag and the last
 * failure time, and each tap goes back out to PinActions as a string token. Keys send "0" to "9",
 * "biometrics" or "backspace", and the listener decides what each token means. Dot colours follow
 * Brand.currentBrand(), while text colours come from resources or LocalAppColors.
 */
@file:JvmName("PinScreenKt")

package com.pelvevan.app.screens.pin

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.betting.Brand
import app.pin.PinActions
import app.ui.theme.LocalAppColors
import app.ui2.debouncedClickable
import app.ui2.getStringResource
import app.ui.theme.ThemeHolder
import com.pelvevan.app.R
import timber.log.Timber
import kotlin.math.roundToInt

// Single pin indicator; filled when a digit has been entered at its position.
@Composable
fun pinDot(checked: Boolean,) {

    // Filled dots are black under Brand.Primary and white under any other brand. Empty dots stay
    // transparent and show only their border.
    val color = if(checked) {
        when(Brand.currentBrand()) {
            Brand.Primary -> {
                Color.Black
            }
            else -> {
                Color.White
            }
        }
    } else {
        Color.Transparent
    }

    // The border uses the same brand colour whether or not the dot is filled, so an empty dot
    // reads as an outline and a filled one as a solid rounded shape.
    return Row(modifier = Modifier
        .size(dimensionResource(R.dimen.pin_point_size))
        .background(color, RoundedCornerShape(dimensionResource(R.dimen.pin_point_rounded_corner_radius)))
        .border(dimensionResource(R.dimen.pin_point_stroke_width), when(Brand.currentBrand()) {
            Brand.Primary -> {
                Color.Black
            }
            else -> {
                Color.White
            }
        }, RoundedCornerShape(dimensionResource(R.dimen.pin_point_rounded_corner_radius))),
        horizontalArrangement = spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {}
}

@Composable
fun pinDots(pin: Array<String>, modifier: Modifier) {

    // Draws one dot per array entry, in order. An empty string gives an outline and any non-empty
    // string gives a filled dot, so the number of dots follows the array length, not the length of
    // the PIN.
    return Row(modifier = modifier
        .width(dimensionResource(R.dimen.pin_point_rounded_corner_radius))
        .height(dimensionResource(R.dimen.pin_point_size)), horizontalArrangement = spacedBy(dimensionResource(R.dimen.profile_name_top_padding), Alignment.Start), verticalAlignment = Alignment.Top) {
        for (digit in pin) {
            pinDot(digit.isNotEmpty())
        }
    }
}

/**
 * Shared by every key cell: an 86 by 74 dp touch area with 10 dp padding around the icon or digit,
 * so all twelve cells have the same size whether or not they draw anything.
 */
val keyModifier: Modifier = Modifier
.width(86.dp)
.height(74.dp)
.padding(10.dp)

/**
 * One keypad row is 295 dp wide and as tall as a key (74 dp), and it holds three key cells.
 */
val keypadModifier: Modifier = Modifier
    .width(295.dp)
    .height(74.dp)

@Composable
fun keyContent(key: String) {
    // "biometrics" and "backspace" are the same tokens that keypad sends to onInput, and they draw
    // icons. Any other string is drawn as text; for example, "7" draws the digit 7.
    if (key == "biometrics") {
        return Image(
            painter = painterResource(R.drawable.ic_biometrics),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size_24)),
            contentScale = ContentScale.FillBounds
        )
    }
    // The backspace icon uses ContentScale.None, so it is drawn at its own size inside the 24 box
    // instead of being stretched the way the biometrics icon is.
    if (key == "backspace") {
        return Image(
            painter = painterResource(R.drawable.ic_backspace),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size_24)),
            contentScale = ContentScale.None
        )
    }

    return Text(
        text = key,
        style = TextStyle(
            color = colorResource(R.color.text_primary),
            fontSize = dimensionResource(R.dimen.text_size_20).value.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            lineHeight = dimensionResource(R.dimen.pin_text_line_height).value.sp
        )
    )
}

@Composable
fun cancelButton(onDismiss: () -> Unit) {
    // The whole row is the click target. Its debounce period is 600, against 50 for the keypad
    // keys, so repeated taps on cancel are held off for longer than digit taps.
    return Row(modifier = debouncedClickable(
        Modifier
            .width(dimensionResource(id = R.dimen.pin_keypad_width))
            .height(dimensionResource(id = R.dimen.pin_cancel_height))
            .padding(vertical = dimensionResource(id = R.dimen.pin_point_size)),
        600,
        onDismiss
    ), horizontalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = getStringResource(R.string.cancel),
            style = TextStyle(
                color = colorResource(R.color.text_secondary),
                fontSize = dimensionResource(R.dimen.text_size_16).value.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(R.dimen.pin_cancel_line_height).value.sp
            )
        )
    }
}

@Composable
fun keypad(onInput: (String) -> Unit, showBiometrics: Boolean, showBackspace: Boolean) {
    // Four rows of three keys: 1 2 3, 4 5 6, 7 8 9, and then biometrics, 0, backspace. Every tap
    // goes through onInput with that key's token string.
    return Column(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.pin_keypad_width))
            .height(dimensionResource(id = R.dimen.pin_keypad_height)),
        verticalArrangement = spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = keypadModifier, horizontalArrangement = spacedBy(dimensionResource(R.dimen.quick_bet_scrollview_vertical_margin), Alignment.Start), verticalAlignment = Alignment.Top) {
            // Each digit key sends its own label as the token and draws that same label through
            // keyContent.
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("1") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("1")})
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("2") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("2")})
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("3") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("3")})
        }

        Row(modifier = keypadModifier, horizontalArrangement = spacedBy(dimensionResource(R.dimen.quick_bet_scrollview_vertical_margin), Alignment.Start), verticalAlignment = Alignment.Top) {
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("4") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("4")})
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("5") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("5")})
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("6") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("6")})
        }

        Row(modifier = keypadModifier, horizontalArrangement = spacedBy(dimensionResource(R.dimen.quick_bet_scrollview_vertical_margin), Alignment.Start), verticalAlignment = Alignment.Top) {
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("7") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("7")})
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("8") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("8")})
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("9") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("9")})
        }

        Row(modifier = keypadModifier, horizontalArrangement = spacedBy(dimensionResource(R.dimen.quick_bet_scrollview_vertical_margin), Alignment.Start), verticalAlignment = Alignment.Top) {
            // The biometrics cell is always laid out and clickable, and it sends "biometrics" even
            // when showBiometrics is false. The flag only decides whether the icon is drawn, and
            // the empty cell keeps 0 in the middle column.
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("biometrics") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, ) {
                if (showBiometrics) {
                    keyContent("biometrics")
                }
            }

            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("0") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, content={keyContent("0")})
            // Backspace works the same way: its icon is hidden when showBackspace is false, yet a
            // tap still sends "backspace", so the listener can receive it while the pin is empty.
            Column(modifier = debouncedClickable(keyModifier, debouncePeriod = 50, { onInput("backspace") }), verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_key_spacing), Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally, ) {
                if (showBackspace) {
                    keyContent("backspace")
                }
            }
        }
    }
}

@Composable
fun pinScreen(state: PinViewState, showBiometrics: Boolean, showBackspace: Boolean, shakeTrigger: Long, pin: String, listener: PinActions) {
    // Logs only the length of the PIN, never its digits.
    Timber.d("PinUI showBiometrics $showBiometrics showBackspace $showBackspace shakeTrigger $shakeTrigger pin length ${pin.length}")

    // Header: back action and title
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.pin_header_height))
        .background(colorResource(R.color.background_overlay), RectangleShape)
        .padding(horizontal = dimensionResource(R.dimen.icon_size_24)),
        verticalArrangement = spacedBy(dimensionResource(R.dimen.cashier_item_padding_end), Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {

        // The row keeps its toolbar height even when it is empty, so the title below sits in the
        // same place in every state. The offset moves only where this row is drawn, not where the
        // title is laid out.
        Row(modifier = Modifier
            .offset(0.dp, dimensionResource(R.dimen.pin_cancel_height))
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.pin_toolbar_height)),
            horizontalArrangement = spacedBy(0.dp, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            // The back icon appears only while confirming a PIN or enabling biometrics. It calls
            // onRetry rather than onDismiss.
            if (state == PinViewState.Confirm || state == PinViewState.EnableBiometrics) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "",
                    modifier = debouncedClickable(Modifier.size(dimensionResource(R.dimen.icon_size_24)), 50, {
                        listener.onRetry()
                    }),
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        titleText(state)
    }

    // Pin entry area, keypad and cancel action
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.pin_content_height))
        .padding(horizontal = dimensionResource(R.dimen.icon_size_24)),
        verticalArrangement = spacedBy(0.dp, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The error line sits above the dots inside a fixed-height area, so the dots are centred
        // with or without a message.
        Column(modifier = Modifier
            .width(dimensionResource(R.dimen.pin_keypad_width))
            .height(dimensionResource(R.dimen.pin_dots_area_height))
            .padding(vertical = dimensionResource(R.dimen.pin_point_size)),
            verticalArrangement = spacedBy(dimensionResource(R.dimen.pin_point_size), Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            errorMessage(state)

            shakingPinDots(pin, shakeTrigger)
        }

        // Every key token, digits included, is forwarded unchanged to listener.showError. The
        // keypad keeps no PIN state of its own; the typed pin comes back in through the pin
        // parameter.
        keypad(onInput = {
            listener.showError(it)
        }, showBiometrics, showBackspace)

        // There is no cancel link while enabling biometrics. In the other three states it calls
        // onDismiss.
        if (state != PinViewState.EnableBiometrics) {
            cancelButton(onDismiss = {listener.onDismiss()})
        }
    }
}

@Composable
fun shakingPinDots(pin: String, shakeTrigger: Long) {
    // Pin dots
    val shake = remember { Animatable(0f) }
    // Keyed on shakeTrigger, so each new failure time cancels any running shake and starts a new
    // one. 0 is the default PinView observes before any failure, so the first composition does not
    // shake.
    LaunchedEffect(shakeTrigger) {
        if (shakeTrigger == 0L) {
            return@LaunchedEffect
        }
        // Runs indices 0 to 10: the six even ones move to +5 and the five odd ones move to -5. The
        // run therefore ends at +5, and the final animateTo(0) springs the dots back to the
        // middle.
        repeat(11) { // alternate right and left
            if (it % 2 == 0) shake.animateTo(
                5f,
                spring(stiffness = 100000f) // Use a high-ish stiffness for fast movement
            )
            else shake.animateTo(
                -5f,
                spring(stiffness = 100000f)
            ) // Keep stiffness consistent
        }
        // Return to the initial position
        shake.animateTo(0f)
    }

    // One character of the entered pin per dot
    val digits = arrayOf("", "", "", "")
    // The array fixes four dots, and pin must have at most four characters because a fifth would
    // index past the array. For pin "37" the array becomes "3", "7", "", "", so two dots are
    // filled.
    for (i in 0..<pin.length) {
        digits[i] = pin.substring(i, i + 1)
    }

    // The offset lambda reads shake.value during layout, so the dots move every frame without
    // recomposing. IntOffset is in pixels, so the shake is 5 px each way, not 5 dp.
    pinDots(
        pin = digits,
        modifier = Modifier
            .offset { IntOffset(shake.value.roundToInt(), 0) }
            .padding(
                horizontal = dimensionResource(R.dimen.icon_size_24),
                vertical = dimensionResource(R.dimen.margin_18)
            )
    )
}

@Composable
fun errorMessage(state: PinViewState) {
    // remember(state) recomputes the id when the state changes. Only Enter has a message, so
    // invalid_pin shows for the whole time the state is Enter, not just after a failed try.
    val stringId by remember(state) {
        mutableStateOf(when(state) {
            PinViewState.Confirm -> null
            PinViewState.Create -> null
            PinViewState.Enter -> R.string.invalid_pin
            PinViewState.EnableBiometrics -> null
        })
    }

    // stringId is a delegated property, so this null check does not smart-cast it, and the !!
    // below is needed to pass an Int.
    if (stringId != null) {
        Text(
            text = getStringResource(stringId!!),
            style = TextStyle(
                color = LocalAppColors.current.alertError,
                fontSize = dimensionResource(R.dimen.text_size_13).value.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(R.dimen.icon_size_24).value.sp
            )
        )
    }
}

@Composable
fun titleText(state: PinViewState, modifier: Modifier = Modifier) {
    // EnableBiometrics reuses the confirm_pin title. This when has no else branch, so adding a
    // PinViewState case means adding it here and in errorMessage before the code compiles.
    val stringId by remember(state) {
        mutableStateOf(when(state) {
            PinViewState.Confirm -> R.string.confirm_pin
            PinViewState.Create -> R.string.create_pin
            PinViewState.Enter -> R.string.unlock_your_account
            PinViewState.EnableBiometrics -> R.string.confirm_pin
        })
    }

    return Text(
        text = getStringResource(stringId),
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.text_primary),
            fontSize = dimensionResource(R.dimen.text_size_20).value.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Start,
            lineHeight = dimensionResource(R.dimen.pin_text_line_height).value.sp
        )
    )
}

/**
 * The PIN screen as [PinFragment] shows it: the view model's state, typed digits, biometric key and
 * last failure (which shakes the dots) drawn by [pinScreen], in the app theme.
 */
@Composable
fun PinView(viewModel: PinViewModel, actions: PinActions) {
    // These defaults apply until each LiveData first emits: Create state, an empty pin, no
    // biometrics, and a failure time of 0, which shakingPinDots treats as no failure.
    val state by viewModel.viewState.observeAsState(PinViewState.Create)
    val pin by viewModel.pinInput.observeAsState("")
    val showBiometrics by viewModel.isBiometricEnabled.observeAsState(false)
    val shakeTrigger by viewModel.lastFailureTime.observeAsState(0L)
    ThemeHolder.ThemeContent {
        // Backspace is shown only once at least one digit has been typed, because showBackspace is
        // pin.isNotEmpty().
        pinScreen(state, showBiometrics, pin.isNotEmpty(), shakeTrigger, pin, actions)
    }
}
