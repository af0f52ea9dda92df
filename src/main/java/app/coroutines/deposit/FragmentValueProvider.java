/*
 * Builds Koin parameters from a fragment's navigation arguments, with kind choosing the fragment
 * type. Kind 0 treats the fragment as a DepositFragment and passes its showQuickDeposit value; any
 * other kind treats it as a SmartidFragment and passes its mode.
 */
package app.coroutines.deposit;

import app.base.BaseFragment;

import com.pelvevan.app.screens.auth.multiselect.login.SmartidFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class FragmentValueProvider implements Function0<ParametersHolder> {
   public final int kind;
   public final BaseFragment $this_viewModel;

   public FragmentValueProvider(BaseFragment provider, int kind) {
      this.kind = kind;
      this.$this_viewModel = provider;
   }

   @Override
   public final ParametersHolder invoke() {
      // The fragment must match the kind. For example, kind 0 with a SmartidFragment, or kind 1
      // with a DepositFragment, throws ClassCastException.
      switch(this.kind) {
         case 0:
            Object[] depositArgs = new Object[]{((DepositFragment)this.$this_viewModel).getNavArgs().getShowQuickDeposit()};
            return ParametersHolderKt.parametersOf(depositArgs);
         default:
            Object[] smartidArgs = new Object[]{((SmartidFragment)this.$this_viewModel).getNavArgs().getMode()};
            return ParametersHolderKt.parametersOf(smartidArgs);
      }
   }
}
