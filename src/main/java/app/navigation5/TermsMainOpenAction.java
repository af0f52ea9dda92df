/*
 * When invoked, starts work on the terms view model through launchWithCallbacks. It passes a
 * handler built around the name setGlobalProgressVisibility, one built around showErrorDialog, a
 * null, and a TermsStateUpdateLambda that carries the navigation value captured at construction.
 * The same view model instance is the launch receiver and the target of every handler, so all of
 * them act on one shared state.
 */
package app.navigation5;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.terms.main.ErrorFunction;
import com.pelvevan.app.screens.terms.main.TermsAcceptedFunction;
import com.pelvevan.app.screens.terms.main.TermsMainViewModel;
import com.pelvevan.app.screens.terms.main.TermsStateUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsMainOpenAction implements Function0 {
    public final TermsMainViewModel viewModel;
    /**
     * Passed unchanged into the state-update lambda and used nowhere else here.
     */
    public final TermsMainViewModel.TermsMainNavigation navigation;

    public TermsMainOpenAction(TermsMainViewModel termsMainViewModel, TermsMainViewModel.TermsMainNavigation termsMainNavigation) {
        this.viewModel = termsMainViewModel;
        this.navigation = termsMainNavigation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TermsMainViewModel termsMainViewModel = this.viewModel;
        FlowExtensionsKt.launchWithCallbacks(termsMainViewModel,
                new TermsAcceptedFunction(2, termsMainViewModel, TermsMainViewModel.class, "setGlobalProgressVisibility",
                        "setGlobalProgressVisibility(Z)V", 4),
                new ErrorFunction(2, termsMainViewModel, TermsMainViewModel.class, "showErrorDialog",
                        "showErrorDialog(Ljava/lang/Throwable;)V", 4),
                null,
                new TermsStateUpdateLambda(termsMainViewModel, this.navigation, null), 12);
        return Unit.INSTANCE;
    }
}
