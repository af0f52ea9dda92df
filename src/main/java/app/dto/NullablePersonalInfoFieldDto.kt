/*
 * Pairs a possibly null personal-info value with a can_edit flag, filled from JSON by Gson;
 * equality uses both fields, and hashing maps a null value to 0, so a null value with canEdit true
 * hashes to 0*31 + 1231 = 1231.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class NullablePersonalInfoFieldDto {
    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("can_edit")
    var canEdit: Boolean = false
        private set

    override fun hashCode() = (value?.hashCode() ?: 0) * 31 + canEdit.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is NullablePersonalInfoFieldDto) return false
        return value == other.value &&
                canEdit == other.canEdit
    }

    override fun toString() = StringBuilder("NullablePersonalInfoFieldDto(")
            .append("value=").append(value)
            .append(", canEdit=").append(canEdit)
            .append(")")
            .toString()
}
