package auth

import android.os.Parcel
import android.os.Parcelable

/**
 * A field of the player's personal data, as the registration, personal details and address forms
 * show it. Several screens pick messages and labels by ordinal, so the order here is theirs: 12 is the login,
 * 13 the e-mail and 14 the gender (the info screen's labels, the forms' gender picker and the validators), and
 * 17 to 19 the second last name, state and place of birth (the info screen's labels).
 */
enum class PersonalDataField : Parcelable {
    FirstName,
    MiddleName,
    LastName,
    DateOfBirth,
    SsnLast4,
    SsnFull,
    AddressLine,
    Country,
    City,
    ZipCode,
    Province,
    Phone,
    Login,
    Email,
    Gender,
    Language,
    BankAccount,
    SecondLastName,
    PlayerState,
    PlaceOfBirth,
    IdNumber,
    MobilePhone,
    State,
    LuckyNumber,
    SocialSecurityNo;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalDataField> {
        override fun createFromParcel(parcel: Parcel): PersonalDataField = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PersonalDataField?> = arrayOfNulls(size)
    }
}
