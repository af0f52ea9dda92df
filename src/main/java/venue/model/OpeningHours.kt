/*
 * One day's hours as Gson reads them: DayOfWeek is required, and each morning and afternoon
 * from/until string is null when absent, for example when the JSON omits AmFrom.
 */
package venue.model

import com.google.gson.annotations.SerializedName

class OpeningHours {
    @SerializedName("DayOfWeek")
    lateinit var dayOfWeek: String
        private set
    @SerializedName("AmFrom")
    var amFrom: String? = null
        private set
    @SerializedName("AmUntil")
    var amUntil: String? = null
        private set
    @SerializedName("PmFrom")
    var pmFrom: String? = null
        private set
    @SerializedName("PmUntil")
    var pmUntil: String? = null
        private set
}
