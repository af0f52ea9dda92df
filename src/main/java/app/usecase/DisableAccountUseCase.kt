/*
 * Sends an account-disable request through the contact-message channel. It reads the user record
 * from the main API, preferring the cache, and builds one label from the user id and a fixed
 * prefix. It then submits a contact form that uses that label as both subject and question.
 */
package app.usecase

import app.domain.ContactApi
import app.domain.MainApi
import app.model.CachePolicy
import app.request.ContactUsFormData
import app.text.TextUtils2
import kotlinx.coroutines.flow.first

class DisableAccountUseCase(
    private val helpAndSupportRepository: ContactApi,
    private val userRepository: MainApi,
) {
    suspend fun disableAccount() {
        // Only the flow's first emission is used; collection stops after it.
        val userStatus =
            userRepository.searchTransactions(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        val message = TextUtils2.buildLabel(userStatus.id, "Disable account request ")
        val request = ContactUsFormData(
            firstName = userStatus.firstName.orEmpty(),
            lastName = userStatus.lastName.orEmpty(),
            email = userStatus.email,
            subject = message,
            question = message,
            null
        )
        helpAndSupportRepository.sendContactMessage(request)
    }
}
