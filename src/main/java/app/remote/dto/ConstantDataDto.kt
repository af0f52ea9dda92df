/*
 * Gson model of constant app data: the current locale plus optional locale, content url,
 * withdrawal, lobby layout and betting rules sections. Equality, hashing and toString cover every
 * field and defer to each nested type's own equals and hashCode. Two instances are therefore equal
 * only when all nested values match.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

class ConstantDataDto {

    /**
     * The only lateinit field, so equals, hashCode and toString throw if Gson never set it.
     */
    @SerializedName("locale")
    lateinit var locale: String
        private set

    @SerializedName("available_locales")
    var remoteLocales: List<RemoteLocaleDto>? = null
        private set

    @SerializedName("content_urls_mobile")
    var contentUrls: List<ContentUrlDto>? = null
        private set

    @SerializedName("withdrawal_settings")
    var withdrawalSettings: WithdrawalSettingsDto? = null
        private set

    @SerializedName("casino_lobby_layout")
    var casinoLobbyLayout: CasinoLobbyLayoutDto? = null
        private set

    /**
     * Reuses ContentUrlDto for the betting rules entries.
     */
    @SerializedName("betting_rules_mobile")
    var bettingRulesMobile: List<ContentUrlDto>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstantDataDto) return false

        if (locale != other.locale) return false
        if (remoteLocales != other.remoteLocales) return false
        if (contentUrls != other.contentUrls) return false
        if (withdrawalSettings != other.withdrawalSettings) return false
        if (casinoLobbyLayout != other.casinoLobbyLayout) return false
        if (bettingRulesMobile != other.bettingRulesMobile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locale.hashCode()
        // A null field adds 0. For example, with all five optional fields null, the result is
        // locale.hashCode() times 31^5, wrapping on Int overflow.
        result = 31 * result + (remoteLocales?.hashCode() ?: 0)
        result = 31 * result + (contentUrls?.hashCode() ?: 0)
        result = 31 * result + (withdrawalSettings?.hashCode() ?: 0)
        result = 31 * result + (casinoLobbyLayout?.hashCode() ?: 0)
        result = 31 * result + (bettingRulesMobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConstantDataDto(" +
                "locale=$locale, " +
                "remoteLocales=$remoteLocales, " +
                "contentUrls=$contentUrls, " +
                "withdrawalSettings=$withdrawalSettings, " +
                "casinoLobbyLayout=$casinoLobbyLayout, " +
                "bettingRulesMobile=$bettingRulesMobile" +
                ")"
    }

}
