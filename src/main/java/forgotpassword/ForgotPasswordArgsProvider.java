package forgotpassword;

import com.pelvevan.app.screens.auth.forgotpassword.success.ForgotPasswordSuccessFragment;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordArgsProvider implements Function0 {
   public final ForgotPasswordSuccessFragment $this_viewModel;

   public ForgotPasswordArgsProvider(ForgotPasswordSuccessFragment fragment) {
      this.$this_viewModel = fragment;
   }

   @Override
   public final Object invoke() {
      // Element order is a, then b. navArgs.getValue() is called once for each element.
      Object[] it = new Object[]{((AccountSettingsViewModel)this.$this_viewModel.navArgs.getValue()).a, ((AccountSettingsViewModel)this.$this_viewModel.navArgs.getValue()).b};
      return fe.b_2.a(it);
   }
}
