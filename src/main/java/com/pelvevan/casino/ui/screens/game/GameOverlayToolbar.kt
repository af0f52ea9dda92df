package com.pelvevan.casino.ui.screens.game

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import app.account3.AccountPermissions
import app.casino.bindings.GameTopBarBinding
import app.casino.overlay.OverlayState
import app.navigation3.ToolbarNavLambda
import app.state3.BalanceState
import app.ui2.formatCurrency
import com.pelvevan.casino.R
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * The game screen's floating toolbar: close, expand, info, the favourite mark, the playing time, the
 * playable balance (a tap asks for a deposit) and, for a signed-out player, register and log in.
 * Its buttons report through [onAction]; a drag moves it, and the end of a drag is reported to the
 * listener that the screen sets (which snaps it to a corner).
 */
class GameOverlayToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), KoinComponent {
    /** Receives the toolbar's button clicks; the screen that shows the toolbar sets it. */
    var onAction: (Action) -> Unit = {}

    private var onDragMoveFinished: () -> Unit = {}
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f

    private val binding: GameTopBarBinding

    enum class Action { REGISTER, DEPOSIT, CHANGE_EXPANDED_STATE, CLOSE, INFO, LOGIN, FAVORITE }

    init {
        LayoutInflater.from(context).inflate(R.layout.game_top_bar, this, true)
        binding = GameTopBarBinding.bind(this)
        binding.backIconView.setOnClickListener { onAction(Action.CLOSE) }
        binding.menuIconView.setOnClickListener { ToolbarNavLambda(this, 1).invoke(it) }
        binding.shareIconView.setOnClickListener { onAction(Action.INFO) }
        binding.avatarView.setOnClickListener { onAction(Action.FAVORITE) }
        binding.balanceView.setOnClickListener { onAction(Action.DEPOSIT) }
        binding.titleView.setOnClickListener { onAction(Action.REGISTER) }
        binding.subtitleView.setOnClickListener { onAction(Action.LOGIN) }
    }

    fun setOnButtonClickListener(listener: (Action) -> Unit) {
        onAction = listener
    }

    fun setOnDragMoveFinished(listener: () -> Unit) {
        onDragMoveFinished = listener
    }

    /**
     * Shows the toolbar; collapsed, only its expand button; expanded, its controls and, for a
     * signed-in player, the balance (else register and log in).
     */
    fun setExpandedState(state: OverlayState) {
        visibility = if (state.data.toolbarVisible) VISIBLE else GONE
        val expanded = if (state.isExpanded) VISIBLE else GONE
        listOf(binding.backIconView, binding.shareIconView, binding.avatarView, binding.statusView)
            .forEach { it.visibility = expanded }
        val signedIn = state.data.balanceVisible
        binding.balanceView.visibility = if (state.isExpanded && signedIn) VISIBLE else GONE
        binding.titleView.visibility = if (state.isExpanded && !signedIn) VISIBLE else GONE
        binding.subtitleView.visibility = if (state.isExpanded && !signedIn) VISIBLE else GONE
    }

    /** The time played, given in milliseconds as the view model counts it, shown as mm:ss. */
    fun setElapsedTimeSeconds(elapsedMillis: Long) {
        val seconds = elapsedMillis / 1000
        binding.statusView.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    fun setPlayableBalance(state: BalanceState) {
        when (state) {
            is BalanceState.Loaded -> {
                binding.participantsProgressBar.visibility = GONE
                binding.balanceView.text = state.playableBalance.formatCurrency(currencySymbol = "")
            }
            BalanceState.Loading -> {
                binding.participantsProgressBar.visibility = VISIBLE
                binding.balanceView.text = ""
            }
        }
    }

    fun setFavouriteState(favourite: Boolean) {
        binding.avatarView.setImageResource(if (favourite) R.drawable.ic_favorite_fill else R.drawable.ic_favorite)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragOffsetX = x - event.rawX
                dragOffsetY = y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                x = event.rawX + dragOffsetX
                y = event.rawY + dragOffsetY
            }
            MotionEvent.ACTION_UP -> onDragMoveFinished()
        }
        return true
    }

    class GamesConfigProvider(private val toolbar: GameOverlayToolbar) : () -> AccountPermissions {
        /**
         * A KoinScopeComponent resolves from its own scope. Any other KoinComponent resolves from
         * the global root scope.
         */
        @OptIn(KoinInternalApi::class)
        override fun invoke(): AccountPermissions {
            val component: KoinComponent = toolbar
            return if (component is KoinScopeComponent) {
                val scopeProvider = component as KoinScopeComponent
                val scope = scopeProvider.scope
                scope.get(clazz = AccountPermissions::class, qualifier = null, parameters = null)
            } else {
                val koin = component.getKoin()
                val registry = koin.scopeRegistry
                val scope = registry.rootScope
                scope.get(clazz = AccountPermissions::class, qualifier = null, parameters = null)
            }
        }
    }
}
