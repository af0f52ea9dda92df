/*
 * Holds a player's profile as eighteen optional fields, each wrapped in PersonalInfoField, and
 * Gender is the only field not typed as a string. Equality, hashing and text output are written by
 * hand and walk the fields in declaration order. The overrides must stay in step: a field hashed
 * but not compared in equals would let equal objects hash differently.
 */
package app.account2

/**
 * A null field differs from any non-null PersonalInfoField in equals, and it adds 0 to the hash.
 */
class PersonalDetails(
    val playerLogin: PersonalInfoField<String>?,
    val playerEmail: PersonalInfoField<String>?,
    val playerFirstName: PersonalInfoField<String>?,
    val playerMiddleName: PersonalInfoField<String>?,
    val playerLastName: PersonalInfoField<String>?,
    val playerState: PersonalInfoField<String>?,
    val playerLanguage: PersonalInfoField<String>?,
    val playerDob: PersonalInfoField<String>?,
    val playerAddress: PersonalInfoField<String>?,
    val playerCity: PersonalInfoField<String>?,
    val playerPostalCode: PersonalInfoField<String>?,
    val playerPhoneNumber: PersonalInfoField<String>?,
    val playerSocialSecurityNumber: PersonalInfoField<String>?,
    val playerGender: PersonalInfoField<Gender>?,
    val playerBankAccount: PersonalInfoField<String>?,
    val playerSecondLastName: PersonalInfoField<String>?,
    val playerCountryName: PersonalInfoField<String>?,
    val playerPlaceOfBirthCountry: PersonalInfoField<String>?
) {

    /**
     * Compares field by field with Kotlin's null-safe !=, which calls each PersonalInfoField's own
     * equals, and stops at the first difference. Two instances whose fields are all null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalDetails) return false

        // The order of these checks does not change the result; it only decides how soon a
        // mismatch returns.
        if (playerLogin != other.playerLogin) return false
        if (playerEmail != other.playerEmail) return false
        if (playerFirstName != other.playerFirstName) return false
        if (playerMiddleName != other.playerMiddleName) return false
        if (playerLastName != other.playerLastName) return false
        if (playerState != other.playerState) return false
        if (playerLanguage != other.playerLanguage) return false
        if (playerDob != other.playerDob) return false
        if (playerAddress != other.playerAddress) return false
        if (playerCity != other.playerCity) return false
        if (playerPostalCode != other.playerPostalCode) return false
        if (playerPhoneNumber != other.playerPhoneNumber) return false
        if (playerSocialSecurityNumber != other.playerSocialSecurityNumber) return false
        if (playerGender != other.playerGender) return false
        if (playerBankAccount != other.playerBankAccount) return false
        if (playerSecondLastName != other.playerSecondLastName) return false
        if (playerCountryName != other.playerCountryName) return false
        if (playerPlaceOfBirthCountry != other.playerPlaceOfBirthCountry) return false

        return true
    }

    /**
     * Uses result = 31 * result + next, with 0 for a null field. If every field is null the result
     * is 0. If only playerPlaceOfBirthCountry is set, the result is just its hash, since that
     * field is folded in last. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = playerLogin?.hashCode() ?: 0
        result = 31 * result + (playerEmail?.hashCode() ?: 0)
        result = 31 * result + (playerFirstName?.hashCode() ?: 0)
        result = 31 * result + (playerMiddleName?.hashCode() ?: 0)
        result = 31 * result + (playerLastName?.hashCode() ?: 0)
        result = 31 * result + (playerState?.hashCode() ?: 0)
        result = 31 * result + (playerLanguage?.hashCode() ?: 0)
        result = 31 * result + (playerDob?.hashCode() ?: 0)
        result = 31 * result + (playerAddress?.hashCode() ?: 0)
        result = 31 * result + (playerCity?.hashCode() ?: 0)
        result = 31 * result + (playerPostalCode?.hashCode() ?: 0)
        result = 31 * result + (playerPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (playerSocialSecurityNumber?.hashCode() ?: 0)
        result = 31 * result + (playerGender?.hashCode() ?: 0)
        result = 31 * result + (playerBankAccount?.hashCode() ?: 0)
        result = 31 * result + (playerSecondLastName?.hashCode() ?: 0)
        result = 31 * result + (playerCountryName?.hashCode() ?: 0)
        result = 31 * result + (playerPlaceOfBirthCountry?.hashCode() ?: 0)
        return result
    }

    /**
     * The text includes every field as rendered by PersonalInfoField's toString. Printing this
     * object therefore writes values such as the bank account and social security number fields
     * into the output.
     */
    override fun toString(): String {
        return "PersonalDetails(playerLogin=$playerLogin, playerEmail=$playerEmail," +
                " playerFirstName=$playerFirstName, playerMiddleName=$playerMiddleName," +
                " playerLastName=$playerLastName, playerState=$playerState," +
                " playerLanguage=$playerLanguage, playerDob=$playerDob, playerAddress=$playerAddress," +
                " playerCity=$playerCity, playerPostalCode=$playerPostalCode," +
                " playerPhoneNumber=$playerPhoneNumber," +
                " playerSocialSecurityNumber=$playerSocialSecurityNumber, playerGender=$playerGender," +
                " playerBankAccount=$playerBankAccount," +
                " playerSecondLastName=$playerSecondLastName, playerCountryName=$playerCountryName," +
                " playerPlaceOfBirthCountry=$playerPlaceOfBirthCountry)"
    }
}
