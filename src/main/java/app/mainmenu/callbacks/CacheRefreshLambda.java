package app.mainmenu.callbacks;

import java.util.HashMap;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadState;

import app.settings.model.RequiredDocument;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refresh callback for cached documents.
 *
 * Resets a selected upload state to empty and recomputes canContinue.
 */
public final class CacheRefreshLambda implements Function0 {
    public final UploadDocumentViewModel fragment;
    public final RequiredDocument key;

    public CacheRefreshLambda(UploadDocumentViewModel fragment, RequiredDocument key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        UploadDocumentViewModel viewModel = this.fragment;
        HashMap<RequiredDocument, UploadState> states = viewModel.getDocumentStates();
        RequiredDocument key = this.key;
        UploadState state = states.get(key);
        // A key with no state stays absent, and canContinue is not recomputed.
        if (state != null) {
            HashMap<RequiredDocument, UploadState> target = viewModel.getDocumentStates();
            // Empty, Uploaded and Accepted states are written back unchanged. Only Selected is
            // replaced, by an Empty that keeps its subType and subTypes.
            if (!(state instanceof UploadState.Empty) && !(state instanceof UploadState.Uploaded)
                    && !(state instanceof UploadState.Accepted)) {
                if (!(state instanceof UploadState.Selected)) {
                    // Any other UploadState subtype throws, so a new subtype needs a branch here.
                    throw new NoWhenBranchMatchedException();
                }
                UploadState.Selected selected = (UploadState.Selected) state;
                state = new UploadState.Empty(selected.getSubType(), selected.getSubTypes());
            }
            target.put(key, state);
            // This runs after the put so that canContinue sees the reset state.
            viewModel.updateCanContinue();
        }

        return Unit.INSTANCE;
    }
}
