package app.di4;

import app.api2.VelvetecApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class VelvetecApiSingle implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an ie.a_2 and parameters an fe.a_2.
      ie.a_2 $this$single = (ie.a_2)scope;
      // Identical to the other Api classes here except for the VelvetecApi class literal.
      return ((qe.E_2)$this$single.a(ReflectionHelper.classReference($this$single, "$this$single", (fe.a_2)parameters, "it", qe.E_2.class), null, null)).b(VelvetecApi.class);
   }

}
