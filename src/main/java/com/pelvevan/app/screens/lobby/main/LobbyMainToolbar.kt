/*
 * Builds the lobby's top bar as a Toolbar that inflates its own layout, reads display flags from
 * an injected AccountSettingsConfig and forwards taps to a single listener. Callers push state in
 * through setters: sign-in status, balance, currency icon, button visibility, menu dot and VIP
 * club state. The VIP club state goes through a LiveData that a Compose view inside the layout
 * observes, so the view code and the Compose code share that one value. Click handlers are
 * attached only by setAuthStatus, so taps do nothing until it has been called at least once.
 */
package com.pelvevan.app.screens.lobby.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.account.VipClubState
import app.account3.AccountSettingsConfig
import app.account3.AppUrls
import app.account2.AccountBalance
import auth.AuthStatus
import app.click.setDebouncedClickListener
import app.confetti.RegisterHeaderContent
import app.state3.BalanceState
import app.state3.HamburgerDotState
import app.ui.binding.LobbyMainToolbarBinding
import app.ui.theme.ThemeContent
import app.ui2.formatCurrency
import app.ui2.hide
import app.ui2.setBackgroundColorRes
import app.ui2.setVisible
import app.ui2.show
import com.pelvevan.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LobbyMainToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : Toolbar(context, attributeSet, 0),
    KoinComponent {

    interface LobbyMainToolbarListener {
        fun onLoginClick()
        fun onRegisterClick()
        fun onMenuClick()
        fun onNotificationClick()
        fun onAmountClick()
        fun onAmountBottomClick()
        fun onCustomMenuClick()
        fun onLogoClick()
    }

    private val uiConfig: AccountSettingsConfig by inject()

    /**
     * Nullable; when it is null every click is silently dropped, because each handler calls it
     * through a safe call.
     */
    var listener: LobbyMainToolbarListener? = null
    val binding = LobbyMainToolbarBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts as null, so the Compose content first renders with no VIP data until setVipClubState
     * supplies one; LiveData.setValue must be called on the main thread.
     */
    private val vipClubState = MutableLiveData<VipClubState?>(null)

    init {
        binding.apply {
            // Exactly one of the two amount containers is visible: with showHeader true the top
            // one shows and the bottom one hides, and the other way round when it is false.
            amountContainer.isVisible = uiConfig.showHeader
            amountContainerBottom.isVisible = uiConfig.showHeader.not()
        }

        val elevation = resources.getDimensionPixelSize(R.dimen.toolbar_elevation).toFloat()
        setElevation(elevation)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Puts the balance in its loading look, with the spinner shown and the text and plus icon
        // hidden, until a Loaded state arrives.
        setPlayableBalanceState(BalanceState.Loading)

        with(binding.toolbarComposeView) {
            setContent {
                ThemeContent {
                    VipClubStateContent()
                }
            }
        }
    }

    fun setAuthStatus(authStatus: AuthStatus) {
        // Unauthorized hides authorizedContainer and shows unauthorizedContainer only when
        // showHeader is true; Authorized shows authorizedContainer and always hides
        // unauthorizedContainer.
        val (loginButtonVisible, registerButtonVisible) = when (authStatus) {
            AuthStatus.Unauthorized ->
                Pair(false, uiConfig.showHeader)
            is AuthStatus.Authorized ->
                Pair(true, false)
        }

        with(binding) {
            menuButton.isEnabled = true
            bellButton.isEnabled = true
            amountContainer.isEnabled = true
            amountContainerBottom.isEnabled = true

            authorizedContainer.setVisible(loginButtonVisible)
            unauthorizedContainer.setVisible(registerButtonVisible)

            // Listeners are attached again on every call, each one replacing the previous listener
            // on the same view.
            loginButton.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onLoginClick()
            }

            registerButton.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onRegisterClick()
            }

            menuButton.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onMenuClick()
            }

            bellButton.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onNotificationClick()
            }

            amountContainer.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onAmountClick()
            }

            amountContainerBottom.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onAmountBottomClick()
            }

            customMenuButton.setDebouncedClickListener(delayMillis = 1000L) {
                listener?.onCustomMenuClick()
            }

            // The logo passes a 600 ms delay rather than the 1000 ms used by the buttons above.
            logoImageView.setDebouncedClickListener(delayMillis = 600L) {
                listener?.onLogoClick()
            }

            toolbarComposeView.setDebouncedClickListener(delayMillis = 600L) {}
        }
    }

    fun setCurrencyIcon(currencyType: AccountBalance.CurrencyKind) {
        val iconResId = when (currencyType) {
            // USD and Unknown share one icon, so an unrecognised currency shows the same icon as
            // USD.
            AccountBalance.CurrencyKind.USD,
            AccountBalance.CurrencyKind.Unknown -> R.drawable.ic_lobby_claim_toolbar
            AccountBalance.CurrencyKind.GoldCoins -> R.drawable.ic_currency_sweep_coin
        }
        val drawable = ContextCompat.getDrawable(context, iconResId)
        // Only the start drawable is set; the top, end and bottom drawables are cleared to null.
        binding.playableBalanceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setCustomMenuButtonVisibility(isVisible: Boolean) {
        binding.customMenuButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setHamburgerButtonDotState(state: HamburgerDotState) {
        // Color resource applied to the dot; none while it is hidden
        val backgroundId = when (state) {
            HamburgerDotState.HIDDEN -> null
            HamburgerDotState.BONUS -> 2131099692
        }
        binding.menuButtonDotView.visibility =
            if (state == HamburgerDotState.HIDDEN) GONE else VISIBLE
        // The color is applied only when the dot is shown; hiding it leaves the previous
        // background in place.
        backgroundId?.let { binding.menuButtonDotView.setBackgroundColorRes(it) }
    }

    fun setMenuButtonVisibility(isVisible: Boolean) {
        binding.menuButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setNotificationButtonVisibility(isVisible: Boolean) {
        binding.bellButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setPlayableBalanceState(state: BalanceState) {
        val loading = state == BalanceState.Loading
        // A state that is neither Loading nor Loaded leaves every view as it was.
        if (loading) {
            binding.apply {
                progressView.show()
                playableBalanceTextView.hide()
                plusImageView.hide()
            }
        } else if (state is BalanceState.Loaded) {
            val body = state.playableBalance.formatCurrency(
                false,
                AppUrls.blankUrl,
                uiConfig.isSelfExcluded
            )
            // The text is assigned before the view is shown, so the previous amount does not
            // appear briefly.
            binding.apply {
                playableBalanceTextView.text = body
                progressView.hide()
                playableBalanceTextView.show()
                plusImageView.show()
            }
        }
    }

    fun setVipClubState(state: VipClubState?) {
        vipClubState.setValue(state)
        // The bottom toolbar is visible only while a VIP state is set; passing null hides it, and
        // the Compose content then receives null.
        binding.bottomToolbar.isVisible = state != null
    }

    @Composable
    private fun VipClubStateContent() {
        // observeAsState recomposes whenever the LiveData changes, so each setVipClubState call
        // reaches RegisterHeaderContent with no further wiring.
        val vipClub = vipClubState.observeAsState()

        RegisterHeaderContent(vipClubState = vipClub.value)
    }
}
