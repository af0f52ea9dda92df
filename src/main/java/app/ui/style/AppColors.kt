/*
 * Holds a flat, deprecated palette of Compose Color constants on a singleton object, each read
 * directly by name with no lookup, theming or state. Values are built from 32-bit ARGB hex longs,
 * so the top byte is alpha, and every entry except paletteColor07 and paletteColor47 is fully
 * opaque. Many entries repeat the same value, so changing one constant does not change its
 * duplicates.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color

/**
 * Deprecating the whole object makes every reference to it produce a compiler warning, and the
 * message names no replacement.
 */
@Deprecated("AppColors is deprecated")
object AppColors {

    val paletteColor01        = Color(0xFFE8E9EB  )
    val paletteColor02        = Color(0xFFFF6600  )
    val paletteColor03        = Color(0xFFEEEFF2  )
    val paletteColor04        = Color(0xFF525252  )
    val paletteColor05        = Color(0xFFE8E9EB  )
    val paletteColor06        = Color(0xFFF7F7F9  )
    /**
     * The only hex entry with a partial alpha byte (0x4D), so this is translucent black rather
     * than an opaque shade.
     */
    val paletteColor07        = Color(0x4D000000  )
    val paletteColor08        = Color(0xFFEAEAEA  )
    val paletteColor09        = Color(0xFFBF1724  )
    val paletteColor10        = Color(0xFFFAA200  )
    val paletteColor11        = Color(0xFF61AA00  )
    val paletteColor12        = Color(0xFF0B88F9  )
    val paletteColor13        = Color(0xFFEEEFF1  )
    val paletteColor14        = Color(0xFFFAFAFA  )
    val paletteColor15        = Color(0xFFB7BBC3  )
    val paletteColor16        = Color(0xFFE8E9EB  )
    val paletteColor17        = Color(0xFFE3E3E3  )
    val paletteColor18        = Color(0xFFFF6600  )
    val paletteColor19        = Color(0xFFE03131  )
    val paletteColor20        = Color(0xFFFC9403  )
    val paletteColor21        = Color(0xFF4F8717  )
    val paletteColor22        = Color(0xFF0B88F9  )
    val paletteColor23        = Color(0xFF040406  )
    val paletteColor24        = Color(0xFF636467  )
    val paletteColor25        = Color(0xFF525252  )
    val paletteColor26        = Color(0xFFFF6600  )
    val paletteColor27        = Color(0xFFFFFFFF  )
    val paletteColor28        = Color(0xFFFFFFFF  )
    val paletteColor29        = Color(0xFFFFFFFF  )
    val paletteColor30        = Color(0xFFFFFFFF  )
    val paletteColor31        = Color(0xFFFF6600  )
    val paletteColor32        = Color(0xFFDCDEE3  )
    val paletteColor33        = Color(0xFFE2E3E7  )
    val paletteColor34        = Color(0xFFC2C9D1  )
    val paletteColor35        = Color(0xFF777A88  )
    /**
     * Color.White holds the same value as the 0xFFFFFFFF entries above, only spelled through the
     * library constant.
     */
    val paletteColor36        = Color.White
    val paletteColor37        = Color(0xFFFF6600  )
    /**
     * Aliases paletteColor26 instead of repeating its hex, so it follows any change made to
     * paletteColor26.
     */
    val paletteColor38        = paletteColor26
    val paletteColor39        = Color(0xFFB55B1F  )
    val paletteColor40        = Color(0xFFD4D4D4  )
    val paletteColor41        = Color(0xFFDE935D  )
    val paletteColor42        = Color(0xFFD3D6DC  )
    val paletteColor43        = Color(0xFFFF6600  )
    val paletteColor44        = Color(0xFFFF7D00  )
    val paletteColor45        = Color(0xFFFEA800  )
    val paletteColor46        = Color(0xFFF4D93B  )
    /**
     * Fully transparent, the only entry with zero alpha.
     */
    val paletteColor47        = Color.Transparent
}
