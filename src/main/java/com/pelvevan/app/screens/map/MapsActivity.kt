/*
 * Shows places as map markers and as cards, in a horizontal snapping strip and a vertical list,
 * all fed from the view model's cards flow. Each cards emission rebuilds the markers list, the map
 * markers and both adapters in one order, so a marker's title, its card's adapter position and its
 * place in markers share one index. A typed search becomes suggestions, then a place fetch that
 * sets pendingLocation, moves the camera and searches the visible area. An empty result with a
 * pending place triggers one 50 km widened search, and every other cards emission clears
 * pendingLocation, searchThisArea and shouldMoveCamera. Any method that uses mMap needs
 * onMapReady, which getMapAsync in initViews triggers, to have run first.
 */
package com.pelvevan.app.screens.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper

import app.ui.BaseActivity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.findCurrentPlace
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil
import com.pelvevan.app.R
import app.ui.binding.MapSearchBinding as ActivityMapsBinding
import app.maps.ui.CardSnapScrollListener
import app.maps.ui.CurrentPlaceCompleteListener
import app.maps.ui.MapCardAdapter as MapsCardHorizontalAdapter
import app.maps.ui.MapCardCompactAdapter as MapsCardVerticalAdapter
import app.maps.ui.MapCardSelectListener
import app.maps.ui.MapMoreInfoFragment
import app.maps.ui.PlaceFailureListener
import app.maps.ui.PredictionAdapter as PlacePredictionAdapter
import app.maps.ui.SearchEditorActionListener
import app.maps.ui.SearchTextWatcher
import com.pelvevan.app.screens.map.MapViewModel as MapsViewModel
import map.models.MapCard
import com.pelvevan.featurecommon.view.CommonTextView

import app.base.BaseBindingActivity
import app.errors.ErrorMessageMapper
import app.errors.FallbackMessageMapper
import app.clicks.debounceClicks as setSafeClickListener

import app.ui2.ViewUtils.hideKeyboard
import app.ui2.observeOnLifecycle
import app.ui2.ViewUtils.setBackgroundColorRes
import com.google.android.gms.tasks.OnSuccessListener

import androidx.activity.result.contract.ActivityResultContracts

import java.util.ArrayList

import org.koin.android.ext.android.inject

import app.auth.AuthService as PermissionChecker

import android.content.SharedPreferences

import scroll.SnapSmoothScroller

import timber.log.Timber

/**
 * Uses the map-ready and marker-click callbacks itself, so every marker tap on the map comes to
 * onMarkerClick.
 */
class MapsActivity : BaseActivity<MapsViewModel, ActivityMapsBinding>(ActivityMapsBinding::inflate),
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /** A tap on a card (the card adapters' handlers). */
    fun interface CardClickHandler {
        fun invoke(card: MapCard)
    }

    /**
     * Single-method handler that receives the card it acts on.
     */
    fun interface MoreInfoClickHandler {
        fun invoke(card: MapCard)
    }

    /**
     * Single-method handler that receives the card it acts on.
     */
    fun interface MapCardMoreInfoHandler {
        fun invoke(card: MapCard)
    }

    /** Hands a Places task's result to [function]. */
    class FunctionSuccessListener<T>(private val function: (T) -> Unit) : OnSuccessListener<T> {
        override fun onSuccess(result: T) {
            function(result)
        }
    }

    /** The card snapped to by scrolling (id, or -1 for none) gets its marker selected. */
    val onCardSelected: (Int) -> Unit = { id -> markers.firstOrNull { it.id == id }?.let(::selectMarker) }

    companion object {
        /**
         * Picks one of two fixed text and background color pairs by the flag, so both filter
         * buttons show their on or off state the same way.
         */
        private fun setFilterButtonColors(isRomAvailable: Boolean, button: CommonTextView) {
            if (isRomAvailable) {
                button.setTextColor(button.context.getColor(2131099745))
                setBackgroundColorRes(button, 2131099744)
            } else {
                button.setTextColor(button.context.getColor(2131099743))
                setBackgroundColorRes(button, 2131099742)
            }
        }

        /**
         * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap and wraps that
         * bitmap as a marker icon. The !! throws if the resource cannot be loaded, and
         * createBitmap rejects a drawable whose intrinsic width or height is not positive. Each
         * call builds a new bitmap.
         */
        fun bitmapDescriptorFromResource(context: Context, bitmap: Int): BitmapDescriptor {
            var resourceDrawable = ContextCompat.getDrawable(context, bitmap)!!
            resourceDrawable.setBounds(0, 0, resourceDrawable.intrinsicWidth, resourceDrawable.intrinsicHeight)
            val returnedBitmap = Bitmap.createBitmap(
                resourceDrawable.intrinsicWidth,
                resourceDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(returnedBitmap)
            resourceDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(returnedBitmap)
        }
    }

    /**
     * The bound references passed to both card adapters below read this property when the activity
     * object is built, so the injection resolves at that point.
     */
    private val mapViewModel by inject<MapsViewModel>()
    val appPreferences by inject<SharedPreferences>()

    /**
     * Any outcome shows up through the permission check that onResume runs after the dialog
     * closes.
     */
    val locationPermissionLauncher =
        registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) {
            // The permission is checked again in onResume.
        }
    lateinit var mMap: GoogleMap
    /**
     * Location of the place picked from the suggestions, set after its fetch succeeds. The cards
     * observer reads it to decide on the widened search and the framing, then clears it.
     */
    var pendingLocation: LatLng? = null
    /**
     * When true, addMarker moves the camera to the next marker it adds and then resets this, so it
     * causes at most one move.
     */
    var shouldMoveCamera = false
    /**
     * When true, searchVisibleArea searches a fixed 50 km box instead of the visible bounds. The
     * cards observer sets it for the single retry and clears it after every non-retry emission.
     */
    var searchThisArea = false
    lateinit var placesClient: PlacesClient
    lateinit var sessionToken: AutocompleteSessionToken
    /** Set when a typed search is sent (SearchEditorActionListener). */
    var pendingTextSearch = false
    private var predictionAdapter: PlacePredictionAdapter? = null
    val snapHelper = LinearSnapHelper()
    var isListMode = false
    /**
     * Cards currently drawn, in the same order as both adapters' lists, so a marker's index title
     * is also its card position.
     */
    val markers = ArrayList<MapCard>()
    /**
     * Raised only for the selected marker in selectMarker, giving it z-index 1 over the others at
     * 0.
     */
    private var zIndexCounter = 0f
    /**
     * Held so that the next cards emission can remove it before adding a new one, which keeps the
     * strip from gaining one listener per emission.
     */
    private var cardScrollListener: RecyclerView.OnScrollListener? = null
    private val permissionChecker by inject<PermissionChecker>()
    val mapCardAdapter = MapsCardHorizontalAdapter(
        mapViewModel::onCardClicked,
        mapViewModel::onMoreInfoClicked
    )
    private val compactAdapter =
        MapsCardVerticalAdapter(mapViewModel::onMoreInfoClicked)
    private val errorMessageMapper by inject<ErrorMessageMapper>()
    private val screenDelegate by inject<FallbackMessageMapper<BaseBindingActivity<*, *>>>()
    private val filterClickHandler = View.OnClickListener { searchVisibleArea() }

    /**
     * Hands the injected view model, message mapper and title mapper to the base class.
     */
    override val viewModel get() = mapViewModel

    override val messageResolver get() = errorMessageMapper

    override val titleResolver get() = screenDelegate

    /**
     * Adds one marker at the card's coordinates, titled with its index and using the selected or
     * unselected icon. The returned LatLng is that position.
     */
    private fun addMarker(property: MapCard, index: Int, zIndex: Float): LatLng {
        val currentLocation = LatLng(property.latitude, property.longitude)
        mMap.addMarker(
            MarkerOptions().position(currentLocation).title("${index}")
                .icon(bitmapDescriptorFromResource(applicationContext, if (property.isSelected) 2131231145 else 2131231144))
                .zIndex(zIndex)
        )
        if (shouldMoveCamera) {
            moveCameraTo(currentLocation, false)
            shouldMoveCamera = false
        }
        return currentLocation
    }

    /**
     * Shows the location-on icon and hides the warning, then asks Places for the current place's
     * name and location. Success and failure go to the two listeners, which receive this activity.
     */
    fun getCurrentLocation() {
        val binding = binding
        binding.locationButton.setImageDrawable(ContextCompat.getDrawable(this, 2131231132))
        binding.warningTextView.visibility = View.GONE

        val placeFields = listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
        val request = FindCurrentPlaceRequest.newInstance(placeFields)
        placesClient.findCurrentPlace(request)
            .addOnCompleteListener(CurrentPlaceCompleteListener(this))
            .addOnFailureListener(PlaceFailureListener(this))
    }

    /**
     * Passes the map's visible bounds to the view model, or a widened box when searchThisArea is
     * set.
     */
    fun searchVisibleArea() {
        val mProjection = mMap.projection
        val visibleRegion = mProjection.visibleRegion
        val latLngBounds = visibleRegion.latLngBounds
        if (searchThisArea) {
            // Widen the search to 50 km around the map center.
            val center = latLngBounds.center
            val distance = 50_000.0

            // computeOffset takes meters and a heading clockwise from north, so nt lies east, v
            // south, so west and nu north of the center. The box runs from v's latitude and so's
            // longitude to nu's latitude and nt's longitude. For example, a center at 50.85, 4.36
            // gives roughly 50.40, 3.65 to 51.30, 5.07.
            val nt = SphericalUtil.computeOffset(center, distance, 90.0)
            val v = SphericalUtil.computeOffset(center, distance, 180.0)
            val so = SphericalUtil.computeOffset(center, distance, 270.0)
            val nu = SphericalUtil.computeOffset(center, distance, 360.0)

            val bounds = LatLngBounds(LatLng(v.latitude, so.longitude), LatLng(nu.latitude, nt.longitude))

            mapViewModel.searchInBounds(bounds)
        } else {
            mapViewModel.searchInBounds(latLngBounds)
        }
    }

    /**
     * Without location access, cards are loaded for whatever the map shows once it is ready, and
     * any pending widen or camera move is dropped.
     */
    fun showLocationDisabled() {
        val binding = binding
        binding.locationButton.setImageDrawable(ContextCompat.getDrawable(this, 2131231131))
        binding.warningTextView.visibility = View.VISIBLE
        // onResume can run before onMapReady, so the search happens only once the map exists.
        if (::mMap.isInitialized) {
            val latLngBounds = mMap.projection!!.visibleRegion.latLngBounds
            mapViewModel.searchInBounds(latLngBounds)
        }
        searchThisArea = false
        shouldMoveCamera = false
    }

    /** The location-disabled warning's link opens the system location settings. */
    fun openLocationSettings() {
        startActivity(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Jumps to zoom 12 without animation. The parameter only decides whether the new visible area
     * gets searched. Whether that search is widened still depends on the searchThisArea field.
     */
    fun moveCameraTo(latLng: LatLng, searchThisArea: Boolean) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        if (searchThisArea) {
            this.searchVisibleArea()
        }
    }

    /**
     * Clears the map and redraws every card's marker. Each card's isSelected flag ends true only
     * for the card whose id matches, and only that marker gets z-index 1. Ids are compared rather
     * than objects, so a copy of a card also works.
     */
    fun selectMarker(property: MapCard) {
        zIndexCounter = 0f
        mMap.clear()
        markers.forEachIndexed { index, item ->
            item.isSelected = false
            if (property.id == item.id) {
                item.isSelected = true
                zIndexCounter += 1f
                addMarker(item, index, zIndexCounter)
            } else {
                addMarker(item, index, 0f)
            }
        }
    }

    /**
     * Shows either the card strip or the list container, never both.
     */
    fun updateListMode() {
        val binding = binding
        binding.cardsRecyclerView.visibility = if (isListMode) View.GONE else View.VISIBLE
        binding.listContainer.visibility = if (isListMode) View.VISIBLE else View.GONE
    }


    override fun onMapReady(googleMap: GoogleMap) {
        this.mMap = googleMap
        this.mMap.setOnMarkerClickListener(this)

        // This is the starting view at zoom 12. Without location access its cards are searched
        // here, since onResume could not search before the map was ready.
        moveCameraTo(LatLng(50.8476, 4.3572), !permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION"))
    }


    /**
     * Finds the card by exact coordinate equality with the marker, selects it, then scrolls the
     * strip to the position parsed from the marker's title. Titles come from addMarker and are
     * always index strings, and a null title scrolls to 0. Returning true tells the Maps SDK that
     * the tap is handled, so its default marker behavior does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val property = markers.first {
            it.latitude == marker.position.latitude && it.longitude == marker.position.longitude
        }
        selectMarker(property)

        val binding = binding

        val position = marker.title?.toInt() ?: 0

        // A strip without a layout manager raises an error inside runCatching, and the failure is
        // only logged.
        runCatching {
            val smoothScroller = SnapSmoothScroller(binding.cardsRecyclerView.context, position)
            binding.cardsRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                ?: error("layout manager must be set before using startSmoothScrollToFirstMessage function")
        }.onFailure { Timber.e(it) }
        moveCameraTo(marker.position, false)

        return true
    }

    /**
     * Checks the permission again on every resume. The location button fetches the current place
     * when access is granted and requests the permission otherwise.
     */
    override fun onResume() {
        super.onResume()
        val binding = binding
        val isLocationPermissionGiven =
            permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")
        val currentLocationButton = binding.locationButton

        if (isLocationPermissionGiven) {
            currentLocationButton.setImageDrawable(ContextCompat.getDrawable(this, 2131231132))
            binding.warningTextView.visibility = View.GONE
            currentLocationButton.setSafeClickListener(600L) {
                getCurrentLocation()
            }
        } else {
            Timber.d("Mapsactivity getCurrentLocation permision not granted")
            showLocationDisabled()
            currentLocationButton.setSafeClickListener(600L) {
                locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
            }
        }
    }

    /**
     * Places is initialized before createClient, and getMapAsync later calls onMapReady. The
     * prediction adapter, its layout manager and the strip's selection listener are set here. The
     * list-mode button flips isListMode, swaps its own icon and calls updateListMode.
     */
    override fun initViews() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment
        Places.initializeWithNewPlacesApiEnabled(applicationContext, "DEFAULT_API_KEY")
        placesClient = Places.createClient(this)
        sessionToken = AutocompleteSessionToken.newInstance()
        mapFragment.getMapAsync(this)
        mapCardAdapter.onSelectionChanged = MapCardSelectListener(this)
        binding.searchThisAreaButton.setSafeClickListener(600L) { searchVisibleArea() }
        binding.listModeButton.setImageDrawable(getDrawable(if (!isListMode) 2131231124 else 2131231146))

        binding.listModeButton.setSafeClickListener(600L) {
            isListMode = !isListMode
            binding.listModeButton.setImageDrawable(getDrawable(if (!isListMode) 2131231124 else 2131231146))
            updateListMode()
        }
        val binding = binding
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))

        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this, binding))

        binding.mapPlacesPredictionContainer.visibility = View.GONE
        // The prediction adapter and the layout manager are created only when absent, so a
        // repeated call reuses them.
        if (predictionAdapter == null) {
            predictionAdapter = PlacePredictionAdapter(
                2131101019,
                mapViewModel::onPredictionClicked
            )
        }

        val recyclerView = binding.placesPredictionRecyclerView
        if (recyclerView.adapter == null) {
            recyclerView.adapter = predictionAdapter
        }
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        }
        recyclerView.addItemDecoration(
            DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        )
        // No item animator, so the suggestion list redraws directly on each new list.
        recyclerView.itemAnimator = null
        binding.backButton.setSafeClickListener(600L) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The isLoading flow drives the open-now button's label, colors and click. Each click asks
        // for the opposite of the value last emitted, and each emission replaces the handler.
        observeOnLifecycle(mapViewModel.isLoading) { isAvailable ->
            binding.run {
                val text =
                    getFormattedString(2132018062, formatById(if (isAvailable) 2132018228 else 2132018224))
                openNowButton.text = text
                setFilterButtonColors(
                    isAvailable,
                    openNowButton
                )
                openNowButton.setSafeClickListener(600L) {
                    mapViewModel.setOpenNowFilter(!isAvailable)
                }
            }
        }
        // Same pattern for the lottery-shops button, driven by isSearching.
        observeOnLifecycle(mapViewModel.isSearching) { isAvailable ->
            binding.run {
                val text =
                    getFormattedString(2132018063, formatById(if (isAvailable) 2132018228 else 2132018224))
                lotteryShopsButton.text = text
                setFilterButtonColors(
                    isAvailable,
                    lotteryShopsButton
                )
                lotteryShopsButton.setSafeClickListener(600L) {
                    mapViewModel.setAllLotteryFilter(!isAvailable)
                }
            }
        }
        // markers holds only the cards that are drawn, so after a widened search it holds one.
        observeOnLifecycle(mapViewModel.cards) { roomData ->
            binding.run {
                // An empty result that has a pending place and no widened search yet does not
                // update the UI. It sets searchThisArea, runs the 50 km search and returns early,
                // so the next emission handles the result.
                val size = roomData.size
                val notFound = notFound
                val cardsRecyclerView = cardsRecyclerView
                if (size > 0) {
                    notFound.visibility = View.GONE
                } else {
                    if (!(searchThisArea) && pendingLocation != null) {
                        searchThisArea = true
                        shouldMoveCamera = false
                        searchVisibleArea()
                        return@observeOnLifecycle
                    }
                    cardsRecyclerView.visibility = View.GONE
                    listContainer.visibility = View.GONE
                    notFound.visibility = View.VISIBLE
                }
                // With zero or one card the horizontal layout manager refuses horizontal
                // scrolling, so a single card cannot be dragged away.
                val layoutManager = if (size > 1) {
                    LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                } else {
                    object : LinearLayoutManager(
                        applicationContext,
                        RecyclerView.HORIZONTAL,
                        false
                    ) {
                        override fun canScrollHorizontally() = false
                    }
                }

                cardsRecyclerView.layoutManager = layoutManager
                cardsRecyclerView.adapter = mapCardAdapter

                // Removes the previous listener before adding a new one, which leaves at most one
                // CardSnapScrollListener on the strip.
                cardScrollListener?.let { cardsRecyclerView.removeOnScrollListener(it) }
                cardScrollListener = CardSnapScrollListener(
                    this@MapsActivity,
                    layoutManager
                )
                cardsRecyclerView.addOnScrollListener(cardScrollListener!!)
                listRecyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                listRecyclerView.adapter = compactAdapter
                snapHelper.attachToRecyclerView(cardsRecyclerView)
                mMap.clear()

                // After a widened search only the nearest card is shown, framed with the searched place.
                val filteredData = if (searchThisArea && pendingLocation != null && roomData.isNotEmpty()) {
                    roomData.subList(0, 1)
                } else {
                    roomData
                }
                with(markers) {
                    clear()
                    addAll(filteredData)
                }

                // Frames the searched place together with the first card. Each corner takes the
                // smaller or the larger latitude and longitude of the two points, despite the
                // variable names. For example, a card at 50.9, 4.4 and a place at 50.8, 4.3 give
                // southwest 50.8, 4.3 and northeast 50.9, 4.4, with 100 px padding.
                if (searchThisArea && pendingLocation != null && roomData.isNotEmpty()) {
                    val myPlace = roomData[0]
                    val currentPosition = pendingLocation!!

                    var lngSW =
                        if (myPlace.latitude < currentPosition.latitude) myPlace.latitude else currentPosition.latitude
                    val lngNE =
                        if (myPlace.latitude >= currentPosition.latitude) myPlace.latitude else currentPosition.latitude
                    val latSW =
                        if (myPlace.longitude < currentPosition.longitude) myPlace.longitude else currentPosition.longitude
                    val latNE =
                        if (myPlace.longitude >= currentPosition.longitude) myPlace.longitude else currentPosition.longitude

                    val bounds = LatLngBounds(LatLng(lngSW, latSW), LatLng(lngNE, latNE))
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                }

                // Marks the first card as selected before drawing so that it gets the selected
                // icon. The other cards keep whatever isSelected they already had.
                filteredData.forEachIndexed { index, item ->
                    if (index == 0) {
                        item.isSelected = true
                    }
                    addMarker(item, index, 0f)
                }
                (cardsRecyclerView.adapter as MapsCardHorizontalAdapter).submitList(filteredData)
                (listRecyclerView.adapter as MapsCardVerticalAdapter).submitList(filteredData)
                updateListMode()
                // Every emission that reaches this point ends the pending search state, so the
                // next cards emission starts without a retry pending.
                pendingLocation = null
                searchThisArea = false
                shouldMoveCamera = false
            }
        }
        // A card event is only logged. MoreInfo hides every overlay and adds the detail fragment
        // over the map. Any other event finishes the activity.
        observeOnLifecycle(mapViewModel.uiEvents) { navigation ->
            when (navigation) {
                is MapsViewModel.MapUiState.MapCard ->
                    Timber.d("Mapcard selected with id ${navigation.id}")

                is MapsViewModel.MapUiState.MoreInfo -> {
                    val card = navigation.card
                    binding.run {
                        filterRow.visibility = View.GONE
                        topToolbarContainer.visibility = View.GONE
                        searchThisAreaButton.visibility = View.GONE
                        cardsRecyclerView.visibility = View.GONE
                        listContainer.visibility = View.GONE
                        mapPlacesPredictionContainer.visibility = View.GONE
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    // Adding to the back stack lets the back button remove the fragment.
                    transaction.addToBackStack(null)
                    val fragment = MapMoreInfoFragment()
                    val bundle = Bundle()
                    // The card travels as a Serializable under the MAPCARD key in the fragment's
                    // arguments.
                    bundle.putSerializable("MAPCARD", card)
                    fragment.arguments = bundle
                    transaction.add(R.id.mapContainer, fragment, "MORE_INFO_FRAGMENT")
                    transaction.commit()
                }

                else -> finish()
            }
        }
        // When locations are allowed, fetches the current place; otherwise shows the
        // location-disabled state.
        observeOnLifecycle(mapViewModel.locationsAllowed) { isEnabled ->
            if (isEnabled) {
                binding.warningTextView.visibility = View.GONE
                getCurrentLocation()
            } else {
                showLocationDisabled()
            }
        }
        // The suggestion panel is visible only while the list has entries.
        observeOnLifecycle(mapViewModel.suggestions) { predictions ->
            binding.run {
                mapPlacesPredictionContainer.visibility = if (predictions.isNotEmpty()) View.VISIBLE else View.GONE
                (placesPredictionRecyclerView.adapter as PlacePredictionAdapter).submitList(predictions)
            }
        }
        // When a suggestion is chosen, hides the panel and the keyboard, then fetches that place's
        // location. On success the location becomes pendingLocation and the camera moves there and
        // searches, which leads to the cards observer. A result without a location changes
        // nothing.
        observeOnLifecycle(mapViewModel.selectedItem) {
            binding.run {
                mapPlacesPredictionContainer.visibility = View.GONE
                currentFocus?.apply {
                    hideKeyboard(this)
                    clearFocus()
                }
            }
            val placeFields = listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
            val fetchPlaceRequest = FetchPlaceRequest.newInstance(it.placeId, placeFields)

            placesClient.fetchPlace(fetchPlaceRequest)
                .addOnSuccessListener { response ->
                    val latLng = response.place.location
                    if (latLng != null) {
                        pendingLocation = latLng
                        moveCameraTo(latLng, true)
                    }
                }
                .addOnFailureListener(PlaceFailureListener(this))
        }

        // A recenter request only launches the permission request. The result comes back through
        // onResume.
        observeOnLifecycle(mapViewModel.recenterEvents) {
            locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
        }

        // Each network event goes to the base class's offline redirect.
        observeOnLifecycle(mapViewModel.networkEvents) {
            redirectIfOffline(it)
        }
    }
}
