/*
 * Shows the detail screen for one map card. The view model holds the card in LiveData; fillData
 * copies its name, status, address and seven days of opening hours into the inflated views and
 * bolds today's row. initViews registers the back and button handlers and asks the embedded
 * SupportMapFragment for its map, so the marker and camera move happen only once that asynchronous
 * onMapReady callback fires. Navigation events from the view model either close the screen,
 * popping the back stack and restoring controls on the host MapsActivity, or pass the card's name
 * and coordinates to LobbyHelpers.openMap. The nested inflater builds the binding by looking up
 * each child view by id and throws with the id of the first one it cannot find.
 */
package app.maps.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.casino.ui.GameOverlayBackAction
import app.casino.ui.GameOverlayClickAction
import app.casino.ui.GameOverlayDepositAction
import app.lobby.util.LobbyHelpers
import app.clicks.debounceClicks as setOnClickListenerWithDebounce
import app.ui2.observeInFragment
import app.ui2.readDisplaySize
import app.ui2.resolveThemeAttr
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelvevan.app.R
import app.ui.binding.ContentScreenBinding as FragmentMapMoreInfoBinding
import com.pelvevan.app.screens.map.MapsActivity
import map.models.MapCard
import com.pelvevan.featurecommon.view.CommonTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDate

/**
 * The binding comes from the shared inflater object declared at the bottom of this class.
 * Implementing OnMapReadyCallback lets initViews pass this fragment straight to getMapAsync.
 */
class MapMoreInfoFragment : BaseFragment<MapsMoreInfoViewModel, FragmentMapMoreInfoBinding>(
    MapMoreInfoBindingInflater.INFLATER
), OnMapReadyCallback {
    /**
     * Koin builds the view model with parameters from a MapCardArgumentProvider wrapped around
     * this fragment. The view model's constructor takes the MapCard to display, and that card
     * becomes the initial value of mapCard.
     */
    override val viewModel by viewModel<MapsMoreInfoViewModel>(parameters = MapCardArgumentProvider(this))

    /**
     * Assigned only in onMapReady. Reading it earlier throws UninitializedPropertyAccessException,
     * so any code that uses the map must run after that callback.
     */
    private lateinit var mMap: GoogleMap

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Called on the host activity before the base class handles the new view, so it runs ahead
        // of any setup that super.onViewCreated triggers.
        requireActivity().readDisplaySize()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Adds two subscriptions on top of the base class's own: one for navigation events and one for
     * the card whose fields fill the screen.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(viewModel.navigation, ::onNavigate)
        // A MutableLiveData created with an initial value delivers that value to a new observer,
        // so the constructor's card reaches fillData without any further update.
        observeInFragment(viewModel.mapCard, ::fillData)
    }

    /**
     * Handles both navigation cases. Close needs the fragment to be hosted by MapsActivity, and
     * Directions needs both a card and an attached context.
     */
    private fun onNavigate(navigation: MapsMoreInfoViewModel.Navigation) {
        when (navigation) {
            // Close reaches into MapsActivity's own binding, so the cast throws if the fragment is
            // detached or hosted by any other activity.
            MapsMoreInfoViewModel.Navigation.Close -> with((activity as MapsActivity)) {
                // The back stack is popped only while some fragment sits in the activity's
                // mapContainer (where the activity adds this one).
                if (supportFragmentManager.fragments.lastOrNull { R.id.mapContainer == it.id } != null) {
                    // popBackStack is asynchronous. The transaction is reversed after this handler
                    // returns, while the visibility changes below take effect immediately.
                    supportFragmentManager.popBackStack()
                }
                with(this.binding) {
                    // Turns the activity's filter row, top toolbar and search-this-area button
                    // back on as part of closing.
                    filterRow.isVisible = true
                    topToolbarContainer.isVisible = true
                    searchThisAreaButton.isVisible = true

                    // updateListMode runs before the prediction container is hidden, so that
                    // container ends up hidden whatever the mode update does to it.
                    updateListMode()
                    mapPlacesPredictionContainer.isVisible = false
                }
            }

            is MapsMoreInfoViewModel.Navigation.Directions -> (navigation.card)?.let {
                // Nothing opens when the card is null or the fragment has no context. Otherwise
                // the card's name is sent as the label, along with its latitude and longitude.
                context?.let { it1 ->
                    LobbyHelpers.openMap(
                        context = it1,
                        label = it.name,
                        lat = it.latitude,
                        lng = it.longitude
                    )
                }
            }
        }
    }

    /**
     * Fills the views from one card. It swaps the [[Open Now]] and [[Closed]] markers for
     * localized strings and gives each weekday a fixed view. A day missing from the times map
     * shows the localized closed text.
     */
    private fun fillData(mapCard: MapCard) {
        with(binding) {
            // Both localized replacements are looked up once and reused for the status line and
            // all seven day rows.
            val closed = formatString(R.string.closed)
            val openNow = formatString(R.string.open_now)

            with(titleText) {
                text = mapCard.name
            }

            with(errorText) {
                val entry = mapCard.status
                // A status that contains [[Open Now]] anywhere takes the first branch. For
                // example, "[[Open Now]] until late" becomes the localized open-now text followed
                // by " until late", and String.replace swaps every occurrence, not just the first.
                val entryIndex = entry.indexOf("[[Open Now]]")
                if (entryIndex >= 0) {
                    text = entry.replace("[[Open Now]]", openNow)
                } else {
                    // Otherwise only [[Closed]] markers are swapped. Only this branch sets a text
                    // colour, so an open status keeps whatever colour the layout or an earlier
                    // call left on the view.
                    text = entry.replace("[[Closed]]", closed)
                    // The colour is whatever resolveThemeAttr returns for
                    // R.color.mainTextViewColour in this view's context.
                    setTextColor(resolveThemeAttr(R.color.mainTextViewColour))
                }
            }

            with(captionText) {
                text = mapCard.address
            }

            // dayOfWeek.name is the upper-case enum constant, so lowercasing turns, say, MONDAY
            // into "monday". That key matches both the times map and the branches below.
            // LocalDate.now() reads the device's default time zone.
            val weekDay = LocalDate.now().dayOfWeek.name.lowercase()

            // Each weekday has its own fixed view: Monday tertiaryText, Tuesday amountText,
            // Wednesday helperText, Thursday statusText, Friday primaryText, Saturday
            // footerTextTwo and Sunday priceText.
            with(tertiaryText) {
                // A missing key yields null, so the Elvis operator falls back to the closed text.
                // A stored "[[Closed]]" also becomes the closed text, while "09:00 - 17:00" passes
                // through unchanged.
                text = mapCard.times["monday"]?.replace("[[Closed]]", closed) ?: closed
            }

            with(amountText) {
                text = mapCard.times["tuesday"]?.replace("[[Closed]]", closed) ?: closed
            }

            with(helperText) {
                text = mapCard.times["wednesday"]?.replace("[[Closed]]", closed) ?: closed
            }

            with(statusText) {
                text = mapCard.times["thursday"]?.replace("[[Closed]]", closed) ?: closed
            }

            with(primaryText) {
                text = mapCard.times["friday"]?.replace("[[Closed]]", closed) ?: closed
            }

            with(footerTextTwo) {
                text = mapCard.times["saturday"]?.replace("[[Closed]]", closed) ?: closed
            }

            with(priceText) {
                text = mapCard.times["sunday"]?.replace("[[Closed]]", closed) ?: closed
            }

            // Bolds today's hours view and the view paired with it: secondaryText on Monday,
            // linkText on Tuesday, balanceText on Wednesday, dateText on Thursday, subtitleText on
            // Friday and footerTextOne on Saturday. Typefaces are only ever set to bold here, so a
            // view bolded by an earlier fillData call stays bold if the day changes.
            weekDay.apply {
                when (weekDay) {
                    "monday" -> {
                        tertiaryText.typeface = Typeface.DEFAULT_BOLD
                        secondaryText.typeface = Typeface.DEFAULT_BOLD
                    }
                    "tuesday" -> {
                        amountText.typeface = Typeface.DEFAULT_BOLD
                        linkText.typeface = Typeface.DEFAULT_BOLD
                    }
                    "wednesday" -> {
                        helperText.typeface = Typeface.DEFAULT_BOLD
                        balanceText.typeface = Typeface.DEFAULT_BOLD
                    }
                    "thursday" -> {
                        statusText.typeface = Typeface.DEFAULT_BOLD
                        dateText.typeface = Typeface.DEFAULT_BOLD
                    }
                    "friday" -> {
                        primaryText.typeface = Typeface.DEFAULT_BOLD
                        subtitleText.typeface = Typeface.DEFAULT_BOLD
                    }
                    "saturday" -> {
                        footerTextTwo.typeface = Typeface.DEFAULT_BOLD
                        footerTextOne.typeface = Typeface.DEFAULT_BOLD
                    }
                    else -> {
                        priceText.typeface = Typeface.DEFAULT_BOLD
                        footerTextThree.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }
        }
    }

    /**
     * Sets up the back handling, both buttons and the map request. initViews has to run after the
     * binding exists, because it reads child views and the map container.
     */
    override fun initViews() {
        // Using this fragment as the lifecycle owner means the dispatcher enables the callback
        // only while the fragment is at least started and removes it when the fragment is
        // destroyed. The GameOverlayBackAction built from this fragment and 1 is what runs on
        // back.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = GameOverlayBackAction(this, 1)
        )

        with(binding) {
            // Each button passes 600L and an action built from this fragment and 1 to the imported
            // click helper. The directions button gets a GameOverlayClickAction and the back arrow
            // gets a GameOverlayDepositAction.
            directionsButton.setOnClickListenerWithDebounce(
                600L,
                GameOverlayClickAction(this@MapMoreInfoFragment, 1)
            )
            backButtonMoreInfo.setOnClickListenerWithDebounce(
                600L,
                GameOverlayDepositAction(this@MapMoreInfoFragment, 1)
            )
        }

        // getFragment returns the fragment that the FragmentContainerView holds, cast to
        // SupportMapFragment. getMapAsync then calls onMapReady on the main thread once the map is
        // ready.
        binding.contentContainer.getFragment<SupportMapFragment>().getMapAsync(this)
    }

    /**
     * Stores the map and, if the view model currently holds a card, adds one marker at the card's
     * latitude and longitude and centres the camera on it. When there is no card, the map is left
     * as it is.
     */
    override fun onMapReady(map: GoogleMap) {
        mMap = map

        // The card is read once, at this moment. A card posted later does not move the marker;
        // only fillData follows later updates.
        viewModel.mapCard.value?.let {
            // icon is null when the fragment has no context. Otherwise MapsActivity's companion
            // helper builds it from ic_marker_map. The activity cast here throws if the host is
            // not MapsActivity.
            val icon = context?.let { context ->
                with(activity as MapsActivity) {
                    MapsActivity.bitmapDescriptorFromResource(
                        context = context,
                        bitmap = R.drawable.ic_marker_map
                    )
                }
            }

            LatLng(
                it.latitude,
                it.longitude
            ).also { latLng ->
                mMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(icon)
                )
                // moveCamera jumps without animation. Zoom level 18 is a close, street-level view
                // centred on the marker.
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        18f
                    )
                )
            }
        }
    }

    /**
     * Function object that builds the screen's view binding by hand. It holds no fields, so the
     * single INFLATER instance can serve every fragment instance.
     */
    private class MapMoreInfoBindingInflater : (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMapMoreInfoBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentMapMoreInfoBinding {
            // Inflates without attaching, so the layout's own root view is returned. Calling
            // inflate with attachToRoot true would return the parent instead.
            val view = inflater.inflate(
                R.layout.fragment_map_more_info,
                container,
                false
            )
            // Attaching is done by hand afterwards. Passing true with a null container throws
            // NullPointerException from the !! operator.
            if (attachToRoot) {
                container!!.addView(
                    view
                )
            }
            // Id of the view being looked up, reported if it is missing
            var missingId = R.id.caption_text
            // Each lookup runs only after the previous one succeeded, and missingId is advanced
            // before each lookup. When any lookup returns null, control falls through every
            // enclosing if to the throw at the end, carrying that view's id.
            val captionText = ViewBindings.findChildViewById<CommonTextView>(
                view,
                R.id.caption_text
            )
            if (captionText != null) {
                missingId = R.id.back_button_more_info
                val backButtonMoreInfo = ViewBindings.findChildViewById<ImageView>(
                    view,
                    R.id.back_button_more_info
                )
                if (backButtonMoreInfo != null) {
                    missingId = R.id.directions_button
                    val directionsButton = ViewBindings.findChildViewById<LinearLayout>(
                        view,
                        R.id.directions_button
                    )
                    if (directionsButton != null) {
                        missingId = R.id.subtitle_text
                        val subtitleText = ViewBindings.findChildViewById<CommonTextView>(
                            view,
                            R.id.subtitle_text
                        )
                        if (subtitleText != null) {
                            missingId = R.id.title_holder
                            val titleHolder = ViewBindings.findChildViewById<LinearLayout>(
                                view,
                                R.id.title_holder
                            )
                            if (titleHolder != null) {
                                missingId = R.id.primary_text
                                val primaryText = ViewBindings.findChildViewById<CommonTextView>(
                                    view,
                                    R.id.primary_text
                                )
                                if (primaryText != null) {
                                    missingId = R.id.tool_bar
                                    val toolBar = ViewBindings.findChildViewById<ConstraintLayout>(
                                        view,
                                        R.id.tool_bar
                                    )
                                    // Layout-only views such as the toolbar and the holders are
                                    // looked up the same way, so a layout missing any of them also
                                    // ends in the throw.
                                    if (toolBar != null) {
                                        missingId = R.id.secondary_text
                                        val secondaryText = ViewBindings.findChildViewById<CommonTextView>(
                                            view,
                                            R.id.secondary_text
                                        )
                                        if (secondaryText != null) {
                                            missingId = R.id.secondary_text_holder
                                            val secondaryTextHolder = ViewBindings.findChildViewById<LinearLayout>(
                                                view,
                                                R.id.secondary_text_holder
                                            )
                                            if (secondaryTextHolder != null) {
                                                missingId = R.id.tertiary_text
                                                val tertiaryText = ViewBindings.findChildViewById<CommonTextView>(
                                                    view,
                                                    R.id.tertiary_text
                                                )
                                                if (tertiaryText != null) {
                                                    missingId = R.id.title_text
                                                    val titleText = ViewBindings.findChildViewById<CommonTextView>(
                                                        view,
                                                        R.id.title_text
                                                    )
                                                    if (titleText != null) {
                                                        missingId = R.id.content_container
                                                        val contentContainer = ViewBindings.findChildViewById<FragmentContainerView>(
                                                            view,
                                                            R.id.content_container
                                                        )
                                                        if (contentContainer != null) {
                                                            missingId = R.id.footer_text_one
                                                            val footerTextOne = ViewBindings.findChildViewById<CommonTextView>(
                                                                view,
                                                                R.id.footer_text_one
                                                            )
                                                            if (footerTextOne != null) {
                                                                missingId = R.id.footer_text_one_holder
                                                                val footerTextOneHolder = ViewBindings.findChildViewById<LinearLayout>(
                                                                    view,
                                                                    R.id.footer_text_one_holder
                                                                )
                                                                if (footerTextOneHolder != null) {
                                                                    missingId = R.id.footer_text_two
                                                                    val footerTextTwo = ViewBindings.findChildViewById<CommonTextView>(
                                                                        view,
                                                                        R.id.footer_text_two
                                                                    )
                                                                    if (footerTextTwo != null) {
                                                                        missingId = R.id.footer_text_three
                                                                        val footerTextThree = ViewBindings.findChildViewById<CommonTextView>(
                                                                            view,
                                                                            R.id.footer_text_three
                                                                        )
                                                                        if (footerTextThree != null) {
                                                                            missingId = R.id.footer_text_three_holder
                                                                            val footerTextThreeHolder = ViewBindings.findChildViewById<LinearLayout>(
                                                                                view,
                                                                                R.id.footer_text_three_holder
                                                                            )
                                                                            if (footerTextThreeHolder != null) {
                                                                                missingId = R.id.price_text
                                                                                val priceText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                    view,
                                                                                    R.id.price_text
                                                                                )
                                                                                if (priceText != null) {
                                                                                    missingId = R.id.date_text
                                                                                    val dateText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                        view,
                                                                                        R.id.date_text
                                                                                    )
                                                                                    if (dateText != null) {
                                                                                        missingId = R.id.date_time_holder
                                                                                        val dateTimeHolder = ViewBindings.findChildViewById<LinearLayout>(
                                                                                            view,
                                                                                            R.id.date_time_holder
                                                                                        )
                                                                                        if (dateTimeHolder != null) {
                                                                                            missingId = R.id.status_text
                                                                                            val statusText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                view,
                                                                                                R.id.status_text
                                                                                            )
                                                                                            if (statusText != null) {
                                                                                                missingId = R.id.link_text
                                                                                                val linkText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                    view,
                                                                                                    R.id.link_text
                                                                                                )
                                                                                                if (linkText != null) {
                                                                                                    missingId = R.id.footer_text_one_holder2
                                                                                                    val footerTextOneHolder2 = ViewBindings.findChildViewById<LinearLayout>(
                                                                                                        view,
                                                                                                        R.id.footer_text_one_holder2
                                                                                                    )
                                                                                                    if (footerTextOneHolder2 != null) {
                                                                                                        missingId = R.id.amount_text
                                                                                                        val amountText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                            view,
                                                                                                            R.id.amount_text
                                                                                                        )
                                                                                                        if (amountText != null) {
                                                                                                            missingId = R.id.balance_text
                                                                                                            val balanceText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                                view,
                                                                                                                R.id.balance_text
                                                                                                            )
                                                                                                            if (balanceText != null) {
                                                                                                                missingId = R.id.bonus_holder
                                                                                                                val bonusHolder = ViewBindings.findChildViewById<LinearLayout>(
                                                                                                                    view,
                                                                                                                    R.id.bonus_holder
                                                                                                                )
                                                                                                                if (bonusHolder != null) {
                                                                                                                    missingId = R.id.helper_text
                                                                                                                    val helperText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                                        view,
                                                                                                                        R.id.helper_text
                                                                                                                    )
                                                                                                                    if (helperText != null) {
                                                                                                                        missingId = R.id.error_text
                                                                                                                        val errorText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                                            view,
                                                                                                                            R.id.error_text
                                                                                                                        )
                                                                                                                        if (errorText != null) {
                                                                                                                            missingId = R.id.details_text
                                                                                                                            val detailsText = ViewBindings.findChildViewById<CommonTextView>(
                                                                                                                                view,
                                                                                                                                R.id.details_text
                                                                                                                            )
                                                                                                                            // Reached only when every lookup in the chain found
                                                                                                                            // its view.
                                                                                                                            if (detailsText != null) {
                                                                                                                                // The root view must be a ConstraintLayout, or the
                                                                                                                                // cast throws ClassCastException. The remaining
                                                                                                                                // arguments are positional, so their order must
                                                                                                                                // match the binding's constructor exactly.
                                                                                                                                return FragmentMapMoreInfoBinding(
                                                                                                                                    view as ConstraintLayout,
                                                                                                                                    captionText,
                                                                                                                                    backButtonMoreInfo,
                                                                                                                                    directionsButton,
                                                                                                                                    subtitleText,
                                                                                                                                    primaryText,
                                                                                                                                    secondaryText,
                                                                                                                                    tertiaryText,
                                                                                                                                    titleText,
                                                                                                                                    contentContainer,
                                                                                                                                    footerTextOne,
                                                                                                                                    footerTextTwo,
                                                                                                                                    footerTextThree,
                                                                                                                                    priceText,
                                                                                                                                    dateText,
                                                                                                                                    statusText,
                                                                                                                                    linkText,
                                                                                                                                    amountText,
                                                                                                                                    balanceText,
                                                                                                                                    helperText,
                                                                                                                                    errorText
                                                                                                                                )
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry form, for example a name ending
            // in id/caption_text when the very first lookup failed.
            val id = view.resources.getResourceName(
                missingId
            )
            // Fails fast while the fragment is being created, rather than returning a binding with
            // absent views.
            throw NullPointerException("Missing required view with ID: $id")
        }

        companion object {
            /**
             * Passed to the BaseFragment constructor at the top of the class.
             */
            val INFLATER = MapMoreInfoBindingInflater()
        }
    }
}
