package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import currency.CurrencyFormatter
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import kotlin.coroutines.CoroutineContext

/** Keeps the first [ThreadContextElement] met while folding a context. */
@JvmField
val findThreadLocal: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, next ->
    found ?: next as? ThreadContextElement<*>
}

/** Builds the [CurrencyFormatter]; its second dependency is the one qualified as "IO". */
val currencyFormatterDefinition: Definition<CurrencyFormatter> = {
    CurrencyFormatter(
        get(),
        get(named("IO"))
    )
}
