/*
 * Provides a RegisterViewModel that takes one Boolean parameter from its caller. It also provides
 * a DeviceTokenRegistrar assembled from AuthApi, SystemSettingsHolder and DeviceInfoProvider.
 */
package app.di.definitions

import app.account3.AccountSettingsConfig
import app.domain.AuthApi
import app.domain.MainApi
import app.auth3.DeviceTokenRegistrar
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.device.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import app.register.RegisterViewModel
import org.koin.core.scope.Scope
import app.usecase.SystemSettingsHolder

/**
 * The Boolean read from parameter index 0 becomes the second constructor argument, between the
 * data bundle and the account settings. If the caller supplies no parameter, or one that is not a
 * Boolean, resolution fails before the view model is built.
 */
val RegisterFactory2: (Scope, ParametersHolder) -> Any = { scope, params ->
    // first definition parameter
    val isTest = params.elementAt(0, Boolean::class) as Boolean
    RegisterViewModel(
        scope.get(RegisterDataBundle::class, null, null) as RegisterDataBundle,
        isTest,
        scope.get(AccountSettingsConfig::class, null, null) as AccountSettingsConfig,
        scope.get(MainApi::class, null, null) as MainApi
    )
}

val DeviceTokenRegistrarFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    DeviceTokenRegistrar(
        scope.get(AuthApi::class, null, null) as AuthApi,
        scope.get(SystemSettingsHolder::class, null, null) as SystemSettingsHolder,
        scope.get(DeviceInfoProvider::class, null, null) as DeviceInfoProvider
    )
}
