/*
 * Renders a plan details card as a composable lambda. A column on the theme background holds a box
 * with the plan image, a close icon and a header overlay, then the plan summary, a tier
 * description, a filled primary button and an outlined secondary button, with themed spacers
 * between them. All display values come from plan, and the three callbacks are only forwarded to
 * the close icon and the two buttons. The column and the box are emitted by hand with the same
 * fixed sequence of composer calls, and each ends with its own composer.o().
 */
package app.confetti

import A.H0_2
import R.q4_2
import V.Q1_2
import V.m_2
import androidx.compose.foundation.layout.FillElement
import app.account.MainViewModel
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
 * Holds the plan and callbacks so that each invoke renders from the same captured values.
 */
class PlanDetailsContent(
    val plan: MainViewModel.VipProgressData,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onCloseClick: () -> Unit
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // If the low two bits of changed equal 2, for example changed 2 or 6, and composer.h() is
        // true, only composer.D() runs and nothing below is emitted. With any other low bits, such
        // as changed 0 or 1, the card is always emitted.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            val modifier = androidx.compose.ui.d_2.a_2.a
            val background = getLocalColors(composer).background
            val rectangle = p0.A0_2.a
            val columnModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangle)
            val columnPolicy = A.r_2.a(A.d_2.c, i0.c_2.a_2.m, composer, 0)
            // Column node
            val columnKeyHash = composer.F()
            val columnLocals = composer.l()
            val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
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
            // nodeFactory and the three setter values are reused for the box node, so changing one
            // here changes both nodes.
            val setMeasurePolicy = H0.g_2.a_2.f
            Q1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = H0.g_2.a_2.e_4
            Q1_2.a(composer, columnLocals, setLocals)
            val setKeyHash = H0.g_2.a_2.g
            if (composer.e() || composer.u() != columnKeyHash) {
                NodeUpdater.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = H0.g_2.a_2.d_4
            // The modifier is applied last, after the policy, locals and key hash; the box keeps
            // the same order.
            Q1_2.a(composer, columnMaterialized, setModifier)
            // Box with the plan image, the close icon and the overlay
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
            // fillWidth is shared by the image, the description and both buttons.
            val fillWidth: FillElement = androidx.compose.foundation.layout.g_2.a
            // The image modifier combines fillWidth, the imageBackground colour with rectangle,
            // the planImageHeight dimension and a G.f_2.b value built from two small spacings and
            // two zeros.
            val imageModifier = m0.h_2.a(
                androidx.compose.foundation.layout.g_2.c(
                    androidx.compose.foundation.a_2.b(fillWidth, getLocalColors(composer).imageBackground, rectangle),
                    getLocalDimensions(composer).planImageHeight
                ),
                G.f_2.b(getLocalSpacing(composer).small, getLocalSpacing(composer).small, 0f, 0f, 12)
            )
            val data = plan
            val crop = F0.j_2.a_2.f
            coil.compose.c_2.b(data.imageUrl, null, imageModifier, null, crop, 0f, null, composer, 1572912, 4024)
            // The close icon is placed in the box through boxScope.a with i0.c_2.a_2.c. Its clicks
            // go to onCloseClick through debouncedClickable with 600L.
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
                    ).debouncedClickable(600L, onCloseClick),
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
            // The header overlay is emitted after the image and the close icon and gets the same
            // plan data.
            planHeaderOverlay(data, null, composer, 0)
            // Matches the box's composer.A(). The spacers, summary, text and buttons that follow
            // are emitted in the column.
            composer.o()
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).medium))
            planSummary(data, composer, 0)
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).small))
            val descriptionModifier =
                androidx.compose.foundation.layout.f_2.h(modifier, getLocalSpacing(composer).large, 0f, 2).k(fillWidth)
            // tier supplies the string resource id and also decides whether descriptionArg is
            // used.
            val tier = data.tier
            // The diamond tier text takes no value from the plan
            val description = getStringResource(
                tier.descriptionRes,
                arrayOf<Any>(if (tier != VipTier.DIAMOND) data.descriptionArg else Unit),
                composer
            )
            val bodyStyle = getLocalTypography(composer).body
            // The description uses textSecondary with the body style, and the same b1.h_2(3) and
            // trailing arguments as the other text calls.
            q4_2.b(
                description, descriptionModifier, getLocalColors(composer).textSecondary, 0L, null, null, null, 0L, null,
                b1.h_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65016
            )
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).medium))
            val primaryButtonModifier =
                androidx.compose.foundation.layout.f_2.h(fillWidth, getLocalSpacing(composer).large, 0f, 2)
            val buttonSize = ButtonSize.Medium
            // The two buttons differ only in modifier instance, string id, style and callback;
            // both use ButtonSize.Medium and the same trailing flags.
            ActionButton(
                primaryButtonModifier, false, 2132018821, 0, ButtonStyle.Filled, null, null, buttonSize, null,
                onPrimaryClick, false, 0L, 0L, null, composer, 12607488, 0, 15722
            )
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).extraSmall))
            ActionButton(
                androidx.compose.foundation.layout.f_2.h(fillWidth, getLocalSpacing(composer).large, 0f, 2), false,
                2132018822, 0, ButtonStyle.Outlined, null, null, buttonSize, null, onSecondaryClick, false, 0L, 0L,
                null, composer, 12607488, 0, 15722
            )
            // A large spacer ends the column, then composer.o() matches the column's composer.A().
            H0_2.a(composer, androidx.compose.foundation.layout.g_2.c(modifier, getLocalSpacing(composer).large))
            composer.o()
        }
    }
}
