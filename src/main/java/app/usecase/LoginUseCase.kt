package app.usecase

import app.account2.Gender
import app.domain.AuthApi
import app.domain.MainApi
import app.model.BankItem
import java.time.ZonedDateTime

/**
 * Use case that passes user details to the user repository and then refreshes its data.
 *
 * @property authRepository Repository authentication-related operations
 * @property userRepository Repository for user data operations
 *
 * @see AuthApi for authentication operations
 * @see MainApi for user data
 */
class LoginUseCase(
    private val authRepository: AuthApi,
    private val userRepository: MainApi,
) {
    /**
     * Sends the provided details and then refreshes user data.
     * Without a password, the stored login password is used.
     */
    suspend fun login(
        firstName: String,
        lastName: String,
        dateOfBirth: ZonedDateTime? = null,
        middleName: String? = null,
        address: String? = null,
        city: String? = null,
        state: BankItem? = null,
        phoneNumber: String? = null,
        ssn: String? = null,
        gender: Gender? = null,
        zip: String? = null,
        password: String? = null
    ) {
        // Arguments are positional, so their order must match createTransaction's parameters. An
        // explicit password wins; otherwise the stored login password is used, or null if none is
        // stored.
        userRepository.createTransaction(
            firstName,
            lastName,
            dateOfBirth,
            middleName,
            address,
            city,
            state,
            phoneNumber,
            password ?: authRepository.getLoginData()?.password,
            ssn,
            gender,
            zip
        )

        // Runs only after createTransaction returns; an exception there skips this refresh.
        userRepository.fetchExchangeRates()
    }
}
