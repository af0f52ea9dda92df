/*
 * Binds the views of the maps layout. The ConstraintLayout root holds a BackButton, two
 * ImageViews, three RecyclerViews, a HorizontalScrollView, a MapsSearchEditText, a CardView, two
 * inner ConstraintLayouts, a LinearLayout and four CommonTextViews. inflate builds
 * R.layout.activity_maps with no parent. bind calls find once per field, in constructor order, so
 * the first missing id ends the process with a NullPointerException that names it. Because find
 * returns a generic type, each lookup takes the type of the constructor parameter it fills, so one
 * helper serves every field. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.R;
import com.pelvevan.app.screens.map.MapsSearchEditText;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class MapSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BackButton backButton;

    /**
     * Three separate RecyclerViews are bound, and each needs its own adapter and layout manager to
     * show items.
     */
    @NonNull
    public final RecyclerView cardsRecyclerView;

    @NonNull
    public final HorizontalScrollView filterRow;

    @NonNull
    public final ConstraintLayout topToolbarContainer;

    @NonNull
    public final ImageView locationButton;

    @NonNull
    public final RecyclerView placesPredictionRecyclerView;

    @NonNull
    public final ImageView listModeButton;

    @NonNull
    public final CommonTextView openNowButton;

    @NonNull
    public final CardView mapPlacesPredictionContainer;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final CommonTextView notFound;

    @NonNull
    public final MapsSearchEditText searchEditText;

    @NonNull
    public final CommonTextView warningTextView;

    @NonNull
    public final LinearLayout searchThisAreaButton;

    @NonNull
    public final CommonTextView lotteryShopsButton;

    /**
     * Three RecyclerView, four CommonTextView, two ImageView and three ConstraintLayout parameters
     * (counting the root) share types, so a swapped pair compiles yet binds the wrong views.
     */
    public MapSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackButton backButton,
            @NonNull RecyclerView cardsRecyclerView,
            @NonNull HorizontalScrollView filterRow,
            @NonNull ConstraintLayout topToolbarContainer,
            @NonNull ImageView locationButton,
            @NonNull RecyclerView placesPredictionRecyclerView,
            @NonNull ImageView listModeButton,
            @NonNull CommonTextView openNowButton,
            @NonNull CardView mapPlacesPredictionContainer,
            @NonNull RecyclerView listRecyclerView,
            @NonNull ConstraintLayout listContainer,
            @NonNull CommonTextView notFound,
            @NonNull MapsSearchEditText searchEditText,
            @NonNull CommonTextView warningTextView,
            @NonNull LinearLayout searchThisAreaButton,
            @NonNull CommonTextView lotteryShopsButton) {
        this.root = rootView;
        this.backButton = backButton;
        this.cardsRecyclerView = cardsRecyclerView;
        this.filterRow = filterRow;
        this.topToolbarContainer = topToolbarContainer;
        this.locationButton = locationButton;
        this.placesPredictionRecyclerView = placesPredictionRecyclerView;
        this.listModeButton = listModeButton;
        this.openNowButton = openNowButton;
        this.mapPlacesPredictionContainer = mapPlacesPredictionContainer;
        this.listRecyclerView = listRecyclerView;
        this.listContainer = listContainer;
        this.notFound = notFound;
        this.searchEditText = searchEditText;
        this.warningTextView = warningTextView;
        this.searchThisAreaButton = searchThisAreaButton;
        this.lotteryShopsButton = lotteryShopsButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** Inflates the maps screen's layout (R.layout.activity_maps), as the maps activity does. */
    @NonNull
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot turn the XML root's layout attributes into
        // LayoutParams; the root gets them from whatever later adds it, such as setContentView.
        return bind(inflater.inflate(R.layout.activity_maps, null, false));
    }

    /** Binds each view of the maps layout by its id; a missing view throws. */
    @NonNull
    public static MapSearchBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so a missing view stops the later lookups. For
        // example, a missing filterRow throws before topToolbarContainer is searched.
        return new MapSearchBinding((ConstraintLayout) rootView,
                find(rootView, R.id.backButton),
                find(rootView, R.id.cardsRecyclerView),
                find(rootView, R.id.filterRow),
                find(rootView, R.id.topToolbarContainer),
                find(rootView, R.id.locationButton),
                find(rootView, R.id.placesPredictionRecyclerView),
                find(rootView, R.id.listModeButton),
                find(rootView, R.id.openNowButton),
                find(rootView, R.id.mapPlacesPredictionContainer),
                find(rootView, R.id.listRecyclerView),
                find(rootView, R.id.listContainer),
                find(rootView, R.id.notFound),
                find(rootView, R.id.searchEditText),
                find(rootView, R.id.warningTextView),
                find(rootView, R.id.searchThisAreaButton),
                find(rootView, R.id.lotteryShopsButton));
    }

    /**
     * The cast to T is unchecked because of erasure. The real type check happens in bind, where
     * each result is passed to a typed constructor parameter, so a view of the wrong class throws
     * ClassCastException there rather than here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // findViewById matches rootView itself as well as its descendants.
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName converts the numeric id into its resource name, so the message shows
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
