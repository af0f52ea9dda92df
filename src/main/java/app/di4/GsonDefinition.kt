/*
 * Koin definition function: useCaseType 0 builds a Gson that handles ZonedDateTime through
 * ZonedDateTimeTypeAdapter, and any other value builds a DepositRepoHolderA.
 */
package app.di4

import com.google.gson.GsonBuilder
import com.pelvevan.data.network.typeadapters.ZonedDateTimeTypeAdapter
import deposit.DepositRepoHolderA
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.time.ZonedDateTime

class GsonDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            // registerTypeAdapter binds the adapter to exactly ZonedDateTime, so other date types
            // keep Gson's default handling.
            0 -> GsonBuilder()
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter)
                .create()
            else -> DepositRepoHolderA(
                scope.get()
            )
        }
    }
}
