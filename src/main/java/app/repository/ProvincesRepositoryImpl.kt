/*
 * Fetches the province list through networkBoundFlow and returns only its first emission. Each
 * service item is mapped to a BankItem, and the resulting list is written to the store as
 * ProvinceEntity rows. The remote flag picks between forcing the network and preferring the stored
 * list.
 */
package app.repository

import app.api2.ProvinceApi
import app.data.entity.ProvinceEntity
import app.domain.FlagApi
import app.model.BankItem
import app.model.CachePolicy
import app.preferences.AbstractProvinceListStore
import app.resource.networkBoundFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ProvincesRepositoryImpl(
        private val provinceService: ProvinceApi,
        private val provincesCache: AbstractProvinceListStore,
) : FlagApi {

    override suspend fun setFlag(remote: Boolean): List<BankItem> =
            withContext(Dispatchers.IO) {
                networkBoundFlow(
                        {
                            // A null code becomes an empty string before mapping, so the stored
                            // entities carry the replaced value rather than null.
                            provinceService.getProvinces()
                                    .map { BankItem(it.id, it.name, it.code ?: "") }
                                    .also { provinceList ->
                                        provincesCache.put(provinceList.map {
                                            ProvinceEntity(id = it.id, code = it.code, name = it.name)
                                        })
                                    }
                        },
                        {
                            // An empty stored list is turned into null, so it is treated the same
                            // as having no stored list at all.
                            provincesCache.get()?.ifEmpty { null }?.map { BankItem(it.id, it.name, it.code) }
                        },
                        if (remote) CachePolicy.REMOTE else CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE
                ).first()
            }
}
