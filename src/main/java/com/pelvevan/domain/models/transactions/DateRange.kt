/*
 * Describes a transaction-history time window, either a custom span with optional bounds or one of
 * four preset windows, and turns it into concrete start and end times. Presets are singletons
 * reached through instance, and their parcel creators hand back that same instance, so the
 * equality branches in getFromDateTime still match after a trip through a Parcel. Bounds are
 * computed only when the getters are called, relative to the current clock and the system default
 * zone.
 */
package com.pelvevan.domain.models.transactions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlin.NoWhenBranchMatchedException

@Keep
sealed class DateRange: Parcelable {
    /**
     * Either bound may be null, meaning that side is open; getFromDateTime and getToDateTime then
     * return null for that side.
     */
    data class Custom(val from: ZonedDateTime? = null, val to: ZonedDateTime? = null) : DateRange() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = CustomRangeCreator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(from)
            parcel.writeSerializable(to)
        }
        class CustomRangeCreator: Parcelable.Creator<Custom> {
            /**
             * Reads from and then to, matching the write order, because Kotlin evaluates the two
             * arguments left to right.
             */
            override fun createFromParcel(parcel: Parcel): Custom = Custom(parcel.readSerializable() as ZonedDateTime?, parcel.readSerializable() as ZonedDateTime?)
            override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
        }
    }
    class AllTime private constructor() : DateRange() {
        companion object {
            @JvmField
            val instance = AllTime()
            @JvmField
            val CREATOR: Parcelable.Creator<AllTime> = ParcelCreator()
        }
        override fun describeContents(): Int = 0
        /**
         * Writes a placeholder int so the parcel holds an entry for this case; createFromParcel
         * reads it back to keep the parcel position in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        class ParcelCreator: Parcelable.Creator<AllTime> {
            override fun createFromParcel(parcel: Parcel): AllTime = AllTime.instance.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<AllTime?> = arrayOfNulls(size)
        }
    }
    class Last14Days private constructor(): DateRange() {
        companion object {
            @JvmField
            val instance = Last14Days()
            @JvmField
            val CREATOR: Parcelable.Creator<Last14Days> = ParcelCreator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        class ParcelCreator: Parcelable.Creator<Last14Days> {
            override fun createFromParcel(parcel: Parcel): Last14Days = instance.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Last14Days?> = arrayOfNulls(size)
        }
    }
    class Last30Days private constructor(): DateRange() {
        companion object {
            @JvmField
            val instance = Last30Days()
            @JvmField
            val CREATOR: Parcelable.Creator<Last30Days> = ParcelCreator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        class ParcelCreator: Parcelable.Creator<Last30Days> {
            override fun createFromParcel(parcel: Parcel): Last30Days = instance.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Last30Days?> = arrayOfNulls(size)
        }
    }
    class Last7Days private constructor(): DateRange() {
        companion object {
            @JvmField
            val instance = Last7Days()
            @JvmField
            val CREATOR: Parcelable.Creator<Last7Days> = ParcelCreator()
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        class ParcelCreator: Parcelable.Creator<Last7Days> {
            override fun createFromParcel(parcel: Parcel): Last7Days = instance.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Last7Days?> = arrayOfNulls(size)
        }
    }

    /**
     * Custom shifts its start into the system zone and snaps it to midnight of that local day, so
     * a from of 15:30 becomes 00:00 on the same day.
     */
    fun getFromDateTime(): ZonedDateTime? = when (this) {
        is Custom -> from?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate()?.atStartOfDay(ZoneId.systemDefault())
        // Subtracting the current epoch seconds from now lands at about the Unix epoch, which
        // gives an effectively unbounded start.
        AllTime.instance -> ZonedDateTime.now().minusSeconds(System.currentTimeMillis() / 1000)
        Last7Days.instance -> ZonedDateTime.now().minusDays(7)
        Last14Days.instance -> ZonedDateTime.now().minusDays(14)
        Last30Days.instance -> ZonedDateTime.now().minusDays(30)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Custom snaps its end to the last representable time of its local day in the system zone, so
     * the whole day is included; each preset ends at now.
     */
    fun getToDateTime(): ZonedDateTime? = when (this) {
        is Custom -> to?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate()?.atTime(LocalTime.MAX)?.atZone(ZoneId.systemDefault())
        else -> ZonedDateTime.now()
    }
}
