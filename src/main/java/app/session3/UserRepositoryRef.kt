package app.session3

import app.domain.MainApi

/**
 * Exposes the supplied MainApi as a read-only property. Invoked, it saves the employer record
 * (MainApi.submitBankDetails sends the employer info update).
 */
class UserRepositoryRef(
    val userRepository: MainApi
) {
    suspend operator fun invoke(
        name: String?,
        streetAddress: String?,
        city: String?,
        provinceId: Int?,
        countryId: Int?,
        postalCode: String?,
        businessPhoneNumber: String?,
        businessPhoneExtension: String?
    ) {
        userRepository.submitBankDetails(
            name, streetAddress, city, provinceId, countryId, postalCode, businessPhoneNumber, businessPhoneExtension
        )
    }
}
