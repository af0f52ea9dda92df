/*
 * Holds one of two zero-argument actions, chosen by $classId, with a target and an enum captured
 * at construction. In case 0 the target is a UserLimitsViewModel and the enum a LimitData.Type:
 * invoke finds the first limit of that type in the current state and, if one exists, starts a
 * launch with loading, error and submit handlers. For any other id the target is a
 * MainMenuMainFragment and the enum a MenuItem, and invoke passes the item to the fragment's view
 * model.
 */
package app.limits2;

import app.base.BasicJsonPrinter;
import app.limits.LimitData;
import app.settings.model.MenuItem;

import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Picks the branch in invoke: 0 runs the limits submit, and any other value runs the menu
     * item.
     */
    public final int $classId;
    public final Object $target;
    public final Enum $state;

    public ActionRunner(Object obj, Enum r, int i) {
        this.$classId = i;
        this.$target = obj;
        this.$state = r;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0: {
                UserLimitsViewModel viewModel = (UserLimitsViewModel) this.$target;
                Iterator it = ((Iterable) ((UserLimitsViewModel.SetUserLimitsState) viewModel.state.getValue()).limits).iterator();
                LimitData.Type type;
                Object next;
                // Find the limit whose type matches the requested one
                while (true) {
                    boolean hasNext = it.hasNext();
                    type = (LimitData.Type) this.$state;
                    // Because type is assigned on every pass, it is set when the loop ends,
                    // whether by a match or because the list ran out.
                    if (!hasNext) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (((LimitData) next).type == type) {
                        break;
                    }
                }
                LimitData limitData = (LimitData) next;
                // If no limit has the requested type, nothing is launched and the action does
                // nothing.
                if (limitData != null) {
                    // Each handler gets its own new instance holding the view model, and the found
                    // limit goes to both the loading updater and the submit coroutine.
                    BasicJsonPrinter.launchWithCallbacks(viewModel, new LoadingStateUpdater(viewModel, limitData, null), new ErrorEmitter(viewModel, null), null, new LimitSubmitCoroutine(type, limitData, viewModel, null), 12);
                }
                return Unit.INSTANCE;
            }
            default:
                ((MainMenuMainFragment) this.$target).getViewModel().handleMenuItem((MenuItem) this.$state);
                return Unit.INSTANCE;
        }
    }
}
