/*
 * Shows the Compose NoInternetScreen over a darkened copy of a screenshot passed in the intent,
 * and reacts to the view model's connection flows. Each resume sets wasConnected and launches a
 * connection update, with a reset lambda run on failure. isConnected updates can only show a
 * restored toast, and only while wasConnected is false, while a true from isChecking marks
 * App.started and finishes. Back sends the user to the launcher home screen instead of closing.
 */
package com.pelvevan.app.screens.nointernet

import app.account3.AccountSettingsConfig
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.base.launchWithCallbacks
import com.pelvevan.app.App
import com.pelvevan.app.R
import com.pelvevan.app.databinding.ActivityNoInternetBinding
import app.screens.connection.ConnectionStateUpdateLambda
import app.screens.connection.NoInternetScreen
import app.screens.connection.ResetConnectingLambda
import app.screens.connection.NoInternetViewModel
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.ui2.observeOnLifecycle
import app.ui2.setImmersive
import app.ui2.showToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.ThemeHolder
import app.ui.BaseActivity

/**
 * No Internet Screen Activity
 *
 * Displayed when there's no internet connection.
 */
class NoInternetActivity :
    BaseActivity<NoInternetViewModel, ActivityNoInternetBinding>(ActivityNoInternetBinding::inflate) {

    override val viewModel: NoInternetViewModel by viewModel()
    private val errorMessageResolver by inject<ErrorMessageMapper>()
    private val connectionErrorResolver by inject<FallbackMessageMapper<BaseBindingActivity<*, *>>>()
    private val networkMonitor by inject<AccountSettingsConfig>()

    init {
        // Registered in init with the activity as lifecycle owner; pressing back starts the home
        // screen without finishing this activity.
        onBackPressedDispatcher.addCallback(this) {
            // Go to home screen
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    /**
     * Hands the lazily injected mappers to BaseActivity through its overridable properties.
     */
    override val messageResolver: ErrorMessageMapper get() = errorMessageResolver

    override val titleResolver: FallbackMessageMapper<BaseBindingActivity<*, *>> get() = connectionErrorResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the injected instance eagerly
        networkMonitor.javaClass

        setImmersive(false)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // Resolves the injected instance eagerly
        networkMonitor.javaClass

        setImmersive(false)
    }

    override fun onResume() {
        // Set before super.onResume and before the check is launched, so while it stays true
        // isConnected updates show no toast.
        viewModel.wasConnected = true
        super.onResume()
        val viewModel = viewModel
        // ConnectionStateUpdateLambda is the action run on the view model, and
        // ResetConnectingLambda runs if that action fails.
        viewModel.launchWithCallbacks(
            onError = ResetConnectingLambda(viewModel),
            action = ConnectionStateUpdateLambda(viewModel),
        )
    }

    override fun initViews() {
        super.initViews()

        observeOnLifecycle(viewModel.isConnected) { connected ->
            onConnectionStatusChanged(connected, false)
        }

        // isChecking values are passed as the connected argument with allowExit true, so any true
        // emission closes this screen.
        observeOnLifecycle(viewModel.isChecking) { connected -> onConnectionStatusChanged(connected, true) }
    }

    override fun onAfterInit() {
        binding.composeView.setContent {
            ThemeHolder.ThemeContent {
                NoInternetScreen(viewModel)
            }
        }

        // Optional: without the extra, no background is set; decodeByteArray returns null for
        // bytes it cannot decode, and the !! then throws.
        intent.getByteArrayExtra("SCREENSHOT_BYTES")?.let {
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)!!
            val color = ContextCompat.getColor(this, R.color.white10)
            // Multiplies each RGB channel by the matching channel of white10 and adds 0, so the
            // copy is never brighter than the screenshot.
            val colorFilter = LightingColorFilter(color, /** Add color */0)
            val paint = Paint().apply {
                this.colorFilter = colorFilter
            }
            // The filtered drawing goes onto a new bitmap of the same size; the decoded one is not
            // modified.
            val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            val drawableBitmap = BitmapDrawable(resources, newBitmap)
            binding.divider.background = drawableBitmap
        }
    }

    /** Handle connection status change */
    fun onConnectionStatusChanged(connected: Boolean, allowExit: Boolean) {
        // Example: isChecking emits true, so both flags hold, App.started is set and the activity
        // finishes; isConnected emits true while wasConnected is false, so only the toast shows.
        if (allowExit && connected) {
            val application = application as App
            application.started = true
            finish()
        } else {
            when {
                connected && !viewModel.wasConnected -> {
                    showToast(getFormattedString(R.string.connection_restored_message))
                }
            }
        }
    }
}
