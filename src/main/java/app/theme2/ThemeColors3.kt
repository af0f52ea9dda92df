/*
 * Holds the fixed color constants and the default font family that ThemeConfig reads when it
 * builds its palette and text styles. Each color is created once, when the object is first
 * accessed. Every color comes from a0_2.c with a Long literal, except paletteColor07 and
 * paletteColor63, which use a0_2.b with an Int literal. Many literals repeat, so several constants
 * are equal but independent of each other. A constant's numeric suffix does not always match its
 * position in the ColorPalette constructor.
 */
package app.theme2

import V0.x_2
import app.ui.theme.ButtonStyles
import p0.a0_2

object ThemeColors3 {
    /**
     * Uses the same literal as paletteColor05, 16, 50 and 80; each is built separately, so keeping
     * them equal means editing all five.
     */
    val paletteColor01 = a0_2.c(4293454315L)
    /**
     * The literal here recurs in paletteColor18, 26, 33, 35, 36, 40 and 45, eight constants in
     * all.
     */
    val paletteColor02 = a0_2.c(4294927872L)
    val paletteColor03 = a0_2.c(4293849074L)
    val paletteColor04 = a0_2.c(4283585106L)
    val paletteColor05 = a0_2.c(4293454315L)
    val paletteColor06 = a0_2.c(4294440953L)
    /**
     * Built with a0_2.b from an Int literal rather than a0_2.c from a Long; paletteColor63 is the
     * only other entry built this way.
     */
    val paletteColor07 = a0_2.b(1291845632)
    val paletteColor08 = a0_2.c(4293585642L)
    val paletteColor09 = a0_2.c(4290713380L)
    val paletteColor10 = a0_2.c(4294615552L)
    val paletteColor11 = a0_2.c(4284590592L)
    val paletteColor12 = a0_2.c(4278946041L)
    val paletteColor13 = a0_2.c(4293849073L)
    val paletteColor14 = a0_2.c(4294638330L)
    val paletteColor15 = a0_2.c(4290231235L)
    val paletteColor16 = a0_2.c(4293454315L)
    val paletteColor17 = a0_2.c(4292073180L)
    val paletteColor18 = a0_2.c(4294927872L)
    val paletteColor19 = a0_2.c(4292882737L)
    val paletteColor20 = a0_2.c(4294743043L)
    val paletteColor21 = a0_2.c(4283402007L)
    val paletteColor22 = a0_2.c(4278946041L)
    val paletteColor23 = a0_2.c(4278453254L)
    val paletteColor24 = a0_2.c(4284703847L)
    val paletteColor25 = a0_2.c(4283585106L)
    val paletteColor26 = a0_2.c(4294927872L)
    /**
     * This literal is the most repeated one: 24 of the 93 constants use it, from here through the
     * closing run paletteColor89 to paletteColor93.
     */
    val paletteColor27 = a0_2.c(4294967295L)
    val paletteColor28 = a0_2.c(4294967295L)
    val paletteColor29 = a0_2.c(4294967295L)
    val paletteColor30 = a0_2.c(4294967295L)
    val paletteColor31 = a0_2.c(4293059559L)
    val paletteColor32 = a0_2.c(4290955729L)
    val paletteColor33 = a0_2.c(4294927872L)
    val paletteColor34 = a0_2.c(4292665059L)
    val paletteColor35 = a0_2.c(4294927872L)
    val paletteColor36 = a0_2.c(4294927872L)
    val paletteColor37 = a0_2.c(4294967295L)
    val paletteColor38 = a0_2.c(4282431552L)
    val paletteColor39 = a0_2.c(4294967295L)
    val paletteColor40 = a0_2.c(4294927872L)
    val paletteColor41 = a0_2.c(4294967295L)
    val paletteColor42 = a0_2.c(4294967295L)
    /**
     * Although numbered late, this constant is passed third to ColorPalette in ThemeConfig; it
     * shares its literal with paletteColor06.
     */
    val paletteColor43 = a0_2.c(4294440953L)
    val paletteColor44 = a0_2.c(4294112246L)
    val paletteColor45 = a0_2.c(4294927872L)
    val paletteColor46 = a0_2.c(4288475631L)
    val paletteColor47 = a0_2.c(4278198303L)
    val paletteColor48 = a0_2.c(4294967295L)
    val paletteColor49 = a0_2.c(4283065186L)
    val paletteColor50 = a0_2.c(4293454315L)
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
    /**
     * paletteColor72 and 73 share one literal, and paletteColor76 and 78 share another.
     */
    val paletteColor72 = a0_2.c(4278225409L)
    val paletteColor73 = a0_2.c(4278225409L)
    val paletteColor74 = a0_2.c(4294967295L)
    val paletteColor75 = a0_2.c(4294967295L)
    val paletteColor76 = a0_2.c(4284022937L)
    val paletteColor77 = a0_2.c(4294967295L)
    val paletteColor78 = a0_2.c(4284022937L)
    val paletteColor79 = a0_2.c(4294967295L)
    val paletteColor80 = a0_2.c(4293454315L)
    val paletteColor81 = a0_2.c(4279639324L)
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
     * All twelve text styles in ThemeConfig pass this font family, so replacing the ButtonStyles
     * reference here changes the font of every one of them.
     */
    val defaultTypography: x_2 = ButtonStyles.fontFamily
}
