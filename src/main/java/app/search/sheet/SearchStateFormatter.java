package app.search.sheet;

import androidx.navigation.NavArgsLazy;

import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Reads tenant, isLive and providerId from the fragment's nav args and passes them to
 * the search view model's Koin parameters.
 */
public final class SearchStateFormatter implements Function0<ParametersHolder> {
    public final SearchFragment fragment;

    public SearchStateFormatter(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ParametersHolder invoke() {
        // Array positions are fixed; reordering them changes what the view model receives.
        Object[] args = new Object[3];
        SearchFragment fragment = this.fragment;
        args[0] = ((SearchFragmentArgs) fragment.navArgs.getValue()).tenant;
        NavArgsLazy navArgs = fragment.navArgs;
        args[1] = ((SearchFragmentArgs) navArgs.getValue()).isLive;
        args[2] = ((SearchFragmentArgs) navArgs.getValue()).providerId;
        return ParametersHolderKt.parametersOf(args);
    }
}
