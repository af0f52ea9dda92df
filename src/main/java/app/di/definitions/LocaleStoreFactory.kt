package app.di.definitions

import app.strings.LocalizedStringResolver
import app.withdrawal.StringProviderHolder

class LocaleStoreFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$factory`: ie.a_2, it: fe.a_2): Any {
        // Builds a StringProviderHolder over LocalizedStringResolver on each call; the second
        // argument is unused.
        val stringResolver: LocalizedStringResolver = `$this$factory`.a(LocalizedStringResolver::class, null, null)
        return StringProviderHolder(stringResolver = stringResolver)
    }
}
