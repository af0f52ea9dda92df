package app.domain

import java.io.Serializable

/**
 * The two option flags are nullable; both calls return Serializable or null.
 */
interface ProfileApi {
    suspend fun updateProfile(name: String, flag: Boolean, firstOption: Boolean?, secondOption: Boolean?): Serializable?

    suspend fun updateProfileDetails(
        firstName: String,
        lastName: String,
        flag: Boolean,
        firstOption: Boolean?,
        secondOption: Boolean?
    ): Serializable?
}
