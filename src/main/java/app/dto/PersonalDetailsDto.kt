/*
 * Holds a player's personal details as read from JSON by Gson, one NullablePersonalInfoFieldDto
 * per "player_" key, each carrying a value and an edit flag. Every property is nullable and stays
 * null when its key is absent or null in the input. Setters are private, so code outside this
 * class can only read the values, while Gson writes the fields reflectively. equals, hashCode and
 * toString all cover the same nineteen properties, so a property added here must be added to all
 * three.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class PersonalDetailsDto {
    @SerializedName("player_first_name")
    var firstName: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_login")
    var login: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_email")
    var email: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_middle_name")
    var middleName: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_last_name")
    var lastName: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_state")
    var state: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_language")
    var language: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_dob")
    var dob: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_address")
    var address: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_city")
    var city: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_postal_code")
    var postalCode: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_phone_number")
    var phoneNumber: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_social_security_number")
    var socialSecurityNumber: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_gender")
    var gender: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_second_last_name")
    var secondLastName: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_place_of_birth_country")
    var placeOfBirthCountry: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_country_name")
    var countryName: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_country_id")
    var countryId: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_bank_account")
    var bankAccount: NullablePersonalInfoFieldDto? = null
        private set

    /**
     * Folds the properties in declaration order as result*31 + h, where a null property adds 0, so
     * equal nested values always give equal hashes. For example, if only firstName is set and its
     * hash is 5, each of the eighteen later steps multiplies by 31 and adds 0, giving 5·31^18
     * wrapped to Int; the overflow wraps silently, which does not matter for a hash.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = result * 31 + (login?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        result = result * 31 + (middleName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (state?.hashCode() ?: 0)
        result = result * 31 + (language?.hashCode() ?: 0)
        result = result * 31 + (dob?.hashCode() ?: 0)
        result = result * 31 + (address?.hashCode() ?: 0)
        result = result * 31 + (city?.hashCode() ?: 0)
        result = result * 31 + (postalCode?.hashCode() ?: 0)
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        result = result * 31 + (socialSecurityNumber?.hashCode() ?: 0)
        result = result * 31 + (gender?.hashCode() ?: 0)
        result = result * 31 + (secondLastName?.hashCode() ?: 0)
        result = result * 31 + (placeOfBirthCountry?.hashCode() ?: 0)
        result = result * 31 + (countryName?.hashCode() ?: 0)
        result = result * 31 + (countryId?.hashCode() ?: 0)
        result = result * 31 + (bankAccount?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares property by property through each nested DTO's own equals, so two separately parsed
     * objects with identical JSON content are equal. The is check rejects null and other types,
     * and because the class is final, any match is exactly a PersonalDetailsDto. The && chain
     * stops at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PersonalDetailsDto) return false
        return firstName == other.firstName &&
                login == other.login &&
                email == other.email &&
                middleName == other.middleName &&
                lastName == other.lastName &&
                state == other.state &&
                language == other.language &&
                dob == other.dob &&
                address == other.address &&
                city == other.city &&
                postalCode == other.postalCode &&
                phoneNumber == other.phoneNumber &&
                socialSecurityNumber == other.socialSecurityNumber &&
                gender == other.gender &&
                secondLastName == other.secondLastName &&
                placeOfBirthCountry == other.placeOfBirthCountry &&
                countryName == other.countryName &&
                countryId == other.countryId &&
                bankAccount == other.bankAccount
    }

    /**
     * The labels are fixed text written here, not taken from the property names, and most carry a
     * player prefix while a few do not, so renaming a property leaves the output unchanged. Nested
     * fields print through NullablePersonalInfoFieldDto.toString, and a null property prints as
     * "null" because StringBuilder.append(Object) writes it that way.
     */
    override fun toString() = StringBuilder("PersonalDetailsDto(")
            .append("playerFirstName=").append(firstName)
            .append(", playerLogin=").append(login)
            .append(", playerEmail=").append(email)
            .append(", middleName=").append(middleName)
            .append(", playerLastName=").append(lastName)
            .append(", playerState=").append(state)
            .append(", playerLanguage=").append(language)
            .append(", playerDob=").append(dob)
            .append(", playerAddress=").append(address)
            .append(", playerCity=").append(city)
            .append(", playerPostalCode=").append(postalCode)
            .append(", playerPhoneNumber=").append(phoneNumber)
            .append(", playerSocialSecurityNumber=").append(socialSecurityNumber)
            .append(", playerGender=").append(gender)
            .append(", secondLastName=").append(secondLastName)
            .append(", placerOfBirthCountry=").append(placeOfBirthCountry)
            .append(", playerCountryName=").append(countryName)
            .append(", playerCountryId=").append(countryId)
            .append(", bankAccount=").append(bankAccount)
            .append(")")
            .toString()
}
