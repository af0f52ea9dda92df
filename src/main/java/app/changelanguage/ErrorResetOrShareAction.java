/*
 * Runs one of two unrelated actions chosen by kind. Kind 0 sets a v0_2 target's value to null and
 * returns Unit; any other kind passes a RegistrationUnsuccessfulFragment's error arg to fe.b_2.a
 * and returns that result.
 */
package app.changelanguage;

import V.v0_2;

import app.registration.unsuccessful.RegistrationUnsuccessfulFragmentArgs;

import com.pelvevan.app.screens.auth.register.unsuccessful.RegistrationUnsuccessfulFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorResetOrShareAction implements Function0 {
   /**
    * Decides how target is cast; a target of the wrong type for its kind throws
    * ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ErrorResetOrShareAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         v0_2 target = (v0_2)this.target;
         target.setValue(null);
         result = Unit.INSTANCE;
         break;
      default:
         RegistrationUnsuccessfulFragment fragment = (RegistrationUnsuccessfulFragment)this.target;
         // The args are read through getValue when invoke runs, not when the action is built.
         result = fe.b_2.a(((RegistrationUnsuccessfulFragmentArgs)fragment.args.getValue()).error);
      }

      return result;
   }
}
