/*
 * Shows the bonus-code success screen on the shared common layout. It resolves its DefaultScreen
 * view model through Koin and wires a single action callback into the base fragment's button
 * setup.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.success

import androidx.fragment.app.Fragment
import app.base.BaseFragment
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import org.koin.android.ext.android.getKoinScope
import app.shell.BonusCodeSuccessAction
import app.shell.DefaultScreen
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class BonusCodeSuccessFragment :
    BaseFragment<DefaultScreen, FragmentCommonBinding>(CommonBindingInflater) {

    /**
     * Resolved on first access from the fragment's own view-model store and Koin scope; the lazy
     * is unsynchronized, so it must only be read from the main thread.
     */
    override val viewModel: DefaultScreen by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val fragment: Fragment = this
        val extras = fragment.defaultViewModelCreationExtras
        resolveViewModel(
            DefaultScreen::class,
            store,
            null,
            extras,
            null,
            fragment.getKoinScope(),
            null
        )
    }

    override fun initViews() {
        // Each click builds a fresh BonusCodeSuccessAction bound to this fragment and invokes it
        // at once.
        setupActionButtons(
            2131231052,
            2131100999,
            2132018627,
            2132017294,
            2132018227,
            { BonusCodeSuccessAction(this, 0).invoke() }
        )
    }
}
