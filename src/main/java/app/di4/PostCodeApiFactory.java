package app.di4;

import app.api2.PostCodeApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class PostCodeApiFactory implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an ie.a_2 and parameters an fe.a_2.
      ie.a_2 $this$factory = (ie.a_2)scope;
      // Only the class literal passed to b differs from the sibling Api classes.
      return ((qe.E_2)$this$factory.a(ReflectionHelper.classReference($this$factory, "$this$factory", (fe.a_2)parameters, "it", qe.E_2.class), null, null)).b(PostCodeApi.class);
   }

}
