/*
 * Renders a profile action prompt as a composable lambda. An optional banner box with the image at
 * imageUrl and a close icon comes first. A fixed title, a fixed description, a filled primary
 * button and an outlined secondary button follow in a column on the theme background. The banner
 * is emitted only for a non-blank imageUrl, inside a composer.K and composer.E pair.
 * onSecondaryClick serves as both the close action and the outlined button, while onPrimaryClick
 * is used only by the filled button.
 */
package app.confetti

import A.H0_2
import R.q4_2
import V.Q1_2
import V.m_2
import androidx.compose.foundation.layout.FillElement
import app.button.ButtonStyle
import app.buttons.ActionButton
import app.compose.NodeUpdater
import app.button.ButtonSize
import app.ui.theme.getLocalColors
import app.ui.theme.getLocalDimensions
import app.ui.theme.getLocalIcons
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalTypography
import app.ui2.debouncedClickable
import app.ui2.getStringResource

/**
 * There is no separate close callback; closing is wired to onSecondaryClick.
 */
class ProfileActionsContent(
    val imageUrl: String,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Same skip test as the plan card: low two bits of changed equal to 2, for example 2 or 6,
        // plus composer.h() true means only composer.D() runs.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            val modifier = androidx.compose.ui.d_2.a_2.a
            // The column background passes p0.A0_2.a as its shape argument, as the plan card does.
            val columnModifier = androidx.compose.foundation.a_2.b(modifier, getLocalColors(composer).background, p0.A0_2.a)
            val columnPolicy = A.r_2.a(A.d_2.c, i0.c_2.a_2.m, composer, 0)
            // Column node
            val columnKeyHash = composer.F()
            val columnLocals = composer.l()
            val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
            // nodeFactory and the three setter values fetched below are shared with the banner
            // box.
            val nodeFactory = H0.g_2.a_2.b_5
            if (composer.i() == null) {
                V.k_2.a()
            }
            composer.A()
            if (composer.e()) {
                composer.B(nodeFactory)
            } else {
                composer.m()
            }
            val setMeasurePolicy = H0.g_2.a_2.f
            Q1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = H0.g_2.a_2.e_4
            Q1_2.a(composer, columnLocals, setLocals)
            val setKeyHash = H0.g_2.a_2.g
            if (composer.e() || composer.u() != columnKeyHash) {
                NodeUpdater.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = H0.g_2.a_2.d_4
            Q1_2.a(composer, columnMaterialized, setModifier)
            // composer.K(116869279) and the composer.E() after the if run on both paths and
            // bracket the optional banner.
            composer.K(116869279)
            val url = imageUrl
            // isBlank is true for an empty url or one made only of whitespace, such as "" or "  ".
            // In that case no box, image or close icon is emitted, and the column starts with the
            // medium spacer.
            val blank = url.isBlank()
            // Read once so that the close icon and the outlined button share the same callback.
            val onClose = onSecondaryClick
            if (!blank) {
                // Box with the banner image and the close icon
                val boxModifier = androidx.compose.foundation.layout.g_2.r(modifier, null, 3)
                val boxPolicy = A.j_2.e(i0.c_2.a_2.a, false)
                val boxKeyHash = composer.F()
                val boxLocals = composer.l()
                val boxMaterialized = androidx.compose.ui.c_2.c(composer, boxModifier)
                if (composer.i() == null) {
                    V.k_2.a()
                }
                composer.A()
                if (composer.e()) {
                    composer.B(nodeFactory)
                } else {
                    composer.m()
                }
                Q1_2.a(composer, boxPolicy, setMeasurePolicy)
                Q1_2.a(composer, boxLocals, setLocals)
                if (composer.e() || composer.u() != boxKeyHash) {
                    NodeUpdater.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Q1_2.a(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.c_2.a
                // The banner image fills the width through g_2.a and uses the bannerHeight
                // dimension and a G.f_2.b value from two small spacings. Unlike the plan card, it
                // sets no imageBackground colour.
                coil.compose.c_2.b(
                    url,
                    null,
                    m0.h_2.a(
                        androidx.compose.foundation.layout.g_2.c(
                            androidx.compose.foundation.layout.g_2.a,
                            getLocalDimensions(composer).bannerHeight
                        ),
                        G.f_2.b(getLocalSpacing(composer).small, getLocalSpacing(composer).small, 0f, 0f, 12)
                    ),
                    null,
                    F0.j_2.a_2.f,
                    0f,
                    null,
                    composer,
                    1572912,
                    4024
                )
                // The close icon uses the same resource, padding and 600L debounce as the plan
                // card, but calls onSecondaryClick.
                v.c0_2.a(
                    M0.d_2.a(2131231059, composer, 0),
                    null,
                    boxScope.a(
                        androidx.compose.foundation.layout.f_2.j(
                            androidx.compose.foundation.layout.g_2.k(modifier, getLocalIcons(composer).closeIcon),
                            0f,
                            getLocalSpacing(composer).small,
                            getLocalSpacing(composer).small,
                            0f,
                            9
                        ).debouncedClickable(600L, onClose),
                        i0.c_2.a_2.c
                    ),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    48,
                    120
                )
                // Matches the box's composer.A() and sits inside the if, so it runs only when a
                // box was started.
                composer.o()
            }
            composer.E()
            // This medium spacer is the first column child when the banner is skipped.
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).medium))
            val titlePadding = androidx.compose.foundation.layout.f_2.h(modifier, getLocalSpacing(composer).large, 0f, 2)
            val fillWidth: FillElement = androidx.compose.foundation.layout.g_2.a
            val titleModifier = titlePadding.k(fillWidth)
            // Title and description are fixed resources with empty argument arrays, so no
            // constructor value reaches them.
            val title = getStringResource(2132018820, arrayOf<Any>(), composer)
            val titleStyle = getLocalTypography(composer).title
            // The title uses textPrimary with the title style, while the description below uses
            // textSecondary with the body style.
            q4_2.b(
                title, titleModifier, getLocalColors(composer).textPrimary, 0L, null, null, null, 0L, null,
                b1.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
            )
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).small))
            val descriptionModifier =
                androidx.compose.foundation.layout.f_2.h(modifier, getLocalSpacing(composer).large, 0f, 2).k(fillWidth)
            val description = getStringResource(2132018817, arrayOf<Any>(), composer)
            val bodyStyle = getLocalTypography(composer).body
            q4_2.b(
                description, descriptionModifier, getLocalColors(composer).textSecondary, 0L, null, null, null, 0L, null,
                b1.h_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65016
            )
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).medium))
            val primaryButtonModifier =
                androidx.compose.foundation.layout.f_2.h(fillWidth, getLocalSpacing(composer).large, 0f, 2)
            val buttonSize = ButtonSize.Medium
            // Both buttons use ButtonSize.Medium and the same trailing arguments; only the
            // modifier, string id, style and callback differ.
            ActionButton(
                primaryButtonModifier, false, 2132018818, 0, ButtonStyle.Filled, null, null, buttonSize, null,
                onPrimaryClick, false, 0L, 0L, null, composer, 12607488, 0, 15722
            )
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).extraSmall))
            ActionButton(
                androidx.compose.foundation.layout.f_2.h(fillWidth, getLocalSpacing(composer).large, 0f, 2), false,
                2132018819, 0, ButtonStyle.Outlined, null, null, buttonSize, null, onClose, false, 0L, 0L, null,
                composer, 12607488, 0, 15722
            )
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).large))
            // A large bottom spacer comes before this composer.o(), which matches the column's
            // composer.A().
            composer.o()
        }
    }
}
