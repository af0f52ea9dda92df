package app.coroutines.deposit;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearOrSelectAction implements Function0 {
   public final int kind;
   public final Object target;

   public ClearOrSelectAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Kind 0 needs a MutableState target, which gets null. Any other kind needs a Function1, which
      // receives OnContactUs. A mismatch throws ClassCastException.
      switch(this.kind) {
         case 0:
            androidx.compose.runtime.MutableState $this$state = (androidx.compose.runtime.MutableState)this.target;
            $this$state.setValue(null);
            return Unit.INSTANCE;
         default:
            Function1 var1 = (Function1)this.target;
            Object action = SetNewPasswordAction.OnContactUs.INSTANCE;
            var1.invoke(action);
            return Unit.INSTANCE;
      }
   }
}
