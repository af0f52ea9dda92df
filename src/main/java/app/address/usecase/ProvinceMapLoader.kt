/*
 * Returns the catalog's categories as address suggestions, and on the first call also builds a
 * code-keyed map of BankItem entries.
 */
package app.address.usecase

import app.domain.CatalogApi
import app.domain.FlagApi
import app.model.BankItem
import app.suggestion.AddressSuggestion

class ProvinceMapLoader(
    private val provinceRepository: FlagApi,
    private val addressRepository: CatalogApi
) {
    private var provinceMap: Map<String, BankItem>? = null
    suspend operator fun invoke(countryCode: String): List<AddressSuggestion> {
        // The map is built only on the first call, and later calls on the same instance reuse it.
        if (provinceMap == null) {
            val list = provinceRepository.setFlag(false)
            // If two items share a code, associateBy keeps the last one.
            provinceMap = list.associateBy { it.code }
        }
        return addressRepository.loadCategories()
    }
}
