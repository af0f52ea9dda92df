/*
 * Selects one of three actions by kind when invoked, casting target to the type that kind needs.
 * Kind 0 asks the BaseLobbyActivity's view model to check pending actions. Kind 1 hands the
 * JobInfoFragment's context and a new JobStateHandler to AnalyticsTracker and returns its result.
 * Any other kind launches the required-documents load on a CydeNiaFragment's
 * DocumentUploadViewModel, with flag and error collectors attached.
 */
package app.account;

import analytics.AnalyticsTracker;

import app.base.FlowExtensionsKt;
import app.ui.lambdas2.JobStateHandler;

import com.pelvevan.app.screens.auth.register.job.JobInfoFragment;
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment;
import com.pelvevan.app.screens.mainmenu.main.help.upload.LoadRequiredDocumentsRoutine;

import cydenia.UploadErrorCollector;
import cydenia.UploadFlagCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentInitAction implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentInitAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                ((BaseLobbyActivity) target).getViewModel().checkPendingActions();
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = new Object[2];
                JobInfoFragment fragment = (JobInfoFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this kind only works while it is.
                args[0] = fragment.requireContext();
                // The handler is built with kind 1 over the same fragment.
                args[1] = new JobStateHandler(fragment, 1);
                return AnalyticsTracker.track(args);
            }
            default: {
                DocumentUploadViewModel viewModel = ((CydeNiaFragment) target).getViewModel();
                viewModel.getClass();
                // Both collectors and the routine are built over the same view model instance that
                // is launched on.
                FlowExtensionsKt.launchWithCallbacks(viewModel, new UploadFlagCollector(viewModel, null), new UploadErrorCollector(viewModel, null), null, new LoadRequiredDocumentsRoutine(viewModel, null), 12);
                return Unit.INSTANCE;
            }
        }
    }
}
