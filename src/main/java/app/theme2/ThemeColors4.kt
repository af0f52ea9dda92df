/*
 * Holds the raw color values and the font family that DefaultAppTheme feeds into its palette and
 * text styles. Each field is computed once, when the object is first accessed, by passing a
 * literal to a0_2.c or, for two fields, a0_2.b. Many fields share the same literal, so several
 * names resolve to equal values. Because each field is separate, changing one leaves its
 * look-alikes untouched.
 */
package app.theme2

import V0.x_2
import p0.a0_2
import app.ui.theme.AppFonts

object ThemeColors4 {
    @JvmField val brandBlue: Long = a0_2.c(4293454315L)
    /**
     * brandDeepBlue and brandNavy receive the same literal, which DefaultAppTheme's cardStyle also
     * writes out on its own.
     */
    @JvmField val brandDeepBlue: Long = a0_2.c(4279703319L)
    /**
     * scrimBlack and dimShade are built with a0_2.b from an Int, unlike the a0_2.c
     * calls with a Long used everywhere else.
     */
    @JvmField val overlayWhite: Long = a0_2.c(3842048257L)
    /**
     * accentTeal, brandCoral and hoverBlue share this literal.
     */
    @JvmField val accentTeal: Long = a0_2.c(4283585106L)
    /**
     * accentGreen, brandTeal and brandGreen share this literal.
     */
    @JvmField val accentGreen: Long = a0_2.c(4280690214L)
    /**
     * lineWhite, textWhite, infoTeal and more than twenty other white-named fields receive the
     * same literal, each as a separate field.
     */
    @JvmField val pureWhite: Long = a0_2.c(4294967295L)
    @JvmField val scrimBlack: Long = a0_2.b(1711276032)
    /**
     * pureBlack shares its literal with linkBlue, highlightWhite, selectedBlue and six green-named
     * fields, so the names here do not tell the values apart.
     */
    @JvmField val pureBlack: Long = a0_2.c(4278191425L)
    @JvmField val surfaceIvory: Long = a0_2.c(4293585642L)
    @JvmField val surfaceSky: Long = a0_2.c(4285333761L)
    @JvmField val surfaceMist: Long = a0_2.c(4293103640L)
    @JvmField val surfaceSilver: Long = a0_2.c(4283402007L)
    @JvmField val surfaceNight: Long = a0_2.c(4278991710L)
    @JvmField val brandNavy: Long = a0_2.c(4279703319L)
    @JvmField val brandTeal: Long = a0_2.c(4280690214L)
    @JvmField val brandCoral: Long = a0_2.c(4283585106L)
    @JvmField val brandGreen: Long = a0_2.c(4280690214L)
    /**
     * neutralSlate's literal is reused by pressedTeal, warmTeal, successGreen, coolTeal, fogTeal,
     * moss, harborBlue and tealMoss.
     */
    @JvmField val neutralSlate: Long = a0_2.c(4280295456L)
    /**
     * This literal is reused by alertYellow, trackGray, focusBlue, disabledBlue, softSky,
     * softMint, oceanBlue and skyBlue.
     */
    @JvmField val alertAmber: Long = a0_2.c(4279166319L)
    /**
     * alertRed and ashGray receive the same literal.
     */
    @JvmField val alertRed: Long = a0_2.c(4293342774L)
    /**
     * warnOrange, peachOrange and apricot share this literal.
     */
    @JvmField val warnOrange: Long = a0_2.c(4294927360L)
    @JvmField val alertYellow: Long = a0_2.c(4279166319L)
    /**
     * tintIndigo, greyBlue and slateBlue share this literal.
     */
    @JvmField val tintIndigo: Long = a0_2.c(4281546599L)
    @JvmField val linkBlue: Long = a0_2.c(4278191425L)
    @JvmField val borderGray: Long = a0_2.c(4284703847L)
    /**
     * DefaultAppTheme's textStyle writes this same literal out directly, so it does not follow
     * changes to inkGray.
     */
    @JvmField val inkGray: Long = a0_2.c(4286612128L)
    @JvmField val trackGray: Long = a0_2.c(4279166319L)
    @JvmField val lineWhite: Long = a0_2.c(4294967295L)
    @JvmField val lineWhiteSoft: Long = a0_2.c(4294967295L)
    @JvmField val lineWhiteFaint: Long = a0_2.c(4294967295L)
    @JvmField val lineWhiteDim: Long = a0_2.c(4294967295L)
    @JvmField val rippleGreen: Long = a0_2.c(4282400832L)
    @JvmField val hoverBlue: Long = a0_2.c(4283585106L)
    @JvmField val focusBlue: Long = a0_2.c(4279166319L)
    @JvmField val pressedTeal: Long = a0_2.c(4280295456L)
    @JvmField val disabledBlue: Long = a0_2.c(4279166319L)
    @JvmField val highlightWhite: Long = a0_2.c(4278191425L)
    @JvmField val textWhite: Long = a0_2.c(4294967295L)
    @JvmField val infoTeal: Long = a0_2.c(4294967295L)
    @JvmField val selectedBlue: Long = a0_2.c(4278191425L)
    @JvmField val warmTeal: Long = a0_2.c(4280295456L)
    @JvmField val successGreen: Long = a0_2.c(4280295456L)
    @JvmField val coolTeal: Long = a0_2.c(4280295456L)
    /**
     * Besides filling a palette slot, roseWhite is read directly by DefaultAppTheme's badgeStyle.
     */
    @JvmField val roseWhite: Long = a0_2.c(4294112246L)
    @JvmField val softSky: Long = a0_2.c(4279166319L)
    @JvmField val softMint: Long = a0_2.c(4279166319L)
    @JvmField val mintGreen: Long = a0_2.c(4278191425L)
    @JvmField val lightGreen: Long = a0_2.c(4278191425L)
    @JvmField val fadedGreen: Long = a0_2.c(4278191425L)
    @JvmField val snowWhite: Long = a0_2.c(4294967295L)
    @JvmField val fogTeal: Long = a0_2.c(4280295456L)
    @JvmField val frostWhite: Long = a0_2.c(4294967295L)
    @JvmField val dustGray: Long = a0_2.c(4283064444L)
    @JvmField val chalkWhite: Long = a0_2.c(4294967295L)
    @JvmField val cloudGray: Long = a0_2.c(4292011263L)
    @JvmField val deepTeal: Long = a0_2.c(4278393909L)
    @JvmField val lushGreen: Long = a0_2.c(4278191425L)
    @JvmField val mistGray: Long = a0_2.c(4293126632L)
    @JvmField val steelGray: Long = a0_2.c(4292732131L)
    @JvmField val smokeGray: Long = a0_2.c(4293916148L)
    @JvmField val glareWhite: Long = a0_2.c(4294967295L)
    @JvmField val paperWhite: Long = a0_2.c(4294967295L)
    @JvmField val dimShade: Long = a0_2.b(1711276032)
    @JvmField val ashGray: Long = a0_2.c(4293342774L)
    @JvmField val milkWhite: Long = a0_2.c(4294967295L)
    @JvmField val pearlWhite: Long = a0_2.c(4294697441L)
    @JvmField val moss: Long = a0_2.c(4280295456L)
    @JvmField val peachOrange: Long = a0_2.c(4294927360L)
    @JvmField val cottonWhite: Long = a0_2.c(4294967295L)
    @JvmField val apricot: Long = a0_2.c(4294927360L)
    @JvmField val creamWhite: Long = a0_2.c(4294967295L)
    @JvmField val oceanBlue: Long = a0_2.c(4279166319L)
    @JvmField val skyBlue: Long = a0_2.c(4279166319L)
    @JvmField val bareWhite: Long = a0_2.c(4294967295L)
    @JvmField val plainWhite: Long = a0_2.c(4294967295L)
    @JvmField val greyBlue: Long = a0_2.c(4281546599L)
    @JvmField val ivoryWhite: Long = a0_2.c(4294967295L)
    @JvmField val slateBlue: Long = a0_2.c(4281546599L)
    @JvmField val opalWhite: Long = a0_2.c(4294967295L)
    @JvmField val dawnGray: Long = a0_2.c(4291820258L)
    @JvmField val shineWhite: Long = a0_2.c(4294967295L)
    @JvmField val harborBlue: Long = a0_2.c(4280295456L)
    /**
     * DefaultAppTheme's textStyle repeats this literal instead of reading blushGray.
     */
    @JvmField val blushGray: Long = a0_2.c(4293322475L)
    @JvmField val lilacGray: Long = a0_2.c(4286633426L)
    @JvmField val tealMoss: Long = a0_2.c(4280295456L)
    @JvmField val pineGreen: Long = a0_2.c(4278191425L)
    @JvmField val pebbleGray: Long = a0_2.c(4291611866L)
    @JvmField val forestGreen: Long = a0_2.c(4278191425L)
    @JvmField val linenWhite: Long = a0_2.c(4294967295L)
    @JvmField val vellumWhite: Long = a0_2.c(4294967295L)
    @JvmField val sandWhite: Long = a0_2.c(4294967295L)
    @JvmField val eggWhite: Long = a0_2.c(4294967295L)
    @JvmField val flaxWhite: Long = a0_2.c(4294967295L)

    /**
     * Every text style in DefaultAppTheme.iconSizes reads this field. It takes whatever
     * AppFonts.defaultFamily holds when this object is first initialized.
     */
    @JvmField val defaultFontFamily: x_2 = AppFonts.defaultFamily
}
