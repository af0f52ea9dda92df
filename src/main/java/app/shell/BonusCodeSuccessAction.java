/*
 * Runs one of two fragment actions chosen by kind. Kind 0 publishes a bonus-code result from a
 * BonusCodeSuccessFragment and then leaves it through dismissOrPopBack. Any other kind treats the
 * fragment as a TwainSportsFragment and sets its view model's loading value to false.
 */
package app.shell;

import androidx.core.os.BundleKt;

import app.base.BaseFragment;

import app.navigation3.NavControllerExtKt;

import app.sports.TwainSportsFragment;

import androidx.fragment.app.FragmentKt;

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.success.BonusCodeSuccessFragment;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BonusCodeSuccessAction implements Function0 {

    /**
     * Must match the fragment's runtime type, since invoke casts fragment based only on this
     * value.
     */
    public final int kind;
    public final BaseFragment fragment;

    public BonusCodeSuccessAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Listeners for ADD_BONUS_CODE_REQUEST receive a bundle whose
                // ADD_BONUS_CODE_RESULT is the Integer 1.
                FragmentKt.setFragmentResult(this.fragment, "ADD_BONUS_CODE_REQUEST", BundleKt.bundleOf(new Pair[]{new Pair("ADD_BONUS_CODE_RESULT", Integer.valueOf(1))}));
                BonusCodeSuccessFragment bonusCodeSuccessFragment = (BonusCodeSuccessFragment) this.fragment;
                // Written fully qualified because the imported FragmentKt is the
                // androidx.fragment.app one, which supplies setFragmentResult.
                NavControllerExtKt.dismissOrPopBack(androidx.navigation.fragment.FragmentKt.findNavController(bonusCodeSuccessFragment), bonusCodeSuccessFragment);
                return Unit.INSTANCE;
            default:
                ((TwainSportsFragment) this.fragment).getViewModel().getLoading().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
