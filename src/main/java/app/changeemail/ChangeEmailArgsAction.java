package app.changeemail;

import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailFragment;

import kotlin.jvm.functions.Function0;

/**
 * Returns fe.b_2.a applied to two values taken from the fragment's args.
 */
public final class ChangeEmailArgsAction implements Function0 {
   public final ChangeEmailFragment fragment;

   public ChangeEmailArgsAction(ChangeEmailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object[] params = new Object[2];
      ChangeEmailFragment fragment = this.fragment;
      ChangeEmailFragmentArgs args = (ChangeEmailFragmentArgs)fragment.args.getValue();
      Long validTo = ((ChangeEmailFragmentArgs)fragment.args.getValue()).validTo;
      // The order is fixed: email at index 0, validTo at index 1.
      params[0] = args.email;
      params[1] = validTo;
      return fe.b_2.a(params);
   }
}
