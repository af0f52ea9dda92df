/*
 * Maps both document calls to banner text for a fixed placement, passing the user repository's
 * access token as the first argument to getBanners. Any exception along the way is logged and
 * becomes an empty string.
 */
package app.repository

import app.api2.BannerApi
import app.domain.DocumentApi
import app.usecase.UserSessionUseCase
import timber.log.Timber

class VipTextProvider(
    private val vipService: BannerApi,
    private val getUserPreferredLanguageUseCase: UserSessionUseCase
) : DocumentApi {

    override suspend fun uploadDocument(): String {
        return fetchVipText("vip_onboarding")
    }

    override suspend fun deleteDocument(): String {
        return fetchVipText("vip_progress")
    }

    suspend fun fetchVipText(placement: String): String {
        return try {
            val language = getUserPreferredLanguageUseCase.userRepository.getAccessToken()
            val banners = vipService.getBanners(language, placement)
            // Prefers appImage, then image, then an empty string; an empty banner list makes
            // first() throw, which also yields an empty string.
            banners.first().let { it.appImage ?: it.image ?: "" }
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
}
