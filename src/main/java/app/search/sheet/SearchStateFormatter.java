package app.search.sheet;

import analytics.AnalyticsTracker;

import androidx.navigation.NavArgsLazy;

import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchFragment;

import kotlin.jvm.functions.Function0;

/**
 * Reads tenant, isLive and providerId from the fragment's nav args and passes them to
 * AnalyticsTracker.track.
 */
public final class SearchStateFormatter implements Function0 {
    public final SearchFragment fragment;

    public SearchStateFormatter(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Array positions are fixed; reordering them changes what track receives.
        Object[] args = new Object[3];
        SearchFragment fragment = this.fragment;
        args[0] = ((SearchFragmentArgs) fragment.navArgs.getValue()).tenant;
        NavArgsLazy navArgs = fragment.navArgs;
        args[1] = ((SearchFragmentArgs) navArgs.getValue()).isLive;
        args[2] = ((SearchFragmentArgs) navArgs.getValue()).providerId;
        return AnalyticsTracker.track(args);
    }
}
