package app.coroutines2

import kotlinx.coroutines.ThreadContextElement as ContextElement
import currency.CurrencyFormatter
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import kotlin.coroutines.CoroutineContext

/** Keeps the first [ContextElement] met while folding a context. */
@JvmField
val findThreadLocal: (ContextElement<*>?, CoroutineContext.Element) -> ContextElement<*>? = { found, next ->
    found ?: next as? ContextElement<*>
}

/** Builds the [CurrencyFormatter]; its second dependency is the one qualified as "IO". */
val currencyFormatterDefinition: Definition<CurrencyFormatter> = {
    CurrencyFormatter(
        get(),
        get(named("IO"))
    )
}
