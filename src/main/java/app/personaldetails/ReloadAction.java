/*
 * Function0 that asks the fragment's view model to call loadData and returns Unit. The view model
 * is looked up on each invocation.
 */
package app.personaldetails;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final PersonalDetailsFragment fragment;

    public ReloadAction(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public Object invoke() {
        fragment.getViewModel().loadData();
        return Unit.INSTANCE;
    }
}
