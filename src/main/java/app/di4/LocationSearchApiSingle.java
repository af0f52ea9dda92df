/*
 * Koin definition function that resolves Retrofit from the supplied scope using the parameters
 * holder. It asks that Retrofit for a LocationSearchApi implementation and returns it.
 */
package app.di4;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.api2.LocationSearchApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class LocationSearchApiSingle implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an Scope and parameters an ParametersHolder.
      Scope $this$single = (Scope)scope;
      // Each invoke performs its own lookup and Retrofit.create call. The scope and parameters are
      // passed to classReference together with their names.
      return ((Retrofit)$this$single.get(ReflectionHelper.classReference($this$single, "$this$single", (ParametersHolder)parameters, "it", Retrofit.class), null, null)).create(LocationSearchApi.class);
   }

}
