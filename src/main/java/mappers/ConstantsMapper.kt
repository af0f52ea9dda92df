/*
 * Turns the constants reply into domain ConstantsData. Nullable lists become empty lists, and
 * locales the app is told to ignore are dropped. Content URL entries and mobile betting-rules
 * entries both go through toContentUrl, so a missing URL in either becomes an empty string.
 */
package mappers

import app.remote.dto.ConstantDataDto
import app.remote.dto.ContentUrlDto
import com.pelvevan.domain.models.content.CasinoLobbyLayout
import com.pelvevan.domain.models.content.ConstantsData
import com.pelvevan.domain.models.content.ContentUrlData
import com.pelvevan.domain.models.content.RemoteLocale
import com.pelvevan.domain.models.content.WithdrawalsSettings

/**
 * Locales and urls fall back to empty lists when absent. legalUrls, the withdrawal settings and
 * the lobby layout stay null when their section is missing.
 */
fun ConstantDataDto.toConstants(): ConstantsData = ConstantsData(
    locales = remoteLocales
        ?.filterNot { it.isAppIgnored }
        ?.map { RemoteLocale(it.iso, it.name.orEmpty(), it.id, it.isDefault) }
        .orEmpty(),
    descriptionLocale = locale,
    urls = contentUrls
        ?.map { it.toContentUrl() }
        .orEmpty(),
    withdrawalsSettings = withdrawalSettings?.let {
        WithdrawalsSettings(openModalAfterSeconds = it.openModalAfterSeconds)
    },
    casinoLobbyLayout = casinoLobbyLayout?.let {
        // Only the name of each category is kept, in source order, for both the casino and
        // live-casino lists.
        CasinoLobbyLayout(
            casino = it.casino.map { category ->
                CasinoLobbyLayout.Category(category.name)
            },
            liveCasino = it.liveCasino.map { category ->
                CasinoLobbyLayout.Category(category.name)
            }
        )
    },
    legalUrls = bettingRulesMobile?.map { it.toContentUrl() }
)

/**
 * Every missing URL becomes an empty string.
 */
fun ContentUrlDto.toContentUrl(): ContentUrlData = ContentUrlData(
    iso = iso.orEmpty(),
    responsibleGaming = responsibleGaming.orEmpty(),
    securityPrivacy = securityPrivacy.orEmpty(),
    bettingRules = bettingRules.orEmpty(),
    bettingRegulation = bettingRegulation.orEmpty(),
    faq = faq.orEmpty(),
    ggPoker = ggPoker.orEmpty()
)
