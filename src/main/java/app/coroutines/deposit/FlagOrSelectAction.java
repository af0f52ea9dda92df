package app.coroutines.deposit;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagOrSelectAction implements Function0 {
   public final int kind;
   public final Object target;

   public FlagOrSelectAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Kind and target must agree. Kind 0 needs a MutableState and any other kind needs a Function1; a
      // mismatch throws ClassCastException.
      switch(this.kind) {
         case 0:
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.target;
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            Function1 var1 = (Function1)this.target;
            // Any kind other than 0, including negative values, sends OnFaq.
            Object action = SetNewPasswordAction.OnFaq.INSTANCE;
            var1.invoke(action);
            return Unit.INSTANCE;
      }
   }
}
