package app.session3

import app.domain.MainApi

/**
 * Exposes the supplied MainApi as a read-only property. Invoked, it saves the job record
 * (MainApi.submitKyc sends the job info update).
 */
class UserRepositoryBinder(
    val userRepository: MainApi
) {
    suspend operator fun invoke(
        citizenship: String?,
        jobCategory: String?,
        jobDescription: String?,
        jobDetailedDescription: String?
    ) {
        userRepository.submitKyc(citizenship, jobCategory, jobDescription, jobDetailedDescription)
    }
}
