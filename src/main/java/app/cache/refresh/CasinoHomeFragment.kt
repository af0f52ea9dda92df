/*
 * Hosts a casino screen whose header and content containers are filled with child fragments
 * through the parent fragment manager. onCreate reads the tenant and optional category first; then
 * view model streams drive the header, retry and loading views, while the listener callbacks push
 * or pop a search screen for that tenant.
 */
package app.cache.refresh

import app.base.BaseFragment
import app.errors.ErrorMessageMapper
import app.clicks.debounceClicks as bind
import app.ui2.observeInFragment
import app.home2.HomeFragment
import app.casino.launcher.CasinoLauncher
import android.os.Build
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.pelvevan.casino.databinding.FragmentCasinoBinding
import com.pelvevan.casino.domain.model.Tenant
import app.cache.refresh.GameCacheViewModel as CasinoViewModel
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CasinoHomeFragment : BaseFragment<CasinoViewModel, FragmentCasinoBinding>(FragmentCasinoBinding::inflate), CacheRefreshListener {

    override val viewModel: CasinoViewModel by viewModel()
    private val errorMapper by inject<ErrorMessageMapper>()

    private lateinit var tenant: Tenant

    private lateinit var preselectedCategory: String

    private lateinit var homeFragment: HomeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The typed getSerializable overload exists from API 33; both branches feed one cast, so a
        // missing or non-Tenant argument throws here.
        tenant = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getSerializable("tenant", Tenant::class.java)
        } else {
            args?.getSerializable("tenant")
        } as Tenant
        // A missing category becomes an empty string, which is still passed on to the header
        // fragment.
        preselectedCategory = args?.getString("preselected_category") ?: ""
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            isLoading.observeInFragment(this@CasinoHomeFragment, this@CasinoHomeFragment::changeContentVisibility)
            state.observeInFragment(this@CasinoHomeFragment, this@CasinoHomeFragment::setRetryViewState)
            isLimitVisible.observeInFragment(this@CasinoHomeFragment, this@CasinoHomeFragment::setLoadingViewVisibility)
        }
    }

    override fun initViews() = binding.run {
        // The retry hides the error and runs the refresh again (the first commit's compiled click, ViewClickListener kind 1)
        retryButton.bind(600, app.account.ViewClickListener(this@CasinoHomeFragment, 1))
    }

    /**
     * On true, builds a fresh HomeFragment and replaces the header container, so each true
     * emission replaces the previous instance; false only shows the loading view.
     */
    private fun changeContentVisibility(isVisible: Boolean) {
        if (isVisible) {
            val preselectedCategory = this.preselectedCategory
            // keepSelection is read at each emission and given to the fragment both as an argument
            // and as its casinoLive property.
            val live = CasinoLauncher.keepSelection

            homeFragment = HomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("casino_live", live)
                    putString("preselected_category", preselectedCategory)
                }
                casinoLive = live
            }

            // allowStateLoss keeps the commit from throwing after state is saved, at the cost of
            // possibly losing the transaction.
            parentFragmentManager.commit(allowStateLoss = true) {
                replace(binding.headerFragment.id, homeFragment)
            }
        }

        binding.loadingView.isGone = isVisible
    }

    /**
     * Hidden clears the message text; Visible maps its throwable through the error mapper with the
     * current context.
     */
    private fun setRetryViewState(state: CasinoViewModel.UiState) {
        val (isVisible, message) = when (state) {
            CasinoViewModel.UiState.Hidden -> false to null
            is CasinoViewModel.UiState.Visible -> true to errorMapper.getErrorMessage(requireContext(), state.throwable)
        }
        binding.retryButton.isVisible = isVisible
        binding.messageView.isVisible = isVisible
        binding.messageView.text = message
    }

    /**
     * Both this and changeContentVisibility write loadingView, so whichever stream emits last
     * decides it.
     */
    private fun setLoadingViewVisibility(isVisible: Boolean) {
        binding.loadingView.isVisible = isVisible
    }

    // Pops the back stack when a fragment is shown in the content container.
    override fun onRefreshRequested() {
        // Only one back stack entry is popped, and only when some fragment sits in the content
        // container.
        parentFragmentManager.fragments
            .findLast { it.id == binding.contentFragment.id }
            ?.also { parentFragmentManager.popBackStack() }
    }

    override fun onCacheUpdated() {
        parentFragmentManager.commit(allowStateLoss = true) {
            // Added to the back stack so onRefreshRequested can pop back to the previous content.
            addToBackStack(null)
            replace(binding.contentFragment.id, SearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tenant", tenant)
                }
            })
        }
    }
}
