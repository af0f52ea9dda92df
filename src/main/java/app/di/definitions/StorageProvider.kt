package app.di.definitions

import org.koin.android.ext.koin.androidContext
import app.files.uri.ContextFileUriMapper
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as KoinScope

/**
 * This is built from the Context that ContextProvider resolves for the scope.
 */
class StorageProvider : (KoinScope, InjectionParameters) -> Any {
    override fun invoke(scope: KoinScope, parameters: InjectionParameters): Any =
        ContextFileUriMapper(scope.androidContext())
}
