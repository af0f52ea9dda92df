package auth

import android.os.Parcel
import android.os.Parcelable

/**
 * A field of the player's personal data, as the registration, personal details and address forms
 * show it. Several screens pick messages and labels by ordinal, so the order here is meaningful.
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
    Gender,
    Language,
    BankAccount,
    Email,
    Login,
    PlaceOfBirth,
    SecondLastName,
    IdNumber,
    MobilePhone,
    State,
    LuckyNumber,
    SocialSecurityNo,
    PlayerState;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalDataField> {
        override fun createFromParcel(parcel: Parcel): PersonalDataField = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PersonalDataField?> = arrayOfNulls(size)
    }
}
