/*
 * Re-runs SetUserLimitsScreen.ScreenContent with the Composer it is given and the view model and
 * error mapper captured at construction.
 */
package app.limits2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.errors.ErrorMessageMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposableInvoker implements Function2 {
    public final int $changed;
    public final UserLimitsViewModel $viewModel;
    /**
     * The ErrorMessageMapper that is passed second to ScreenContent.
     */
    public final ErrorMessageMapper $scope;

    public StateComposableInvoker(UserLimitsViewModel userLimitsViewModel, ErrorMessageMapper errorMessageMapper, int changed) {
        this.$viewModel = userLimitsViewModel;
        this.$scope = errorMessageMapper;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        UserLimitsViewModel userLimitsViewModel = this.$viewModel;
        ErrorMessageMapper errorMessageMapper = this.$scope;
        // Bit 0 is set so that Compose treats this as a forced re-run, built from the captured
        // flags rather than the passed ones.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SetUserLimitsScreen.ScreenContent(userLimitsViewModel, errorMessageMapper, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
