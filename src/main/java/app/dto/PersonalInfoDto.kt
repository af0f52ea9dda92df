/*
 * Holds a player's personal info for JSON through Gson, with ten properties that the constructor
 * requires and types as non-null, plus middleName and gender, which start as null. The constructor
 * parameters only seed the properties, and private setters keep them read-only outside the class.
 * equals, hashCode and toString each cover the same twelve properties and handle the two nullable
 * ones with null checks.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class PersonalInfoDto(
        firstName: PersonalInfoFieldDto,
        lastName: PersonalInfoFieldDto,
        state: PersonalInfoFieldDto,
        language: PersonalInfoFieldDto,
        dob: PersonalInfoFieldDto,
        address: PersonalInfoFieldDto,
        city: PersonalInfoFieldDto,
        postalCode: PersonalInfoFieldDto,
        phoneNumber: PersonalInfoFieldDto,
        socialSecurityNumber: PersonalInfoFieldDto,
) {
    @SerializedName("player_first_name")
    var firstName: PersonalInfoFieldDto = firstName
        private set

    /**
     * middleName has no constructor parameter and uses NullablePersonalInfoFieldDto, whose value
     * may itself be null; nothing in this class sets it, so it stays null unless a deserializer
     * writes the field.
     */
    @SerializedName("player_middle_name")
    var middleName: NullablePersonalInfoFieldDto? = null
        private set

    @SerializedName("player_last_name")
    var lastName: PersonalInfoFieldDto = lastName
        private set

    @SerializedName("player_state")
    var state: PersonalInfoFieldDto = state
        private set

    @SerializedName("player_language")
    var language: PersonalInfoFieldDto = language
        private set

    @SerializedName("player_dob")
    var dob: PersonalInfoFieldDto = dob
        private set

    @SerializedName("player_address")
    var address: PersonalInfoFieldDto = address
        private set

    @SerializedName("player_city")
    var city: PersonalInfoFieldDto = city
        private set

    @SerializedName("player_postal_code")
    var postalCode: PersonalInfoFieldDto = postalCode
        private set

    @SerializedName("player_phone_number")
    var phoneNumber: PersonalInfoFieldDto = phoneNumber
        private set

    @SerializedName("player_social_security_number")
    var socialSecurityNumber: PersonalInfoFieldDto = socialSecurityNumber
        private set

    /**
     * gender, like middleName, is not taken by the constructor and stays null unless written
     * reflectively; unlike middleName, its type is PersonalInfoFieldDto, so a present gender is
     * typed to carry a non-null value.
     */
    @SerializedName("player_gender")
    var gender: PersonalInfoFieldDto? = null
        private set

    /**
     * Uses the same 31-multiplier fold as the other DTOs. Non-null properties hash directly, and
     * only middleName and gender fall back to 0 when null; with a null middleName, for example,
     * the result after two steps is firstName.hashCode()*31.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = result * 31 + (middleName?.hashCode() ?: 0)
        result = result * 31 + lastName.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + dob.hashCode()
        result = result * 31 + address.hashCode()
        result = result * 31 + city.hashCode()
        result = result * 31 + postalCode.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + socialSecurityNumber.hashCode()
        result = result * 31 + (gender?.hashCode() ?: 0)
        return result
    }

    /**
     * Mirrors hashCode over the same twelve properties and delegates to PersonalInfoFieldDto and
     * NullablePersonalInfoFieldDto equality, so both value and canEdit must match in every field.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PersonalInfoDto) return false
        return firstName == other.firstName &&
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
                gender == other.gender
    }

    override fun toString() = StringBuilder("PersonalInfoDto(")
            .append("playerFirstName=").append(firstName)
            .append(", playerMiddleName=").append(middleName)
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
            .append(")")
            .toString()
}
