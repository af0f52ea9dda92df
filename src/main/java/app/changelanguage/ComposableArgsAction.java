/*
 * Replays a call to ChangeLanguageScreen with the view model, error mapper and two callbacks
 * captured at construction. It takes the Composer from its first argument and returns Unit.
 */
package app.changelanguage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.errors.ErrorMessageMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableArgsAction implements Function2 {
   public final LocaleViewModel viewModel;
   public final ErrorMessageMapper errorMapper;
   public final Function0 onDismiss;
   public final Function0 onRetry;
   /**
    * The bitmask captured from the original call; it is passed on instead of the Int argument,
    * which invoke unboxes and discards.
    */
   public final int changed;

   public ComposableArgsAction(LocaleViewModel viewModel, ErrorMessageMapper errorMapper, Function0 onDismiss, Function0 onRetry, int changed) {
      this.viewModel = viewModel;
      this.errorMapper = errorMapper;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 an Integer: other types throw ClassCastException, and a null
      // p2 throws NullPointerException when it is unboxed.
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      int changed = this.changed;
      // changed | 1 sets the lowest bit before the value goes through updateChangedFlags; for example, a
      // captured 6 becomes 7.
      ChangeLanguageScreenKt.ChangeLanguageScreen(this.viewModel, this.errorMapper, this.onDismiss, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
