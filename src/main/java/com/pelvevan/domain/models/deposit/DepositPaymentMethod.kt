/*
 * Hand-written Parcelable for a deposit payment method. writeToParcel emits fields in a fixed
 * order, and ParcelCreator reads them back in exactly that order. The CREATOR field in the
 * companion object exposes that reader to Android. The nullable offlineDeposits and formData are
 * each preceded by an int presence flag, while the BigDecimal amounts go through Java
 * serialization. Any field added or reordered must change both methods identically.
 */
package com.pelvevan.domain.models.deposit

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.withdrawal.PaymentFormData
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

@Keep
data class DepositPaymentMethod(
    val id: Long,
    val bankId: BankId,
    val iconUrl: String?,
    val name: String,
    val code: String,
    val minDeposit: BigDecimal,
    val maxDeposit: BigDecimal?,
    val transferTime: String?,
    val offlineDeposits: Boolean?,
    val isInfoModal: Boolean,
    val formData: List<PaymentFormData>?,
    val phoneNumber: String? = null,
    val isPrimary: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // BankId writes its own bytes inline here and is read back through
        // parcelableCreator<BankId>, so its layout must stay in step.
        bankId.writeToParcel(dest, flags)
        dest.writeString(iconUrl)
        dest.writeString(name)
        dest.writeString(code)
        // writeSerializable also accepts a null maxDeposit, which readSerializable returns as null
        // before the nullable cast.
        dest.writeSerializable(minDeposit)
        dest.writeSerializable(maxDeposit)
        dest.writeString(transferTime)
        // Nullable values are preceded by a presence flag
        if (offlineDeposits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: false writes 1 then 0, while null writes only 0.
            dest.writeInt(if (offlineDeposits) 1 else 0)
        }
        dest.writeInt(if (isInfoModal) 1 else 0)
        if (formData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader can preallocate and loop. An empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(formData.size)
            for (data in formData) {
                data.writeToParcel(dest, flags)
            }
        }
        dest.writeString(phoneNumber)
        // writeValue tags the value's type, so a null isPrimary survives the round trip through
        // readValue.
        dest.writeValue(isPrimary)
    }

    class ParcelCreator : Parcelable.Creator<DepositPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DepositPaymentMethod {
            val id = parcel.readLong()
            val bankId = parcelableCreator<BankId>().createFromParcel(parcel)
            val iconUrl = parcel.readString()
            // The !! relies on writeToParcel having written the non-null name and code.
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val minDeposit = parcel.readSerializable() as BigDecimal
            val maxDeposit = parcel.readSerializable() as BigDecimal?
            val transferTime = parcel.readString()
            // The second readInt runs only when the presence flag is nonzero, mirroring the
            // writer.
            val offlineDeposits = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isInfoModal = parcel.readInt() != 0
            var formData: ArrayList<PaymentFormData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                formData = ArrayList(size)
                repeat(size) {
                    // Each element consumes its own bytes in sequence, so the count read above
                    // must match what was written.
                    formData.add(parcelableCreator<PaymentFormData>().createFromParcel(parcel))
                }
            }
            val phoneNumber = parcel.readString()
            val isPrimary = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            return DepositPaymentMethod(
                id,
                bankId,
                iconUrl,
                name,
                code,
                minDeposit,
                maxDeposit,
                transferTime,
                offlineDeposits,
                isInfoModal,
                formData,
                phoneNumber,
                isPrimary
            )
        }

        override fun newArray(size: Int): Array<DepositPaymentMethod?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositPaymentMethod> = ParcelCreator()
    }

}
