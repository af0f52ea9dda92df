package app.di4;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.api2.VelvetecApi;
import app.di.definitions.ReflectionHelper;
import kotlin.jvm.functions.Function2;

public final class VelvetecApiSingle implements Function2 {

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Throws ClassCastException unless scope is an Scope and parameters an ParametersHolder.
      Scope $this$single = (Scope)scope;
      // Identical to the other Api classes here except for the VelvetecApi class literal.
      return ((Retrofit)$this$single.get(ReflectionHelper.classReference($this$single, "$this$single", (ParametersHolder)parameters, "it", Retrofit.class), null, null)).create(VelvetecApi.class);
   }

}
