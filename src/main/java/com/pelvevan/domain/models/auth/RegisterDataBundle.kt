/*
 * Holds mutable registration input (credentials, job info, source, contract, personal data and
 * consent choices) and parcels it so it can move between Android components. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: every field is written and read in the same fixed
 * order. Nullable fields get a 0/1 presence flag before their value, and each map is written as
 * its size followed by its entries. clear resets the holder for reuse.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import auth.PersonalDataField
import auth.RegistrationContract
import auth.Selection2

@Keep
class RegisterDataBundle(
    var email: String? = null,
    var password: String? = null,
    var confirmPassword: String? = null,
    var registrationFields: JobInfoFields? = null,
    var registrationSource: Int? = null,
    var registrationContract: RegistrationContract? = null,
    var personalData: HashMap<PersonalDataField, Any?> = HashMap(),
    var consentData: HashMap<Selection2, Boolean> = HashMap()
) : Parcelable {

    /**
     * Assigns new maps instead of emptying the existing ones, so a map reference taken earlier
     * keeps its entries.
     */
    fun clear() {
        email = null
        password = null
        confirmPassword = null
        registrationFields = null
        registrationSource = null
        registrationContract = null
        personalData = HashMap()
        consentData = HashMap()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        // A presence flag comes first: 0 means null and nothing follows, 1 means the value
        // follows. For example, a null registrationSource writes just 0, while 5 writes 1 then 5.
        registrationFields.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        registrationSource.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        registrationContract.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum is stored by constant name, and the reader rebuilds it with valueOf,
                // which throws if the name no longer exists.
                parcel.writeString(it.name)
            }
        }
        // The size goes first so the reader knows how many key/value pairs to consume. writeValue
        // tags each value with its type, so mixed value types survive.
        parcel.writeInt(personalData.size)
        personalData.forEach {
            it.key.writeToParcel(parcel, flags)
            parcel.writeValue(it.value)
        }
        parcel.writeInt(consentData.size)
        consentData.forEach {
            parcel.writeValue(it.key)
            // Booleans are stored as int 1 or 0.
            parcel.writeInt(if (it.value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterDataBundle> {
            override fun createFromParcel(parcel: Parcel): RegisterDataBundle {
                val email = parcel.readString()
                val password = parcel.readString()
                val confirmPassword = parcel.readString()
                // Each nullable field reads its presence flag before deciding whether to read a
                // value, mirroring the write side.
                val registrationFields = if (parcel.readInt() == 0) null else {
                    JobInfoFields.CREATOR.createFromParcel(parcel)
                }
                val registrationSource = if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                }
                val registrationContract = if (parcel.readInt() == 0) null else {
                    RegistrationContract.valueOf(parcel.readString()!!)
                }
                val personalDataSize = parcel.readInt()
                // Capacity comes from the stored count. Each entry reads a key through
                // PersonalDataField's creator, then a value through readValue with this class's
                // loader.
                val personalData = HashMap<PersonalDataField, Any?>(personalDataSize)
                repeat(personalDataSize) {
                    personalData[PersonalDataField.CREATOR.createFromParcel(parcel)] =
                        parcel.readValue(RegisterDataBundle::class.java.classLoader)
                }
                val consentDataSize = parcel.readInt()
                val consentData = HashMap<Selection2, Boolean>(consentDataSize)
                repeat(consentDataSize) {
                    // Keys come back through readValue and are cast to Selection2, and any nonzero
                    // int reads as true.
                    consentData[parcel.readValue(RegisterDataBundle::class.java.classLoader)
                            as Selection2] = parcel.readInt() != 0
                }
                return RegisterDataBundle(
                    email,
                    password,
                    confirmPassword,
                    registrationFields,
                    registrationSource,
                    registrationContract,
                    personalData,
                    consentData
                )
            }

            override fun newArray(size: Int): Array<RegisterDataBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
