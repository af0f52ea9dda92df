package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import org.koin.core.definition.Definition
import app.session.Analytics as SessionDependencies
import kotlin.coroutines.CoroutineContext

/** Enters every [ThreadContextElement] of a context and records its previous state. */
@JvmField
internal val collectState: (ThreadContextState, CoroutineContext.Element) -> ThreadContextState =
    {
            state,
            element ->
        state.apply {
            // Other elements are skipped, so size ends equal to the count from countElements.
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val e = element as ThreadContextElement<Any?>
                // The previous state goes into the same index as its element, so restoreContext
                // can pair them.
                values[size] = e.updateThreadContext(context)
                elements[size++] = e
            }
        }
    }

/** Builds the user session counter (app.session.Analytics) over the scope's session-millis store. */
val sessionDependenciesDefinition: Definition<SessionDependencies> = {
    SessionDependencies(get())
}
