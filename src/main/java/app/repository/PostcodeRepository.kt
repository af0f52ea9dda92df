/*
 * Implements three domain interfaces over a postcode service, but only exchangeToken does real
 * work: it checks a postcode and maps the returned zones into PostcodeSuggestion values. The other
 * members return an empty list, wrap their argument or do nothing.
 */
package app.repository

import app.api2.PostCodeApi
import app.callback.MapCallback
import app.domain.CatalogApi
import app.domain.TokenApi
import app.suggestion.AddressSearchResult
import app.suggestion.AddressSuggestion
import app.suggestion.PostcodeSuggestion
import app.util.QueryFormatter
import belgium.postcode.BelgiumPostcodeSuggestionRequest

class PostcodeRepository(
    private val belgiumPostcodeService: PostCodeApi,
) : TokenApi, MapCallback, CatalogApi {

    override fun loadCategories(): List<AddressSuggestion> = emptyList()

    override suspend fun exchangeToken(postcode: String, uid: String): List<PostcodeSuggestion> {

            // The uid goes into a cookie built by QueryFormatter with the user_locale= prefix, and
            // the postcode is wrapped in the Belgian request object.
            val resp = belgiumPostcodeService.checkPostCode(
                cookie = QueryFormatter.format("user_locale=", uid),
                params = BelgiumPostcodeSuggestionRequest(postcode),
            )
            // An invalid response gives an empty list rather than an error. A valid one maps each
            // zone field by field and keeps the zones in order.
            return if (resp.valid) {
                resp.result.map { zone ->
                    PostcodeSuggestion(
                        zipcode = zone.zipCode,
                        locality = zone.locality,
                        districtName = zone.districtName,
                        localityType = zone.localityType,
                        localityName = zone.localityName
                    )
                }
            } else emptyList()
    }

    override fun onResult(firebaseMap: Map<String, Any?>) { /* no-op */ }

    override fun fetchCatalogPage(desiredCityName: AddressSuggestion): AddressSearchResult = AddressSearchResult(desiredCityName)
}
