/*
 * Carries one optional server setting, the number of seconds after which a modal opens, parsed by
 * Gson from "openModalAfterSeconds"; equality compares only that value.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class WithdrawalSettingsDto {
    @SerializedName("openModalAfterSeconds")
    var openModalAfterSeconds: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawalSettingsDto) return false

        if (openModalAfterSeconds != other.openModalAfterSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        // The value is its own hash, so 30 hashes to 30; null and 0 both hash to 0 yet stay
        // unequal.
        return openModalAfterSeconds ?: 0
    }

    override fun toString(): String {
        return "WithdrawalSettingsDto(openModalAfterSeconds=$openModalAfterSeconds)"
    }
}
