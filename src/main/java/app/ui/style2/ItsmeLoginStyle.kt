/*
 * Groups every size, spacing and color of the itsme login block, covering its padding, a separator
 * with text and a button with image and label; no field has a default, so each must be passed.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class ItsmeLoginStyle(
    val verticalItsmeLoginPadding: Dp,
    val horizontalItsmeLoginPadding: Dp,
    val textFontSize: TextUnit,
    val separatorHorizontalPadding: Dp,
    val separatorTextHorizontalPadding: Dp,
    val separatorHeight: Dp,
    val separatorColor: Color,
    val separatorTextColor: Color,
    val buttonMinHeight: Dp,
    val buttonBackgroundColor: Color,
    val buttonCornerRounding: Dp,
    val buttonHorizontalPadding: Dp,
    val buttonImageSize: Dp,
    val buttonContentSpacing: Dp,
    val buttonTextSize: TextUnit,
    val buttonTextVerticalPadding: Dp,
    val buttonTextColor: Color
)
