package app.di4;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.api2.TranslationApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class TranslationApiSingle implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an Scope and parameters an ParametersHolder.
      Scope $this$single = (Scope)scope;
      // Identical to the other Api classes here except for the TranslationApi class literal.
      return ((qe.E_2)$this$single.get(ReflectionHelper.classReference($this$single, "$this$single", (ParametersHolder)parameters, "it", qe.E_2.class), null, null)).b(TranslationApi.class);
   }

}
