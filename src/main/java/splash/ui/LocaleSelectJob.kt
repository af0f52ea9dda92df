/*
 * Chooses a language and fetches it from the user repository. A language the user has selected
 * wins. Otherwise the remote default is used when remote config is on, and failing that the
 * constructor default.
 */
package splash.ui

import com.pelvevan.app.screens.splash.main.SplashViewModel
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

public class LocaleSelectJob(
    private val presenter: SplashViewModel,
    private var defaultLanguage: String,
) {
    public suspend operator fun invoke() {
        coroutineScope {
            Timber.d("languageSelected coroutineScope")
            Timber.d("languageSelected coroutineScope defaultLang $defaultLanguage")

            if (presenter.stringConfig.isRemoteConfigEnabled()) {
                // Varsayılan işaretli uzak dil, yoksa listedeki ilk dil kullanılır.
                val locales = presenter.getRemoteLocalesUseCase.contentRepository.fetchPreferences(false).orEmpty()

                if (locales.isNotEmpty()) {
                    // Example: locales [en, tr(default)] give tr, and [en, tr] with no default
                    // give en.
                    val defaultLocale = locales.find { it.default } ?: locales.first()
                    defaultLanguage = defaultLocale.iso
                }
            }
            // defaultLanguage is a var, so a remote pick persists into later invocations, even
            // when a selected language overrides it here.
            val usedLangIso =
                presenter.selectedLanguage.ifEmpty {
                    defaultLanguage
                }
            presenter.userRepository.fetchByReference(usedLangIso)
        }
    }
}
