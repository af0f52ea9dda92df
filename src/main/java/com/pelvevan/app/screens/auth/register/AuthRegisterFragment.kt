/*
 * Runs a registration flow as a locked ViewPager2 whose page set is picked by viewModel.clearData:
 * primaryRegisterPages when true, secondaryRegisterPages otherwise. Pages change only through code
 * (goToNextPage, goToPreviousPage, the reset in onResume), because swiping is turned off.
 * View-model LiveData toggles the back button, close button and divider. isDialogVisible attaches
 * or removes a keyboard listener, and whether that listener exists decides if the title, logo and
 * message header can ever be hidden. onDestroyView removes the page callback, adapter and keyboard
 * listener before super runs, so nothing stays tied to the destroyed binding.
 */
package com.pelvevan.app.screens.auth.register

import app.accountsettings.actions.ThreeWayCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragment
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import databinding.FragmentAuthRegisterBinding
import app.click.setDebouncedClickListener as setDebouncedListener
import app.syrino.AccountSettingsAuthClickHandler
import app.ui.picker.KeyboardHeightCallback
import app.navigation3.SlideDirection
import app.navigation.slideAnimation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pages.CodeTimer
import pages.PrimaryRegisterPages
import pages.RegisterPagerAdapter
import app.register.AuthRegisterFragmentArgs
import app.register.NavigateToInternalWebView
import app.register.RegisterFragmentResultListener
import app.register.RegisterPageChangeCallback
import app.register.RegisterViewModel
import app.ui2.KeyboardVisibilityListener
import app.ui2.hide
import app.ui2.observeInFragment
import ui.removeKeyboardVisibilityListener
import ui.setKeyboardVisibilityListener
import app.ui2.show
import app.webview.WebViewDefaults

class AuthRegisterFragment : BaseFragment<RegisterViewModel, FragmentAuthRegisterBinding>(
    FragmentAuthRegisterBinding::inflate
), KeyboardHeightCallback {

    /**
     * args.defaultRegistration is handed to the view model's factory, so the nav arguments must be
     * present when the view model is first accessed.
     */
    override val viewModel: RegisterViewModel by viewModel { parametersOf(args.defaultRegistration) }

    private val pageChangeCallback = RegisterPageChangeCallback(this)

    val analytics: Lazy<WebViewDefaults> = inject()
    private val primaryRegisterPages: PrimaryRegisterPages by inject()
    private val secondaryRegisterPages: CodeTimer by inject()

    /**
     * Checked and cleared in onResume: when true, the next resume scrolls back to page 0 exactly
     * once.
     */
    internal var shouldResetPage = false
    /**
     * Non-null only while the last isDialogVisible value was true; hideHeader does nothing while
     * this is null.
     */
    private var keyboardVisibilityListener: KeyboardVisibilityListener? = null

    val args: AuthRegisterFragmentArgs by navArgs()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isLoading.observeInFragment(this) {
            if (it) {
                binding.backButton.show()
            } else {
                binding.backButton.hide()
            }
        }
        viewModel.isEnabled.observeInFragment(this) {
            if (it) {
                binding.closeButton.show()
            } else {
                binding.closeButton.hide()
            }
        }
        viewModel.isError.observeInFragment(this) {
            if (it) {
                binding.divider.show()
            } else {
                binding.divider.hide()
            }
        }
        // Each true value stores a new listener, and false removes only the one currently stored.
        viewModel.isDialogVisible.observeInFragment(this) { isDialogVisible ->
            if (isDialogVisible) {
                keyboardVisibilityListener = binding.root.setKeyboardVisibilityListener(
                    binding.root,
                    this
                )
            } else {
                keyboardVisibilityListener?.let {
                    binding.root.removeKeyboardVisibilityListener(it)
                    keyboardVisibilityListener = null
                }
            }
        }
    }

    override fun initViews() {
        val registerPagerAdapter = RegisterPagerAdapter(
            fragment = this,
            if (viewModel.clearData) {
                primaryRegisterPages
            } else {
                secondaryRegisterPages
            }

        )
        binding.viewPager.apply {
            adapter = registerPagerAdapter
            // With swiping off, users can change pages only through the buttons and callbacks
            // wired below.
            isUserInputEnabled = false
            val list = adapter as FragmentStateAdapter
            // Sets the limit to the page count so every page stays alive off screen (e.g. 3 pages
            // gives a limit of 3), which keeps each page's state while moving back and forth.
            offscreenPageLimit = list.itemCount
            registerOnPageChangeCallback(pageChangeCallback)
        }
        binding.indicatorView.setupWithViewPager(binding.viewPager)
        // Both header buttons ignore repeat taps within 600 ms.
        binding.backButton.setDebouncedListener(600L, AccountSettingsAuthClickHandler(this, 2))
        binding.closeButton.setDebouncedListener(600L, ThreeWayCallback(this, 1))

        // A fragment result sent under the key "loadFirstPage" is handled by
        // RegisterFragmentResultListener.
        setFragmentResultListener(
            "loadFirstPage",
            RegisterFragmentResultListener(this)
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
        if (shouldResetPage) {
            binding.viewPager.setCurrentItem(0, true)
            hideHeader()
            shouldResetPage = false
        }
        // With a non-empty email on the secondary pages, every resume jumps without animation to
        // page 1.
        if (!args.emailEmpty && !viewModel.clearData) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onPause() {
        viewModel.onScreenHidden()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        keyboardVisibilityListener?.let {
            binding.root.removeKeyboardVisibilityListener(it)
            keyboardVisibilityListener = null
        }
        super.onDestroyView()
    }

    override fun onKeyboardHeightChanged(height: Int, opened: Boolean) {
        // Reports with zero or negative height are dropped entirely, whatever the opened flag
        // says.
        if (height <= 0) return
        if (opened) {
            hideHeader()
        } else {
            showHeader()
        }
    }

    fun goToPreviousPage(): Boolean {
        val currentItem = binding.viewPager.currentItem
        // Back navigation is allowed only past page 0 and only when the email is empty or the
        // primary pages are shown. In every other case it returns false, meaning no page was
        // moved.
        if (currentItem > 0 && (args.emailEmpty || viewModel.clearData)) {
            hideHeader()
            binding.viewPager.setCurrentItem(currentItem - 1, true)
            return true
        }
        return false
    }

    private fun hideHeader() {
        if (keyboardVisibilityListener != null) {
            binding.titleTextView.isVisible = false
            binding.logoImageView.isVisible = false
            binding.messageTextView.isVisible = false
        }
    }

    fun showHeader() {
        // The header comes back only on page 0 of the primary pages; on any other page it stays
        // hidden, as long as a keyboard listener is attached.
        if (binding.viewPager.currentItem == 0 && viewModel.clearData) {
            binding.titleTextView.isVisible = true
            binding.logoImageView.isVisible = true
            binding.messageTextView.isVisible = true
        } else {
            hideHeader()
        }
    }

    fun goToNextPage() {
        // Moves forward by one page with animation, then hides the header only while a keyboard
        // listener is attached.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        keyboardVisibilityListener?.let {
            hideHeader()
        }
    }

    fun openInternalWebView(internalWebViewData: InternalWebViewData) {
        findNavController()
            .navigate(NavigateToInternalWebView(internalWebViewData), navOptions(slideAnimation(SlideDirection.RIGHT)))
    }
}
