/*
 * Gson-mapped point of sale that nests an Address2 and an OpeningHoursCalendar, so one JSON object
 * deserializes into the whole tree. Setters are private; Name, PosType, Address and PosCalendar
 * are lateinit and throw on read if their keys were missing.
 */
package venue.model

import com.google.gson.annotations.SerializedName

class PointOfSale {
    /**
     * Ints default to 0 and Booleans to false, so a missing PosId or PosClientId reads as 0, the
     * same as an explicit zero.
     */
    @SerializedName("PosId")
    var posId = 0
        private set
    @SerializedName("PosClientId")
    var posClientId = 0
        private set
    @SerializedName("Name")
    lateinit var name: String
        private set
    @SerializedName("Email")
    var email: String? = null
        private set
    @SerializedName("Fax")
    var fax: String? = null
        private set
    @SerializedName("Website")
    var website: String? = null
        private set
    @SerializedName("PosActive")
    var posActive = false
        private set
    @SerializedName("PosType")
    lateinit var posType: String
        private set
    @SerializedName("Telephone")
    var telephone: String? = null
        private set
    @SerializedName("Telephone2")
    var telephone2: String? = null
        private set
    @SerializedName("Address")
    lateinit var address: Address2
        private set
    @SerializedName("HasBetting")
    var hasBetting = false
        private set
    @SerializedName("HasSportsBettingLicenseF2")
    var hasSportsBettingLicenseF2 = false
        private set
    @SerializedName("LotteryClub")
    var lotteryClub = false
        private set
    @SerializedName("PosCalendar")
    lateinit var posCalendar: OpeningHoursCalendar
        private set
}
