package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.google.gson.Gson
import okhttp3.OkHttpClient
import java.util.Objects
import kotlin.jvm.functions.Function2

class ApiClientProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val builder = qe.E_2.b_2()
        builder.b("https://fe-api.example/")
        val kClass = OkHttpClient::class
        // The cast is nullable, so a missing client reaches requireNonNull and fails with "client
        // == null" rather than a cast error.
        val moshiComponent = scope.a(kClass, null, null) as OkHttpClient?
        Objects.requireNonNull(moshiComponent, "client == null")
        builder.a = moshiComponent
        val kClass2 = Gson::class
        val moshiComponent2 = scope.a(kClass2, null, null) as Gson?
        if (moshiComponent2 == null) {
            throw NullPointerException("gson == null")
        }
        val factory = re.a_2(moshiComponent2)
        builder.a(factory)
        return builder.c()
    }
}
