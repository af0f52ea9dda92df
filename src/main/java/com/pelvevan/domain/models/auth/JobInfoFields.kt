/*
 * Holds a required job category plus an optional description, detailed description and
 * citizenship, and moves them through an Android Parcel in declaration order, with the nested
 * creator reading them back in that same sequence.
 */
package com.pelvevan.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class JobInfoFields(
    val jobCategory: String,
    val jobDescription: String?,
    val jobDetailedDescription: String?,
    val citizenship: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobCategory)
        parcel.writeString(jobDescription)
        parcel.writeString(jobDetailedDescription)
        parcel.writeString(citizenship)
    }

    class JobInfoFieldsParcelCreator : Parcelable.Creator<JobInfoFields> {
        override fun createFromParcel(parcel: Parcel): JobInfoFields {
            return JobInfoFields(
                jobCategory = parcel.readString()!!,
                jobDescription = parcel.readString(),
                jobDetailedDescription = parcel.readString(),
                citizenship = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<JobInfoFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = JobInfoFieldsParcelCreator()
    }
}
