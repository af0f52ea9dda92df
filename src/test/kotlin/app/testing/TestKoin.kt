package app.testing

import org.junit.rules.ExternalResource
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/** Koin for a test of a class alone: started with [given] before each test (where any is given), stopped after it. */
class TestKoin(private vararg val given: Module) : ExternalResource() {
    override fun before() {
        if (given.isNotEmpty()) startKoin { modules(*given) }
    }

    override fun after() = stopKoin()
}
