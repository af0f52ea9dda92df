/*
 * Holds the raw values that DefaultTheme passes, in a reordered sequence, into its ColorPalette,
 * plus the font family its Typography uses. As a Kotlin object, all of its vals are evaluated
 * once, in declaration order, when ThemeColors is first accessed. AppFonts.defaultFontFamily is
 * read at that moment.
 */
package app.theme2

import app.ui.fonts.AppFonts
import p0.a0_2

/**
 * DefaultTheme passes each of the 93 paletteColor entries exactly once into ColorPalette. A new
 * entry has no effect until it is also passed there at the intended parameter position.
 */
object ThemeColors {
    /**
     * Several entries repeat the same argument, for example 01, 07 and 14, and many later entries
     * share one value. They remain separate vals, so editing one changes only the ColorPalette
     * slot that it is passed to.
     */
    val paletteColor01 = a0_2.c(4294703359L)
    val paletteColor02 = a0_2.c(4278585936L)
    val paletteColor03 = a0_2.c(4293059059L)
    val paletteColor04 = a0_2.c(4283585106L)
    val paletteColor05 = a0_2.c(4294045695L)
    val paletteColor06 = a0_2.c(4294440953L)
    val paletteColor07 = a0_2.c(4294703359L)
    /**
     * This entry and paletteColor63 go through a0_2.b with an Int argument, while every other
     * entry uses a0_2.c with a Long argument.
     */
    val paletteColor08 = a0_2.b(1291845632)
    val paletteColor09 = a0_2.c(4293585642L)
    val paletteColor10 = a0_2.c(4290713380L)
    val paletteColor11 = a0_2.c(4294615552L)
    val paletteColor12 = a0_2.c(4284590592L)
    val paletteColor13 = a0_2.c(4278946041L)
    val paletteColor14 = a0_2.c(4294703359L)
    val paletteColor15 = a0_2.c(4294638330L)
    val paletteColor16 = a0_2.c(4291216854L)
    val paletteColor17 = a0_2.c(4293453560L)
    val paletteColor18 = a0_2.c(4293059059L)
    val paletteColor19 = a0_2.c(4292715799L)
    val paletteColor20 = a0_2.c(4292882737L)
    val paletteColor21 = a0_2.c(4294743043L)
    val paletteColor22 = a0_2.c(4283402007L)
    val paletteColor23 = a0_2.c(4278946041L)
    val paletteColor24 = a0_2.c(4278585936L)
    val paletteColor25 = a0_2.c(4284047994L)
    val paletteColor26 = a0_2.c(4283585106L)
    val paletteColor27 = a0_2.c(4292715799L)
    val paletteColor28 = a0_2.c(4294967295L)
    val paletteColor29 = a0_2.c(4294967295L)
    val paletteColor30 = a0_2.c(4294967295L)
    val paletteColor31 = a0_2.c(4294967295L)
    val paletteColor32 = a0_2.c(4291809241L)
    val paletteColor33 = a0_2.c(4292715799L)
    val paletteColor34 = a0_2.c(4292715799L)
    val paletteColor35 = a0_2.c(4292665059L)
    val paletteColor36 = a0_2.c(4292715799L)
    val paletteColor37 = a0_2.c(4278585936L)
    val paletteColor38 = a0_2.c(4294967295L)
    val paletteColor39 = a0_2.c(4292715799L)
    val paletteColor40 = a0_2.c(4294967295L)
    val paletteColor41 = a0_2.c(4278585936L)
    val paletteColor42 = a0_2.c(4294967295L)
    val paletteColor43 = a0_2.c(4294967295L)
    val paletteColor44 = a0_2.c(4294112246L)
    val paletteColor45 = a0_2.c(4292715799L)
    val paletteColor46 = a0_2.c(4288475631L)
    val paletteColor47 = a0_2.c(4278198303L)
    val paletteColor48 = a0_2.c(4294967295L)
    val paletteColor49 = a0_2.c(4283065186L)
    val paletteColor50 = a0_2.c(4291619046L)
    val paletteColor51 = a0_2.c(4278525727L)
    val paletteColor52 = a0_2.c(4294967295L)
    val paletteColor53 = a0_2.c(4283064444L)
    val paletteColor54 = a0_2.c(4294967295L)
    val paletteColor55 = a0_2.c(4292011263L)
    val paletteColor56 = a0_2.c(4278393909L)
    val paletteColor57 = a0_2.c(4293521390L)
    val paletteColor58 = a0_2.c(4293126632L)
    val paletteColor59 = a0_2.c(4292732131L)
    val paletteColor60 = a0_2.c(4293916148L)
    val paletteColor61 = a0_2.c(4294967295L)
    val paletteColor62 = a0_2.c(4294245369L)
    val paletteColor63 = a0_2.b(1711276032)
    val paletteColor64 = a0_2.c(4290386458L)
    val paletteColor65 = a0_2.c(4294967295L)
    val paletteColor66 = a0_2.c(4294957782L)
    val paletteColor67 = a0_2.c(4282449922L)
    val paletteColor68 = a0_2.c(4294941952L)
    val paletteColor69 = a0_2.c(4294967295L)
    val paletteColor70 = a0_2.c(4288438272L)
    val paletteColor71 = a0_2.c(4294967295L)
    val paletteColor72 = a0_2.c(4278225409L)
    val paletteColor73 = a0_2.c(4278225409L)
    val paletteColor74 = a0_2.c(4294967295L)
    val paletteColor75 = a0_2.c(4294967295L)
    val paletteColor76 = a0_2.c(4284022937L)
    val paletteColor77 = a0_2.c(4294967295L)
    val paletteColor78 = a0_2.c(4284022937L)
    val paletteColor79 = a0_2.c(4294967295L)
    val paletteColor80 = a0_2.c(4293453560L)
    val paletteColor81 = a0_2.c(4284047994L)
    val paletteColor82 = a0_2.c(4282337608L)
    val paletteColor83 = a0_2.c(4281020977L)
    val paletteColor84 = a0_2.c(4286633426L)
    val paletteColor85 = a0_2.c(4293718769L)
    val paletteColor86 = a0_2.c(4285495672L)
    val paletteColor87 = a0_2.c(4290693575L)
    val paletteColor88 = a0_2.c(4294245369L)
    val paletteColor89 = a0_2.c(4294967295L)
    val paletteColor90 = a0_2.c(4294967295L)
    val paletteColor91 = a0_2.c(4294967295L)
    val paletteColor92 = a0_2.c(4294967295L)
    val paletteColor93 = a0_2.c(4294967295L)
    /**
     * DefaultTheme copies this into a local before building Typography, so all twelve text entries
     * use this one family.
     */
    val typeface = AppFonts.defaultFontFamily
}
