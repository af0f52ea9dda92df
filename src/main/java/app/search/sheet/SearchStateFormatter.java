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
        args[0] = fragment.getNavArgs().getTenant();
        SearchFragmentArgs navArgs = fragment.getNavArgs();
        args[1] = navArgs.isLive();
        args[2] = navArgs.getProviderId();
        return ParametersHolderKt.parametersOf(args);
    }
}
