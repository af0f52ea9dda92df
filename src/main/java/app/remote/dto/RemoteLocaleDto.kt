/*
 * Describes one locale entry parsed by Gson: an ISO code, an optional display name, a numeric id,
 * and flags read from "default" and "app_ignore". Equality compares all five fields, and hashing
 * chains them with the factor 31. The toString labels the flags "default" and "ignore" rather than
 * by property name.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class RemoteLocaleDto {
    @SerializedName("iso")
    lateinit var iso: String
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("default")
    var isDefault: Boolean = false
        private set

    @SerializedName("app_ignore")
    var isAppIgnored: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteLocaleDto) return false

        if (iso != other.iso) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (isDefault != other.isDefault) return false
        if (isAppIgnored != other.isAppIgnored) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iso.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + id
        // On the JVM a Boolean hashes to 1231 when true and 1237 when false, so each flag still
        // shifts the result.
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + isAppIgnored.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteLocaleDto(iso=$iso, name=$name, id=$id, default=$isDefault, ignore=$isAppIgnored)"
    }


}
