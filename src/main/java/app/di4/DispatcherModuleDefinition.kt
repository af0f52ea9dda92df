package app.di4

import app.di.definition.BeanDefinition
import app.di.definition.DefinitionKind
import app.di.module.ModuleBuilder
import app.di.qualifier.ConfigHolder
import app.di.qualifier.QualifierFactory
import app.di.qualifier.RootQualifier
import app.core.lazy.FactoryDefinition
import app.session.SessionComponent

/**
 * This registers SessionComponent and three ConfigHolder factories. The ConfigHolder entries
 * differ only by qualifier (none, MAIN, IO), so a lookup must pass the matching qualifier to get
 * the intended one.
 */
class DispatcherModuleDefinition : Function1<ModuleBuilder, Unit> {
    override fun invoke(module: ModuleBuilder) {
        // Every entry here is declared as a Factory kind, unlike the Singleton APIs in
        // CoreModuleDefinition.
        module.declare(FactoryDefinition(
            BeanDefinition(
                RootQualifier.root,
                SessionComponent::class,
                null,
                ProviderFactory(0),
                DefinitionKind.Factory,
                emptyList()
            ),
            0
        ))
        // The unqualified ConfigHolder comes from CoroutineContextDefinition(0), which always
        // returns ConfigHolder(0).
        module.declare(FactoryDefinition(
            BeanDefinition(
                RootQualifier.root,
                ConfigHolder::class,
                null,
                CoroutineContextDefinition(0),
                DefinitionKind.Factory,
                emptyList()
            ),
            0
        ))
        module.declare(FactoryDefinition(
            BeanDefinition(
                RootQualifier.root,
                ConfigHolder::class,
                QualifierFactory.qualifier(value = "MAIN"),
                ProviderDefinition(0),
                DefinitionKind.Factory,
                emptyList()
            ),
            0
        ))
        module.declare(FactoryDefinition(
            BeanDefinition(
                RootQualifier.root,
                ConfigHolder::class,
                QualifierFactory.qualifier(value = "IO"),
                ConfigProviderDefinition(0),
                DefinitionKind.Factory,
                emptyList()
            ),
            0
        ))
    }
}
