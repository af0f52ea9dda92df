package splash.ui

import com.pelvevan.app.screens.splash.main.SplashViewModel
import app.account3.AppUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.update.UpdateState

/**
 * Splash açılış akışı.
 *
 * Eylemler sıralıdır:
 *  1) accessToken'ı seçili dil olarak belirle.
 *  2) uzak-çeviri aktifse önbellekteki uzak çevirileri yükle (aksi hâlde dili yeniden uygula).
 *  3) güncelleme kontrolüne git veya doğrudan devam et (continueInitialization).
 */
public class SplashStartupJob(
    private val presenter: SplashViewModel,
) {
    /**
     * Steps run strictly in order: each launched job is joined, so translations finish before the
     * update check, and that check finishes before run returns.
     */
    public suspend fun run(scope: CoroutineScope) {
        presenter.selectedLanguage = presenter.userRepository.getAccessToken()

        if (presenter.stringConfig.isRemoteConfigEnabled()) {
            // Önbellekteki uzak çevirileri yükle ve bitmesini bekle.
            scope.launch { presenter.populateCachedRemoteTranslations() }.join()
        } else {
            // Uzak çeviri kapalı: dili yeniden uygula.
            presenter.reapplyLanguage()
        }

        if (AppUrls.isUpdateCheckEnabled) {
            scope.launch {
                val updateInfo = presenter.getUpdateInfoUseCase.updateRepository.lookupValue(AppUrls.appUpdateUrl)

                // A minimum above 869 takes priority over currentVersion; initialization continues
                // here only when neither exceeds 869.
                if (updateInfo.minimumSupportedVersion > 869) {
                    // En düşük destek sürümü → zorunlu güncelle.
                    presenter.pendingEvents.postValue(UpdateState.LowerThanMin(updateInfo.url))
                } else if (updateInfo.currentVersion > 869) {
                    // Güncel sürüm daha yeni → yumuşak güncelleme önerisi.
                    presenter.pendingEvents.postValue(UpdateState.UpdateAvailable(updateInfo.url))
                } else {
                    // Güncel: başlatmaya devam et.
                    presenter.continueInitialization()
                }
            }.join()
        } else {
            // With update checks off, initialization continues without fetching update info.
            presenter.continueInitialization()
        }
    }
}
