/*
 * Gson maps one suggestion's snake_case JSON keys, like zip_code, to camelCase properties.
 */
package belgium.postcode

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so parsed instances stay mutable.
 */
data class BelgiumPostcodeSuggestionResponse(
    @SerializedName(value = "zip_code")
    var zipCode: String,
    @SerializedName(value = "locality")
    var locality: String,
    @SerializedName(value = "district_name")
    var districtName: String,
    @SerializedName(value = "locality_type")
    var localityType: String,
    @SerializedName(value = "locality_name")
    var localityName: String,
)
