package app.di3

object DiModules {
    @JvmField
    val authModule: ee.a_2 = je.b_2.a { module: ee.a_2 ->
        val lambda = ComponentFactory2(0)
        // Registered as Factory with no qualifier and no extra types, so each lookup builds a new
        // NoOpActivityHook.
        val totalArgs = ce.a_2(
            be.b_2(
                he.b_2.c,
                ActivityHook::class,
                null,
                lambda,
                be.d_2.Factory,
                emptyList()
            ),
            0
        )
        module.b(totalArgs)
    }
}
