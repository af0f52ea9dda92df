/*
 * Koin definition function that resolves Retrofit from the scope and returns Retrofit's
 * implementation of PostCodeApi. A new implementation object is created on every invoke.
 */
package app.di4;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.api2.PostCodeApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class PostCodeApiFactory implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an Scope and parameters an ParametersHolder.
      Scope $this$factory = (Scope)scope;
      // classReference receives the scope and parameters with their names and Retrofit.class. Its
      // result is passed to Scope.get with null for the remaining two arguments.
      return ((Retrofit)$this$factory.get(ReflectionHelper.classReference($this$factory, "$this$factory", (ParametersHolder)parameters, "it", Retrofit.class), null, null)).create(PostCodeApi.class);
   }

}
