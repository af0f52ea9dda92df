/*
 * Shows the splash screen at launch, using a Koin-injected view model, and styles its window:
 * immersive mode follows a config flag, and the status bar gets a solid neutral color. The
 * companion builds an intent that starts the splash as the root of a fresh task.
 */
package com.pelvevan.app.screens.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.base.BaseViewModel
import com.pelvevan.app.R
import com.pelvevan.app.databinding.ActivitySplashBinding
import app.account3.AccountSettingsConfig
import app.ui2.setImmersive
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.base.BaseBindingActivity
import org.koin.android.ext.android.inject
import app.splash.ui.SplashViewModel
import app.ui.BaseActivity

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // The reset code extra is stored with a null value, so a reader of
                // PASSWORD_RESET_CODE gets null rather than a code.
                val resetCodeExtra: String? = null
                putExtra("PASSWORD_RESET_CODE", resetCodeExtra)
                // CLEAR_TASK together with NEW_TASK removes every activity in the existing task,
                // so back cannot return to earlier screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    private val splashViewModel: SplashViewModel by inject()

    internal val appConfig: AccountSettingsConfig by inject()

    override val messageResolver: ErrorMessageMapper by inject()

    override val titleResolver: FallbackMessageMapper<BaseBindingActivity<*, *>> by inject()

    /**
     * Points the base class's viewModel at the injected instance, so both names refer to one
     * object.
     */
    override val viewModel: SplashViewModel
        get() = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersive(appConfig.isNationalityVerificationEnabled)

        // statusBarColor takes effect only when translucent status is cleared and system bar
        // backgrounds are drawn, which is why these two flags are set with the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.statusBarColor = ContextCompat.getColor(this, R.color.neutral);
    }
}
