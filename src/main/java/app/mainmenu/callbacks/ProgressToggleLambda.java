/*
 * Runs one of three unrelated actions chosen by kind, with target holding whatever that action
 * needs. For kind 0, target must be an UploadDocumentViewModel. For kind 1, it must be a
 * Function0. For any other kind, it must be a v0_2 state holding a Boolean. A mismatch throws
 * ClassCastException when invoke runs.
 */
package app.mainmenu.callbacks;

import V.v0_2;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.DocumentStatusLambda;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.FailureEmitter;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Depending on kind: launches view-model work with progress and error
 * callbacks, forwards to a plain callback, or toggles a boolean state.
 */
public final class ProgressToggleLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Parameter order is target then kind.
     */
    public ProgressToggleLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UploadDocumentViewModel viewModel = (UploadDocumentViewModel)this.target;
                // A new toggle reference, failure emitter and status lambda are built on every
                // call and passed with the view-model to launchWithCallbacks.
                FlowExtensionsKt.launchWithCallbacks(viewModel,
                        new UploadDocumentToggleReference(0, viewModel),
                        new FailureEmitter(viewModel, null), null,
                        new DocumentStatusLambda(viewModel, null), 12);
                return Unit.INSTANCE;
            case 1:
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            default:
                v0_2 state = (v0_2)this.target;
                // Flips the stored Boolean, so true becomes false and false becomes true. A null
                // value throws on unboxing.
                state.setValue(!(Boolean)state.getValue());
                return Unit.INSTANCE;
        }
    }
}
