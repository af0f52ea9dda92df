/*
 * Wraps the OpeningHours array found under the JSON key OpeningHours.
 */
package venue.model

import com.google.gson.annotations.SerializedName

class OpeningHoursCalendar {
    @SerializedName("OpeningHours")
    lateinit var openingHours: Array<OpeningHours>
        private set
}
