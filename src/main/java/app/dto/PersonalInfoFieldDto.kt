/*
 * Wraps one non-null personal-info value with a can_edit flag for JSON through Gson; the
 * constructor sets only value, so canEdit starts false, and both equality and hashing use both
 * fields.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class PersonalInfoFieldDto(value: String) {
    @SerializedName("value")
    var value: String = value
        private set

    @SerializedName("can_edit")
    var canEdit: Boolean = false
        private set

    override fun hashCode() = value.hashCode() * 31 + canEdit.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is PersonalInfoFieldDto) return false
        return value == other.value &&
                canEdit == other.canEdit
    }

    override fun toString() = StringBuilder("PersonalInfoFieldDto(")
            .append("value=").append(value)
            .append(", canEdit=").append(canEdit)
            .append(")")
            .toString()
}
