/*
 * Fills a Koin module with the dynamic registration definitions by constructing BeanDefinitions
 * directly through Koin internals, which is why invisible-member checks are suppressed and the
 * internal API is opted into. Every block follows one path: take the root scope qualifier, pair a
 * binder or one lambda with a target class and Kind, wrap the definition in SingleInstanceFactory
 * for singletons or FactoryInstanceFactory for factories, then index it under its primary type.
 * Only the two singleton blocks also consult the module's created-at-start flag, so eager creation
 * applies to them alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.binding

import org.koin.core.annotation.KoinInternalApi

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import app.registration2.DynamicRegistrationStoreBase
import app.registration4.RegistrationRepository
import app.registration5.DynamicRegistrationViewModel
import app.registration.api.RegistrationApi
import app.dynamicregistration.RegistrationResultFetcher
import app.dynamicregistration.RegistrationRetrier
import app.dynamicregistration.ResponseValueFetcher
import app.dynamicregistration.DynamicRegistrationPoller
import app.dynamicregistration.DynamicRegistrationStatusHolder
import app.dynamicregistration.TextInteractor
import app.dynamicregistration.SubmitRegistrationStepUseCase
import app.dynamicregistration.ObserveDynamicRegistrationStepChangeUseCase

/**
 * Invoked by buildModule with the module to fill; the twelve blocks each register a distinct type,
 * so no definition here replaces another.
 */
class ServiceModule : (Module) -> Unit {
    override fun invoke(it: Module) {
        // Registered only under DynamicRegistrationStoreBase with no secondary types, so a lookup
        // by the concrete store class does not reach it.
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            PreferencesBinder(0).let {
                // A singleton definition is wrapped in Factory, while the factory-kind definitions
                // below use FactoryDefinition. Keep the wrapper matched to the Kind.
                BeanDefinition(qualifier, DynamicRegistrationStoreBase::class, null, it, Kind.Singleton, emptyList()).let {
                    SingleInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
            // Eager creation is queued only when the module is flagged created-at-start; otherwise
            // the singleton is built on its first resolution.
            if (it._createdAtStart) {
                it.prepareForCreationAtStart(dsl)
            }
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            BindingFactoryF(0).let {
                // As a factory, each injection of the view model gets a fresh instance.
                BeanDefinition(qualifier, DynamicRegistrationViewModel::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            RepositoryBinder().let {
                // Singleton, so the result fetcher, retrier, value fetcher, poller, interactor and
                // submit use case registered below all receive one shared repository.
                BeanDefinition(qualifier, RegistrationRepository::class, null, it, Kind.Singleton, emptyList()).let {
                    SingleInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
            if (it._createdAtStart) {
                it.prepareForCreationAtStart(dsl)
            }
        }
        // Each binder's kind must select the branch that builds the registered class;
        // MixedBinder(1) here would return a PromotionApi under the RegistrationResultFetcher key,
        // a mismatch this definition does not check.
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            MixedBinder(0).let {
                BeanDefinition(qualifier, RegistrationResultFetcher::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            ViewModelBinder(0).let {
                BeanDefinition(qualifier, RegistrationRetrier::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            DefinitionBinder(0).let {
                BeanDefinition(qualifier, ResponseValueFetcher::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            ServiceBinder(0).let {
                BeanDefinition(qualifier, DynamicRegistrationPoller::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        // TimeTracker is not registered in this module, so it must already be resolvable from the
        // root scope when the holder is requested.
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            ProviderBinder(0).let {
                BeanDefinition(qualifier, DynamicRegistrationStatusHolder::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            FactoryBinder(0).let {
                BeanDefinition(qualifier, TextInteractor::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            SecondaryFactoryBinder(0).let {
                BeanDefinition(qualifier, SubmitRegistrationStepUseCase::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        // An inline lambda replaces a binder class here; get() infers its type from the use case's
        // constructor parameter.
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            BeanDefinition(qualifier, ObserveDynamicRegistrationStepChangeUseCase::class, null, { ObserveDynamicRegistrationStepChangeUseCase(get()) }, Kind.Factory, emptyList()).let {
                FactoryInstanceFactory(it)
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }
        ScopeRegistry.rootScopeQualifier.let { qualifier ->
            BindingFactoryE(0).let {
                // Like the others above, a factory indexed under its single declared type in the
                // root scope.
                BeanDefinition(qualifier, RegistrationApi::class, null, it, Kind.Factory, emptyList()).let {
                    FactoryInstanceFactory(it)
                }
            }
        }.let { dsl ->
            it.indexPrimaryType(dsl)
        }

    }
}
