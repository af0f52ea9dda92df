/*
 * Turns each event from the fragment's view model into a navigation step, dialog dismissal, toast,
 * activity launch, activity restart, browser link or bottom sheet. `observe` suspends while it
 * collects the event flow, and `whenStarted` runs that collection only while the fragment's view
 * lifecycle is at least STARTED. Events are handled one at a time, in the order the flow emits
 * them.
 */
package app.actions2

import android.content.Intent
import androidx.lifecycle.whenStarted
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import app.navigation.slideAnimation
import app.ui2.getLocalizedString
import app.ui2.openUrl
import app.ui2.showToast
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.customMenuMain.CustomMenuFragment
import com.pelvevan.app.screens.map.MapsActivity
import ui.contactus.ContactUsBottomSheet

class CustomMenuFragmentObserver(private val fragment: CustomMenuFragment) {

    /**
     * Does not return while the flow is still being collected, so the caller must launch it in a
     * coroutine tied to the fragment.
     */
    suspend fun observe() {
        fragment.viewLifecycleOwner.whenStarted {
            fragment.viewModel.eventFlow.collect { event ->
                when(event) {
                    is WebEvent.OpenInternalWebView -> {
                        fragment.findNavController().navigate(
                            ActionCustomMenuMainFragment2ToNavInternalWebview(
                                internalWebViewData = event.webViewData,
                                showBackButton = false,
                            ),
                            navOptions {
                                // `slideAnimation` yields a function that is applied to this
                                // `NavOptionsBuilder` receiver to set the slide transition.
                                slideAnimation(SlideDirection.RIGHT)(this)
                            }
                        )
                    }

                    WebEvent.OpenPromotionsView -> {
                        fragment.findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_customMenuMainFragment2_to_navPromotions),
                            navOptions {
                                slideAnimation(SlideDirection.RIGHT)(this)
                            },
                        )
                    }
                    WebEvent.Close -> {
                        fragment.findNavController().dismissDialogFragment(fragment, null)
                    }

                    WebEvent.FeatureNotImplemented -> {
                        // `activity` is null once the fragment is detached, and then no toast is
                        // shown.
                        fragment.activity?.run { showToast(getString(R.string.feature_not_implemented)) }
                    }
                    WebEvent.OpenMapsView -> {
                        fragment.context?.apply {
                            val mapsIntent = Intent(this, MapsActivity::class.java)
                            startActivity(mapsIntent)
                        }
                    }
                    WebEvent.ReloadFragment -> {
                        // Recreating the activity also tears down this fragment's view, which ends
                        // this collection.
                        fragment.activity?.recreate()
                    }
                    is WebEvent.OpenUrlWebView -> {
                        // A null context leaves `url` null, so no link is opened.
                        val url = fragment.context?.getLocalizedString(id = event.urlResId)

                        url?.let { link -> fragment.context?.openUrl(link) }
                    }

                    WebEvent.OpenContactUsView -> {
                        val supportFragmentManager = fragment.activity?.supportFragmentManager
                        supportFragmentManager?.let { fm ->
                            val bottomSheet = ContactUsBottomSheet()
                            // The tag lets the fragment manager find the sheet later. Each event
                            // shows a new instance, even if one is already open.
                            bottomSheet.show(fm, "ContactUsBottomSheet")
                        }
                    }
                }
            }
        }
    }
}
