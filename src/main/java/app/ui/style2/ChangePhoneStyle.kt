/*
 * Wraps a single Color, phoneCodeIconTint, with value semantics: equals compares only that colour
 * and hashCode returns its hash unchanged, so the two always agree.
 */
package app.ui.style2

import androidx.compose.ui.graphics.Color

class ChangePhoneStyle(
    val phoneCodeIconTint: Color
) {
    override fun toString(): String {
        return "ChangePhoneStyle(" +
                "phoneCodeIconTint=$phoneCodeIconTint" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePhoneStyle) return false
        if (phoneCodeIconTint != other.phoneCodeIconTint) return false
        return true
    }

    override fun hashCode(): Int {
        return phoneCodeIconTint.hashCode()
    }
}
