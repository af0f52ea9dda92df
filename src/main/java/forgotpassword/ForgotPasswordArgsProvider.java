/*
 * Builds a Koin ParametersHolder from two of the fragment's navigation arguments each time it is
 * invoked. Nothing is cached between calls, so a later invoke reads the arguments as they are at
 * that moment.
 */
package forgotpassword;

import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ForgotPasswordArgsProvider implements Function0 {
   public final ForgotPasswordSuccessFragment $this_viewModel;

   public ForgotPasswordArgsProvider(ForgotPasswordSuccessFragment fragment) {
      this.$this_viewModel = fragment;
   }

   @Override
   public final Object invoke() {
      // Element order is email, then flow. getNavArgs() is called once for each element.
      Object[] it = new Object[]{this.$this_viewModel.getNavArgs().getEmail(), this.$this_viewModel.getNavArgs().getFlow()};
      return ParametersHolderKt.parametersOf(it);
   }
}
