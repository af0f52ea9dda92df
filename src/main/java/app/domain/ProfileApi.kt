package app.domain

import jaltevio.model.JaltevioPos

/**
 * The two option flags are nullable; both calls return the points of sale found.
 */
interface ProfileApi {
    suspend fun updateProfile(name: String, flag: Boolean, firstOption: Boolean?, secondOption: Boolean?): List<JaltevioPos>

    suspend fun updateProfileDetails(
        firstName: String,
        lastName: String,
        flag: Boolean,
        firstOption: Boolean?,
        secondOption: Boolean?
    ): List<JaltevioPos>
}
