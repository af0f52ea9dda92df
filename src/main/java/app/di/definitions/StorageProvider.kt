/*
 * Builds a ContextFileUriMapper from the Koin Android context through a class that implements the
 * definition function type, so an instance of the class must be created before it can be used.
 */
package app.di.definitions

import org.koin.android.ext.koin.androidContext
import app.files.uri.ContextFileUriMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StorageProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ContextFileUriMapper(scope.androidContext())
}
