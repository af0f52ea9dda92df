/*
 * A base activity for bound screens that pairs view-model observation with locale handling.
 * attachBaseContext applies the saved language and wraps the context in LocalizedContext, but only
 * when self-exclusion is off. getStringByKey looks a key up in the LocalizedStringResolver first.
 * If that fails, it falls back to returning numeric keys as they are, then to a string resource of
 * the same name, then to the key itself. formatById formats a resource string and hands the
 * result, with its args, to the resolver's format2.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import app.account3.AccountSettingsConfig
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.lobby.util.LobbyHelpers
import app.payments.LocalizedContext
import app.strings.LocalizedStringResolver
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

/**
 * Base activity that applies the saved app language and resolves localized strings.
 * Redirects to NoInternetActivity when there is no network.
 */
abstract class BaseActivity<ViewModel : BaseViewModel, B : ViewBinding> constructor(bindingInflater: (LayoutInflater) -> B) : BaseBindingActivity<ViewModel, B>(bindingInflater) {

    /**
     * Lazily injected by Koin. Read in attachBaseContext to decide whether any locale work
     * happens.
     */
    private val settings: AccountSettingsConfig by inject<AccountSettingsConfig>()
    private val strings: LocalizedStringResolver by inject()

    /**
     * Does nothing when isNetwork is true; only the offline case starts NoInternetActivity.
     */
    fun redirectIfOffline(isNetwork: Boolean) {
        if (!isNetwork) {
            val intent = Intent(this, NoInternetActivity::class.java)
            startActivityWithFlags(intent)
        }
    }

    /**
     * Sets up the screen's views and observers; runs before observeViewModel, in the order
     * BaseFragment uses.
     */
    open fun initViews() {}

    /**
     * Subclass setup in initViews always runs before the base class observation starts.
     */
    override fun observeViewModel() {
        initViews()
        super.observeViewModel()
    }

    /** The resource text in the call form the screens use; see formatById. */
    fun getFormattedString(@StringRes id: Int, vararg args: Any): String = formatById(id, *args)

    /**
     * Example: saved language "de" and device locale "en" gives Locale("de") and a new
     * configuration context. With no saved language, or a saved "en", the incoming context is
     * kept. With self-exclusion enabled, neither the language nor LocalizedContext is applied.
     */
    final override fun attachBaseContext(newBase: Context) {
        if (settings.isSelfExclusionEnabled) {
            super.attachBaseContext(newBase)
        } else {
            val context = LobbyHelpers.getSavedLanguage(newBase)
            var base = newBase
            val config = newBase.getResources().getConfiguration()
            // Only the first locale in the configuration's list is compared with the saved
            // language.
            val locale = config.locales.get(0)
            if ("" != context && locale.language != context) {
                config.setLocale(Locale(context))
                base = newBase.createConfigurationContext(config)
            }
            super.attachBaseContext(LocalizedContext(base))
        }
    }

    /**
     * Example: "42" with no cached translation returns "42". "title" with no cached translation
     * returns the string resource named title, formatted with params if any. A name with no
     * resource returns the key unchanged.
     */
    final override fun getStringByKey(key: String, vararg params: Any): String {
        val value = strings.translate(key)
        return if (value.isEmpty()) {
            try {
                // Numeric keys are returned as they are
                key.toInt()
                key
            } catch (e: Exception) {
                val id = resources.getIdentifier(key, "string", packageName)
                Timber.d("getAppstring not found in cache $key id is $id")
                // getIdentifier returns 0 when no string resource has this name.
                if (id != 0) {
                    if (params.isEmpty()) getString(id) else getString(id, *params)
                } else {
                    key
                }
            }
        } else {
            value
        }
    }

    /**
     * With no args, getString(id) returns the raw text without format processing. The final text
     * is whatever format2 makes of the id, that text and the args.
     */
    final override fun formatById(id: Int, vararg args: Any): String {
        val text: String = if (args.isEmpty()) {
            super.getString(id)
        } else {
            super.getString(id, *args)
        }
        return strings.format2(id, text, *args)
    }
}
