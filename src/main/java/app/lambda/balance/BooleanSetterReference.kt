package app.lambda.balance

import androidx.lifecycle.J_2
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Suspend function reference that passes each Boolean on to its bound receiver.
 */
class BooleanSetterReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    suspend (Boolean) -> Unit {

    override suspend fun invoke(visible: Boolean) {
        (receiver as J_2<Boolean>)
            .j(visible)
    }
}
