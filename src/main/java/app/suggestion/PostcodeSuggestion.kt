/*
 * Describes one postcode match and its locality, with all five strings required and non-null.
 */
package app.suggestion

data class PostcodeSuggestion(
    val zipcode: String,
    val locality: String,
    val districtName: String,
    val localityType: String,
    val localityName: String,
)
