/*
 * Binds a screen rooted at a ConstraintLayout: an image, a ComposeView, a ScrollView, a
 * ProgressLayout, a FrequentlyAskedQuestions view and four SyriNoSectionViews. inflate creates the
 * layout and always passes the result to bind, which resolves nine children by id through two
 * parallel arrays and throws on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.R;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView;
import com.pelvevan.featurecommon.view.ProgressLayout;

/**
 * Four fields share the SyriNoSectionView type, so the positional constructor cannot tell them
 * apart. Swapping two section arguments still compiles but wires the wrong section.
 */
public final class SyriNoScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final SyriNoSectionView firstLimitsSection;

    @NonNull
    public final FrequentlyAskedQuestions faqView;

    @NonNull
    public final SyriNoSectionView secondLimitsSection;

    @NonNull
    public final SyriNoSectionView thirdLimitsSection;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ProgressLayout progressLayout;

    @NonNull
    public final SyriNoSectionView fourthLimitsSection;

    public SyriNoScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull ComposeView composeView, @NonNull SyriNoSectionView firstLimitsSection, @NonNull FrequentlyAskedQuestions faqView, @NonNull SyriNoSectionView secondLimitsSection, @NonNull SyriNoSectionView thirdLimitsSection, @NonNull ScrollView scrollView, @NonNull ProgressLayout progressLayout, @NonNull SyriNoSectionView fourthLimitsSection) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.composeView = composeView;
        this.firstLimitsSection = firstLimitsSection;
        this.faqView = faqView;
        this.secondLimitsSection = secondLimitsSection;
        this.thirdLimitsSection = thirdLimitsSection;
        this.scrollView = scrollView;
        this.progressLayout = progressLayout;
        this.fourthLimitsSection = fourthLimitsSection;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SyriNoScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so inflate returns the layout root instead of parent; with
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_play_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyriNoScreenBinding bind(@NonNull View root) {
        // ids and views are parallel: views[i] holds the view for ids[i], and the casts below rely
        // on that index order, so reordering ids without reordering the casts hands a view to the
        // wrong cast.
        int[] ids = {R.id.imageView, R.id.composeView, R.id.firstLimitsSection, R.id.faqView,
                R.id.secondLimitsSection, R.id.thirdLimitsSection, R.id.scrollView, R.id.progressLayout,
                R.id.fourthLimitsSection};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById also matches the root itself, not only its descendants.
            views[i] = root.findViewById(ids[i]);
            // The loop stops at the first missing id: if faqView is absent, it throws at i = 3,
            // the message names faqView, and the five later ids are never looked up.
            if (views[i] == null) {
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Indexes 2, 4, 5 and 8 all cast to SyriNoSectionView, so a mix-up among those compiles
        // and runs without error; any other wrong type throws ClassCastException here, as does a
        // root that is not a ConstraintLayout.
        return new SyriNoScreenBinding((ConstraintLayout) root, (AppCompatImageView) views[0],
                (ComposeView) views[1], (SyriNoSectionView) views[2], (FrequentlyAskedQuestions) views[3],
                (SyriNoSectionView) views[4], (SyriNoSectionView) views[5], (ScrollView) views[6],
                (ProgressLayout) views[7], (SyriNoSectionView) views[8]);
    }
}
