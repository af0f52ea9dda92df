/*
 * Turns shop searches into LocationSearchApi calls and converts each returned item with toProfile
 * into a new ArrayList of Profile. Both methods add a lottery-shop prefix only when lottery is
 * exactly true. False and null search without a prefix.
 */
package app.repository

import app.api2.LocationSearchApi
import app.domain.ProfileApi
import jaltevio.model.JaltevioPos as Profile
import mappers.toProfile
import app.util.QueryFormatter

class LotteryShopRepositoryImpl(
    private val locatorService: LocationSearchApi
) : ProfileApi {

    override suspend fun updateProfile(
        query: String,
        exact: Boolean,
        lottery: Boolean?,
        active: Boolean?
    ): ArrayList<Profile> {
        // Here the prefix is merged into the query text itself through QueryFormatter, and the
        // literal carries a trailing space.
        val queryWithPrefixChanged = if (lottery == true) {
            QueryFormatter.format("Lottery shop ", query)
        } else {
            query
        }

        return locatorService
            .searchLocationsByName(
                queryWithPrefixChanged,
                exact,
                active
            ).mapTo(ArrayList()) {
                it.toProfile()
            }
    }

    override suspend fun updateProfileDetails(
        name: String,
        location: String,
        exact: Boolean,
        lottery: Boolean?,
        active: Boolean?
    ): ArrayList<Profile> {
        // Unlike updateProfile, the prefix goes to searchLocations as a separate argument with no
        // trailing space, and null means no prefix.
        val queryPrefix = if (lottery == true) "Lottery shop" else null
        return locatorService
            .searchLocations(
                name,
                location,
                exact,
                active,
                queryPrefix
            ).mapTo(ArrayList()) {
                it.toProfile()
            }
    }
}
