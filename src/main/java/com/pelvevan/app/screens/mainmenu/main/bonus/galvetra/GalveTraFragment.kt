/*
 * Hosts a Compose screen inside a view-binding fragment and turns view-model events into
 * navigation. The view model is resolved lazily through Koin from this fragment's store, a
 * fragment-result listener keyed "range" is registered once in onCreate, and the composable
 * wrapper receives the fragment itself. Range events move to the details screen carrying their
 * range.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.galvetra

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.base.BaseFragment
import com.pelvevan.app.databinding.FragmentGalveTraBinding
import org.koin.android.ext.android.getKoinScope
import app.galvetra.ui.GalveTraRangeListener
import app.galvetra.ui.GalveTraScreenWrapper
import nav.navController
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class GalveTraFragment :
    BaseFragment<GalveTraViewModel, FragmentGalveTraBinding>(HistoryBindingInflater) {

    /**
     * Created on first access and unsynchronized, so it must only be read from the main thread.
     */
    override val viewModel: GalveTraViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val fragment: Fragment = this
        val extras = fragment.defaultViewModelCreationExtras
        resolveViewModel(
            GalveTraViewModel::class,
            store,
            null,
            extras,
            null,
            fragment.getKoinScope(),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it is in place once per fragment instance; results posted
        // under "range" reach GalveTraRangeListener while this fragment's lifecycle is at least
        // started.
        setFragmentResultListener("range", GalveTraRangeListener(this))
    }

    override fun observeViewModel() {
        // The base observers run first, then this adds the navigation event handling.
        super.observeViewModel()

        // Only Range exists; it forwards its range unchanged as the details screen argument.
        observeInFragment(this, viewModel.events) { navigation ->
            when (navigation) {
                is Navigation.Range -> {
                    navController().navigate(
                        GalveTraListFragmentDirections.actionBonusListFragmentToGalveTraDetailsFragment(
                            range = navigation.range
                        )
                    )
                }
            }
        }
    }

    override fun initViews() {
        // The composable gets the fragment itself rather than only the view model.
        binding.composeView.setContent {
            GalveTraScreenWrapper(this)
        }
    }
}
