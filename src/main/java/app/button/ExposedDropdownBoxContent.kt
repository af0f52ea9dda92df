/*
 * ExposedDropdownBoxContent is the body that DropdownField passes into the dropdown box, and it
 * runs against the box scope G1_2. It shows the mapped name of the shared selected item, or the
 * raw text when none is selected. It picks label content from label or placeholder, builds the
 * field colors from the DesignTheme palette, and calls n4_2.a with a text-change handler that does
 * nothing. It then hands scope.a the expanded flag, a dismiss action and DropdownMenuItems. The
 * menu items get the same selectedValue ref and expandedState, so a pick made there is visible
 * here.
 */
package app.button

import G.e_2
import R.G1_2
import R.f4
import R.l4_2
import R.n4_2

import V.M1_2
import V.m_2
import V.v0_2

import app.actions.FlagResetAction
import androidx.compose.ui.Modifier
import design.DesignTheme
import design.ThemeLocals
import kotlin.jvm.internal.Ref
import model.ValidationState
import resources.StringResolver
import theme.AppColors
import theme.AppDimens

/**
 * The fields are fixed at construction. Note that enabled and readOnly receive DropdownField's
 * isValid and isLoading, and colors receives the theme's textField shape.
 */
class ExposedDropdownBoxContent(
    @JvmField val validationState: ValidationState,
    @JvmField val colors: e_2,
    @JvmField val selectedValue: Ref.ObjectRef<Any?>,
    @JvmField val text: String,
    @JvmField val label: String,
    @JvmField val placeholder: String,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val valueToText: Function3<Any?, m_2, Int, String>,
    @JvmField val expandedState: v0_2<Boolean>,
    @JvmField val indicatorOffset: Float,
    @JvmField val hintText: String,
    @JvmField val options: List<Any?>,
    @JvmField val onValueChange: Function3<String, Any?, Boolean, Unit>,
    @JvmField val contentDescription: String
) : Function3<G1_2, m_2, Int, Unit> {
    override fun invoke(scope: G1_2, composer: m_2, changed: Int) {
        // Only the scope gets a bit group. When it is empty, bit 8 of changed chooses w over J,
        // and the result sets the group to 4 or 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.J(scope) else composer.w(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.h()) {
            composer.D()
        } else {
            val companion: Modifier = Modifier
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.g_2.a
            // Error state draws a border around the field
            composer.K(-1960499632)
            val state = validationState
            // Only the Error state adds a border, built from the theme's borderWidth, its error
            // color and colors. Every other state leaves the modifier unchanged.
            val panelModifier = if (state is ValidationState.Error) {
                v.m_2.a(
                    companion,
                    (composer.x(ThemeLocals.LocalDimens) as AppDimens).borderWidth,
                    (composer.x(ThemeLocals.LocalColors) as AppColors).error,
                    colors
                )
            } else {
                companion
            }
            composer.E()
            // The result of scope.d on the combined modifier becomes the modifier argument of
            // n4_2.a.
            val menuPositionProvider = scope.d(fillMaxSize.then(panelModifier), true)
            val ref0 = selectedValue
            val current = ref0.element
            composer.K(-1960481466)
            val mapToName = valueToText
            // A null element makes displayText null, so shownText falls back to text. For example,
            // with no match and text "abc", the field shows the resolved "abc".
            val displayText: String? = if (current == null) null else mapToName.invoke(current, composer, 0)
            composer.E()
            val value = text
            val shownText = StringResolver.resolve(displayText ?: value, emptyArray<Any>(), composer)
            val labelText = label
            val labelContent: d0.a_2?
            if (!labelText.isBlank() && value.length > 0) {
                composer.K(-645043571)
                labelContent = d0.c_2.c(-1667241432, DropdownLabel(labelText), composer)
                composer.E()
            } else {
                composer.K(-644680375)
                val defaultValue = placeholder
                labelContent = if (!defaultValue.isBlank()) {
                    d0.c_2.c(1707941787, DropdownDefaultLabel(defaultValue), composer)
                } else {
                    null
                }
                composer.E()
            }
            // Four of these slots take DropdownFieldKt.defaultColor instead of a palette color.
            // The two trailing ints are flags for l4_2.c.
            val outlinedColors: f4 = l4_2.c(
                DesignTheme.palette(composer).outline,
                DesignTheme.palette(composer).outline,
                DesignTheme.palette(composer).disabledFill,
                DesignTheme.palette(composer).primaryText,
                DesignTheme.palette(composer).outlineText,
                DesignTheme.palette(composer).outlineText,
                DesignTheme.palette(composer).unfilledError,
                DesignTheme.palette(composer).outlineText,
                DesignTheme.palette(composer).supportingText,
                DesignTheme.palette(composer).supportingText,
                DropdownFieldKt.defaultColor,
                DropdownFieldKt.defaultColor,
                DropdownFieldKt.defaultColor,
                DropdownFieldKt.defaultColor,
                DesignTheme.palette(composer).divider,
                DesignTheme.palette(composer).divider,
                DesignTheme.palette(composer).disabledFill,
                DesignTheme.palette(composer).primaryText,
                DesignTheme.palette(composer).outline,
                DesignTheme.palette(composer).outline,
                DesignTheme.palette(composer).disabledFill,
                DesignTheme.palette(composer).outline,
                DesignTheme.palette(composer).primaryText,
                DesignTheme.palette(composer).primaryText,
                DesignTheme.palette(composer).primaryText,
                DesignTheme.palette(composer).primaryText,
                composer,
                8355840,
                4080
            )

            composer.K(-1960367287)
            val expanded = expandedState
            d0.c_2.c(400730958, DropdownExpandIcon(expanded), composer)
            val alpha = indicatorOffset
            // The trailing icon reads indicatorOffset, the validation state and the live expanded
            // state, so it redraws when the menu opens or closes.
            val trailingIcon = d0.c_2.c(395196047, DropdownTrailingIcon(alpha, state, expanded), composer)
            composer.E()

            // The field is read-only, so text changes are ignored
            composer.K(-1960479149)
            // The change handler is remembered once. Typed text never reaches shownText, so the
            // value changes only through selectedValue.
            var storedChange = composer.u()
            val empty = m_2.a_2.a
            if (storedChange === empty) {
                storedChange = NoOpValueChange()
                composer.n(storedChange)
            }
            val onTextChange = storedChange as Function1<String, Unit>
            composer.E()
            val hint = hintText
            val placeholderContent = d0.c_2.c(-419322958, DropdownPlaceholder(hint, labelText), composer)
            val expandedView: M1_2<Boolean> = expanded
            // isError here comes from the caller. It is not re-derived from validationState, even
            // though the border above is.
            n4_2.a(
                shownText, onTextChange, menuPositionProvider, enabled, readOnly, null, labelContent,
                placeholderContent, null, trailingIcon, null, null, null, isError, null, null, null, false, 0,
                0, null, colors, outlinedColors, composer, 12582960, 0, 0, 2088224
            )
            // The flag is read after the field has been built. The menu is open only while it is
            // true.
            val isExpanded: Boolean = expandedView.value
            val menuColor = DesignTheme.palette(composer).menuBackground
            composer.K(-1960325499)
            var storedDismiss = composer.u()
            if (storedDismiss === empty) {
                // The dismiss action is created once from the expanded state and 1, then reused on
                // later passes.
                storedDismiss = FlagResetAction(expandedView, 1)
                composer.n(storedDismiss)
            }
            val onDismiss = storedDismiss as Function0<Unit>
            composer.E()
            // The last flag carries this invoke's scope bits, shifted left by 3 and masked to
            // 0x70.
            scope.a(
                isExpanded, onDismiss, fillMaxSize, null, false, null, menuColor, 0.0f, 0.0f, null,
                d0.c_2.c(
                    188419765,
                    DropdownMenuItems(options, mapToName, ref0, onValueChange, contentDescription, expandedState),
                    composer
                ),
                composer, 432, 6 or ((dirty shl 3) and 0x70)
            )
        }
    }
}
