/*
 * Gson-mapped address whose properties bind to the JSON keys in their SerializedName and have
 * private setters, so values arrive only through deserialization. Required values are lateinit,
 * while the Nl and Fr variants stay null when their keys are absent.
 */
package venue.model

import com.google.gson.annotations.SerializedName

class Address2 {
    /**
     * Reading this or any other lateinit property throws UninitializedPropertyAccessException if
     * its key was missing from the JSON.
     */
    @SerializedName("Street")
    lateinit var street: String
        private set
    @SerializedName("StreetNL")
    var streetNl: String? = null
        private set
    @SerializedName("StreetFR")
    var streetFr: String? = null
        private set
    @SerializedName("StreetNumber")
    lateinit var streetNumber: String
        private set
    @SerializedName("PostalCode")
    lateinit var postalCode: String
        private set
    @SerializedName("City")
    lateinit var city: String
        private set
    @SerializedName("CityNL")
    var cityNl: String? = null
        private set
    @SerializedName("CityFR")
    var cityFr: String? = null
        private set
    @SerializedName("Latitude")
    lateinit var latitude: Number
        private set
    @SerializedName("Longitude")
    lateinit var longitude: Number
        private set
}
