package content.usecase

import app.domain.LocaleApi
import com.pelvevan.domain.models.content.WithdrawalsSettings

/**
 * The LocaleApi is reachable through contentRepository; invoking the use case reads the
 * withdrawal settings of the content constants (from the server unless [cache] allows the cached
 * ones), or null when the constants carry none.
 */
class ProfileUseCase(val contentRepository: LocaleApi) {
    suspend operator fun invoke(cache: Boolean): WithdrawalsSettings? =
        contentRepository.setNotificationsEnabled(!cache) as WithdrawalsSettings?
}
