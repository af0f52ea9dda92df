package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.screens.map.MapsSearchEditText;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a direct reference to each view of the map search layout, so callers never look them up by
 * id. Every field is final, set once in the constructor, and must not be null.
 */
public final class MapSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final HorizontalScrollView chipsScroll;

    @NonNull
    public final ConstraintLayout filtersContainer;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final CommonTextView titleText;

    @NonNull
    public final CardView searchCard;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final CommonTextView emptyText;

    @NonNull
    public final MapsSearchEditText searchInput;

    @NonNull
    public final CommonTextView hintText;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CommonTextView footerText;

    /**
     * Arguments are matched by position only. Three RecyclerViews, four CommonTextViews, two
     * ImageViews and three ConstraintLayouts share types, so swapping two of them still compiles
     * but binds the wrong view.
     */
    public MapSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackButton backButton,
            @NonNull RecyclerView resultsList,
            @NonNull HorizontalScrollView chipsScroll,
            @NonNull ConstraintLayout filtersContainer,
            @NonNull ImageView clearIcon,
            @NonNull RecyclerView recentList,
            @NonNull ImageView searchIcon,
            @NonNull CommonTextView titleText,
            @NonNull CardView searchCard,
            @NonNull RecyclerView categoryList,
            @NonNull ConstraintLayout contentContainer,
            @NonNull CommonTextView emptyText,
            @NonNull MapsSearchEditText searchInput,
            @NonNull CommonTextView hintText,
            @NonNull LinearLayout bottomBar,
            @NonNull CommonTextView footerText) {
        this.root = rootView;
        this.backButton = backButton;
        this.resultsList = resultsList;
        this.chipsScroll = chipsScroll;
        this.filtersContainer = filtersContainer;
        this.clearIcon = clearIcon;
        this.recentList = recentList;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.searchCard = searchCard;
        this.categoryList = categoryList;
        this.contentContainer = contentContainer;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.bottomBar = bottomBar;
        this.footerText = footerText;
    }

    /**
     * Returns the same ConstraintLayout held in root, widened to View as the ViewBinding contract
     * requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
