/*
 * Builds the Koin ParametersHolder for the change-email screen each time it is invoked. It reads
 * the fragment's args at call time rather than at construction, so the values are whatever args
 * the fragment holds when Koin asks.
 */
package app.changeemail;

import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailFragment;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Returns parametersOf applied to two values taken from the fragment's args.
 */
public final class ChangeEmailArgsAction implements Function0<ParametersHolder> {
   public final ChangeEmailFragment fragment;

   public ChangeEmailArgsAction(ChangeEmailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final ParametersHolder invoke() {
      Object[] params = new Object[2];
      ChangeEmailFragment fragment = this.fragment;
      ChangeEmailFragmentArgs args = fragment.getArgs();
      Long validTo = fragment.getArgs().getValidTo();
      // The email goes at index 0 and validTo at index 1, and parametersOf hands them on in that
      // order; validTo is a boxed Long and may be null.
      params[0] = args.getEmail();
      params[1] = validTo;
      return ParametersHolderKt.parametersOf(params);
   }
}
