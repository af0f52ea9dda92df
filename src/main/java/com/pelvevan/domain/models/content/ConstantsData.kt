package com.pelvevan.domain.models.content

/**
 * The backend's content constants: the app's locales and the locale of descriptions, content
 * links per locale, withdrawal settings, the casino lobby's category order and the legal links.
 */
data class ConstantsData(
    val locales: List<RemoteLocale>,
    val descriptionLocale: String,
    val urls: List<ContentUrlData>,
    val withdrawalsSettings: WithdrawalsSettings?,
    val casinoLobbyLayout: CasinoLobbyLayout?,
    val legalUrls: List<ContentUrlData>?
) {
    /** The names ContentRepository and its loaders read these lists under. */
    val remoteLocales: List<RemoteLocale> get() = locales
    val contentUrls: List<ContentUrlData> get() = urls
    val withdrawalSettings: WithdrawalsSettings? get() = withdrawalsSettings
}
