/*
 * Serves two screens through one no-argument callback selected by kind. Kind 0 loads documents
 * through an upload-documents fragment's view-model; any other kind handles leaving the
 * set-new-password screen. The fragment is cast according to kind, so it must be an
 * UploadDocumentsFragment for 0 and a SetNewPasswordFragment otherwise, or invoke throws
 * ClassCastException. The view-model and navigation args are read again on every call.
 */
package app.mainmenu.callbacks;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsFragment;

import passwordreset.SetNewPasswordFragmentArgs;
import app.base.BaseFragment;
import app.base.FlowExtensionsKt;
import app.betting.Brand;
import app.navigation3.NavControllerExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Depending on kind: starts loading on the upload documents screen, or
 * handles going back from the set-new-password screen.
 */
public final class PasswordChangeRouteLambda implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * Takes fragment before kind, the reverse of the field order.
     */
    public PasswordChangeRouteLambda(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UploadDocumentViewModel viewModel = ((UploadDocumentsFragment)this.fragment).getViewModel();
                // Each call passes newly built collectors and a new loader, all bound to the same
                // view-model, to launchWithCallbacks.
                FlowExtensionsKt.launchWithCallbacks(viewModel, new BooleanStateCollector(viewModel, null),
                        new ThrowableStateCollector(viewModel, null), null,
                        new LoadDocumentsSuspendLambda(viewModel), 12);
                return Unit.INSTANCE;
            default:
                SetNewPasswordFragment passwordFragment = (SetNewPasswordFragment)this.fragment;
                // Reading args.getValue() on every call means the current navigation arguments
                // decide the branch.
                SetNewPasswordFragmentArgs navArgs = (SetNewPasswordFragmentArgs)passwordFragment.args.getValue();
                // Only a mandatory change on the brand checked below goes to the view-model. Every
                // other case, including a non-mandatory change on that brand, dismisses the
                // dialog.
                if (navArgs.args.getMustChangePassword()) {
                    // A mandatory change on this brand is reported to the view-model instead of closing
                    if (Brand.Companion.getCurrentBrand() == Brand.Betsson) {
                        // This path hands the event singleton to events.j and does not dismiss the
                        // dialog.
                        passwordFragment.getViewModel().events.j(SetNewPasswordViewModel.Event.MandatoryPasswordChange.INSTANCE);
                    } else {
                        NavControllerExtKt.dismissDialogFragment(g2.d_2.a(passwordFragment), passwordFragment, null);
                    }
                } else {
                    NavControllerExtKt.dismissDialogFragment(g2.d_2.a(passwordFragment), passwordFragment, null);
                }

                return Unit.INSTANCE;
        }
    }
}
