package app.di4;

import app.api2.AccountApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class AccountApiSingle implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an ie.a_2 and parameters an fe.a_2.
      ie.a_2 $this$single = (ie.a_2)scope;
      // Only the AccountApi class literal distinguishes this from its siblings.
      return ((qe.E_2)$this$single.a(ReflectionHelper.classReference($this$single, "$this$single", (fe.a_2)parameters, "it", qe.E_2.class), null, null)).b(AccountApi.class);
   }

}
