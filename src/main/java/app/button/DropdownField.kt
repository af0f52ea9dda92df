/*
 * DropdownFieldKt.DropdownField draws a dropdown input. It finds the item in values whose mapped
 * value equals selectedValue, keeps an expanded flag in a remembered slot, and lays out a column
 * that holds a box with the dropdown and, on error, a message under it. The dirty words built from
 * i and i2 decide whether the body runs or only D() is called. The box content is handed to
 * ExposedDropdownBoxContent, which gets the same selected ref and expanded state that the menu
 * items later read. The object's init fixes defaultColor, and ExposedDropdownBoxContent reads it
 * for four of its color arguments.
 */
package app.button

import R.U1_2
import R.q4_2

import V.A1_2
import V.J0_2
import V.N1_2
import V.P1_2
import V.Q1_2
import V.T0_2
import V.m_2
import V.v0_2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Modifier
import design.ThemeLocals
import kotlin.jvm.internal.Ref
import model.ValidationState
import p0.Y_2
import resources.StringResolver
import theme.AppColors
import theme.AppShapes
import theme.AppTypography

object DropdownFieldKt {
    @JvmField
    val stable: Int

    @JvmField
    val defaultColor: Long

    /**
     * Runs once, when the object is first loaded, so defaultColor keeps the value Y_2.h had at
     * that moment.
     */
    init {
        stable = 0
        Y_2.j
        defaultColor = Y_2.h
    }

    @JvmStatic
    fun DropdownField(
        modifier: Modifier,
        author: String,
        role: String,
        selectedValue: String,
        isValid: Boolean,
        isLoading: Boolean,
        validationState: ValidationState,
        defaultValue: String,
        name: String,
        values: List<Any?>,
        onValueChange: Function3<String, Any?, Boolean, Unit>,
        mapToValue: Function3<Any?, m_2, Int, String>,
        mapToName: Function3<Any?, m_2, Int, String>,
        composer: m_2,
        i: Int,
        i2: Int
    ) {
        val composer2 = composer.g(-629686939)
        // Each parameter owns one bit group in dirty. A group that is already set in i is kept. An
        // empty group gets 4 or 2 from the result of J, a or w on the argument. For example, with
        // (i and 6) == 0 and J(modifier) true, dirty starts as i or 4.
        var dirty = if ((i and 6) == 0) (if (composer2.J(modifier)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or if (composer2.J(author)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or if (composer2.J(role)) 256 else 128
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or if (composer2.J(selectedValue)) 2048 else 1024
        }
        if ((i and 0x6000) == 0) {
            dirty = dirty or if (composer2.a(isValid)) 16384 else 8192
        }
        if ((i and 0x30000) == 0) {
            dirty = dirty or if (composer2.a(isLoading)) 131072 else 65536
        }
        if ((i and 0x180000) == 0) {
            // For validationState only, bit 0x200000 of i selects w instead of J for the check.
            dirty = dirty or if (
                if ((i and 0x200000) == 0) composer2.J(validationState) else composer2.w(validationState)
            ) 1048576 else 524288
        }
        if ((i and 0xc00000) == 0) {
            dirty = dirty or if (composer2.J(defaultValue)) 8388608 else 4194304
        }
        if ((i and 0x6000000) == 0) {
            dirty = dirty or if (composer2.J(name)) 67108864 else 33554432
        }
        if ((i and 0x30000000) == 0) {
            dirty = dirty or if (composer2.w(values)) 536870912 else 268435456
        }
        // dirty1 applies the same scheme to the three lambda parameters, using i2.
        var dirty1 = if ((i2 and 6) == 0) i2 or (if (composer2.w(onValueChange)) 4 else 2) else i2
        if ((i2 and 0x30) == 0) {
            dirty1 = dirty1 or if (composer2.w(mapToValue)) 32 else 16
        }
        if ((i2 and 0x180) == 0) {
            dirty1 = dirty1 or if (composer2.w(mapToName)) 256 else 128
        }
        val composer3: V.o_2
        // The body is skipped only when both masked words equal these constants and h() returns
        // true. Even then the restart hook at the end is still set.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer2.h()) {
            composer2.D()
            composer3 = composer2
        } else {
            composer2.K(820895299)
            val alpha: Float
            // A valid field gets alpha 1.0 and an invalid one gets 0.38. The value reaches
            // ExposedDropdownBoxContent as indicatorOffset and feeds the trailing icon.
            if (isValid) {
                alpha = 1.0f
            } else {
                val contentColor = (composer2.x(M.S_2.a_5) as Y_2).a
                val colorsLocal: N1_2 = M.M_2.a_5
                if ((composer2.x(colorsLocal) as M.L_2).f()) {
                    p0.a0_2.h(contentColor)
                } else {
                    p0.a0_2.h(contentColor)
                }
                alpha = 0.38f
            }
            composer2.T(false)
            val shape = (composer2.x(ThemeLocals.LocalShapes) as AppShapes).textField
            composer2.K(820899734)
            // On the first pass u() returns the sentinel m_2.a_2.a, so the state is created once
            // with false and stored with n. Later passes reuse it, so the menu starts closed and
            // keeps its open flag across recompositions.
            var stored = composer2.u()
            val empty = m_2.a_2.a
            if (stored === empty) {
                stored = A1_2.f(false, P1_2.a)
                composer2.n(stored)
            }
            // Whether the dropdown menu is open
            val expanded = stored as v0_2<Boolean>
            composer2.T(false)
            // This ref is shared with ExposedDropdownBoxContent and DropdownMenuItems, so both
            // read the same selected item.
            val selected = Ref.ObjectRef<Any?>()
            composer2.K(820901837)
            var found: Any? = null
            // An empty selectedValue skips the search, so found stays null and the field shows the
            // raw selectedValue text. Otherwise the first item whose mapToValue result matches
            // wins, and later duplicates are ignored.
            if (selectedValue.length > 0) {
                for (item in values) {
                    if (mapToValue.invoke(item, composer2, dirty1 and 0x70) == selectedValue) {
                        found = item
                        break
                    }
                }
            }
            composer2.T(false)
            selected.element = found
            val isError = validationState is ValidationState.Error
            val errorMessage: String? = if (isError) {
                (validationState as ValidationState.Error).message
            } else {
                null
            }
            // The column node is built in a fixed order: policy, key, locals and modifier are read
            // first. Then a node is created with B when O is true, or reused with m otherwise. The
            // key is written only when O is true or the stored value differs.
            val columnPolicy = A.r_2.a(A.d_2.c, i0.c_2.a_2.m, composer2, 0)
            val columnKey = composer2.P
            val columnLocals: J0_2 = composer2.P()
            val columnModifier = androidx.compose.ui.c_2.c(composer2, modifier)
            val nodeFactory = H0.g_2.a_2.b_5
            composer2.A()
            if (composer2.O) {
                composer2.B(nodeFactory)
            } else {
                composer2.m()
            }
            val setMeasurePolicy = H0.g_2.a_2.f
            Q1_2.a(composer2, columnPolicy, setMeasurePolicy)
            val setLocals = H0.g_2.a_2.e_4
            Q1_2.a(composer2, columnLocals, setLocals)
            val setCompositeKey = H0.g_2.a_2.g
            if (composer2.O || composer2.u() != columnKey) {
                t.c_2.a(columnKey, composer2, columnKey, setCompositeKey)
            }
            val setModifier = H0.g_2.a_2.d_4
            Q1_2.a(composer2, columnModifier, setModifier)
            // The same element serves as the box's modifier and as the second argument of U1_2.a.
            val element: FillElement = androidx.compose.foundation.layout.g_2.a
            val boxPolicy: F0.L_2 = A.j_2.e(i0.c_2.a_2.a, false)
            val boxKey = composer2.P
            val boxLocals: J0_2 = composer2.P()
            val boxModifier = androidx.compose.ui.c_2.c(composer2, element)
            composer2.A()
            if (composer2.O) {
                composer2.B(nodeFactory)
            } else {
                composer2.m()
            }
            Q1_2.a(composer2, boxPolicy, setMeasurePolicy)
            Q1_2.a(composer2, boxLocals, setLocals)
            if (composer2.O || composer2.u() != boxKey) {
                t.c_2.a(boxKey, composer2, boxKey, setCompositeKey)
            }
            Q1_2.a(composer2, boxModifier, setModifier)
            composer2.K(-1697998550)
            // The handler that wraps expanded is created once and kept in the slot, so the same
            // instance is passed on every recomposition.
            var storedHandler = composer2.u()
            if (storedHandler === empty) {
                storedHandler = ExpandedChangeHandler(expanded)
                composer2.n(storedHandler)
            }
            val onExpandedChange = storedHandler as Function1<Boolean, Unit>
            composer2.T(false)
            composer3 = composer2
            U1_2.a(
                onExpandedChange,
                element,
                d0.c_2.c(
                    1579203447,
                    ExposedDropdownBoxContent(
                        validationState, shape, selected, selectedValue, author, defaultValue, isValid,
                        isLoading, isError, mapToName, expanded, alpha, role, values, onValueChange, name
                    ),
                    composer3
                ),
                composer3,
                3510
            )
            // Closes the box opened above. The column stays open for the error text.
            composer3.T(true)
            composer3.K(22548648)
            if (isError) {
                val textStyle: Q0.O_2 = (composer3.x(ThemeLocals.LocalTypography) as AppTypography).supporting
                composer3.K(22552018)
                // An Error with a null message falls back to string resource 2132018731, formatted
                // with the resolved defaultValue.
                val message = errorMessage ?: StringResolver.getString(
                    2132018731,
                    arrayOf<Any>(StringResolver.resolve(defaultValue, emptyArray<Any>(), composer3)),
                    composer3
                )
                composer3.T(false)
                q4_2.b(
                    message, null, (composer3.x(ThemeLocals.LocalColors) as AppColors).error, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 0, 0, 65530
                )
            }
            composer3.T(false)
            composer3.T(true)
        }
        // V() can return null. When it does not, all arguments plus i and i2 are stored in
        // DropdownFieldRestart on the scope's d field.
        val restartScope: T0_2? = composer3.V()
        if (restartScope != null) {
            restartScope.d = DropdownFieldRestart(
                modifier, author, role, selectedValue, isValid, isLoading, validationState, defaultValue, name,
                values, onValueChange, mapToValue, mapToName, i, i2
            )
        }
    }
}
