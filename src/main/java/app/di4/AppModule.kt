/*
 * Registers 25 root-scope singletons on a Koin module: the HTTP logging and interceptor types,
 * OkHttpClient, Retrofit, the API interfaces, TopicFlowProvider and WebsocketClient. For each
 * type, invoke builds a BeanDefinition around a provider object, wraps it in a
 * SingleInstanceFactory, indexes that factory under the type, and queues it for eager creation
 * only when the module is createdAtStart. The file-level Suppress and OptIn are what let this code
 * reach Koin members that are internal, such as indexPrimaryType, prepareForCreationAtStart and
 * _createdAtStart. No entry depends on another here; each provider resolves what it needs when its
 * instance is first built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di4

import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import app.api2.AccountApi
import app.api2.BannerApi
import app.api2.BonusApi
import app.api2.ClickApi
import app.api2.ContactUsApi
import app.api2.DepositApi
import app.api2.DynamicUrlApi
import app.api2.VelvetecApi
import app.api2.GgPokerApi as PokerApi
import app.api2.LiveChatApi
import app.api2.LocationSearchApi
import app.api2.PromotionApi
import app.api2.ProvinceApi
import app.api2.ApiPresenter
import app.api2.TranslationApi
import app.api2.UserApi
import app.api2.WithdrawalApi
import app.binding.ApiPresenterBinder
import app.di.definitions.GsonServiceDefinition
import app.websocket.WebsocketClient
import app.binding.BannerApiBinder
import app.binding.DefinitionBinder
import app.binding.FactoryBinder
import app.binding.MixedBinder
import app.binding.PreferencesBinder
import app.binding.ProviderBinder
import app.binding.SecondaryFactoryBinder
import app.binding.ServiceBinder
import app.binding.ViewModelBinder
import app.coroutines.ContextServiceLookup
import app.di.NetworkDefinitions
import app.maps.ui.CardCallbackFunction
import app.network.NetworkFactory
import app.network.interceptor.ApiResponseAndErrorMappingInterceptor
import app.network.interceptor.SessionCookieInterceptor
import app.network.interceptor.TimeoutHeaderInterceptor
import retrofit2.Retrofit
import app.websocket.TopicFlowProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every entry below has the same shape: a BeanDefinition from ScopeRegistry.rootScopeQualifier, the type, a null third argument, a
 * provider object, Kind.Singleton and an empty list. Keep that shape when adding a type.
 */
class AppModule : Function1<Module, Unit> {
    /**
     * Because AppModule is a Function1<Module, Unit>, an instance fits where Koin expects a
     * Module-receiver declaration lambda. Each call indexes all 25 types on the given module, so
     * applying it twice to one module puts every type on the same key a second time.
     */
    override fun invoke(module: Module) {
        // The null qualifier registers the type unqualified, so it is found only by a lookup with
        // a null qualifier, as scope.get(Type::class, null, null) does in KindedDefinition. The
        // empty list means no secondary types, so asking for a supertype or interface of
        // HttpLoggingInterceptor will not reach this entry.
        val def = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            HttpLoggingInterceptor::class,
            null,
            NetworkDefinitions(1),
            Kind.Singleton,
            emptyList()
        )
        // SingleInstanceFactory calls the definition's provider the first time the type is
        // requested, then returns that same cached instance for every later request in the root
        // scope.
        val factory = SingleInstanceFactory(def)
        // The index key combines the primary type, the null qualifier and the root scope
        // qualifier, so a second definition with all three the same lands on this key.
        module.indexPrimaryType(factory)
        // indexPrimaryType always receives the factory, and prepareForCreationAtStart receives the very same instance only
        // when module._createdAtStart is true. No second SingleInstanceFactory is built for prepareForCreationAtStart.
        if(module._createdAtStart) module.prepareForCreationAtStart(factory)

        // From here on, each block repeats the pattern above. Only the class literal and the
        // provider object change, and every block needs its own defN and factoryN pair.
        val def2 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SessionCookieInterceptor::class,
            null,
            CardCallbackFunction(1),
            Kind.Singleton,
            emptyList()
        )
        val factory2 = SingleInstanceFactory(def2)
        module.indexPrimaryType(factory2)
        // Leaving out this check in any one block would make that singleton lazy even in a module
        // declared createdAtStart, unlike all the others.
        if(module._createdAtStart) module.prepareForCreationAtStart(factory2)

        // The provider here is built with no argument, while the first two take an integer.
        // Whatever that value selects is decided inside the provider class, not here.
        val def3 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ApiResponseAndErrorMappingInterceptor::class,
            null,
            SimpleServiceProvider(),
            Kind.Singleton,
            emptyList()
        )
        val factory3 = SingleInstanceFactory(def3)
        module.indexPrimaryType(factory3)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory3)

        val def4 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TimeoutHeaderInterceptor::class,
            null,
            SimpleRegistryProvider(),
            Kind.Singleton,
            emptyList()
        )
        val factory4 = SingleInstanceFactory(def4)
        module.indexPrimaryType(factory4)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory4)

        // Being a singleton, OkHttpClient is built once, so every definition that resolves it from
        // the root scope shares the same client instance.
        val def5 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OkHttpClient::class,
            null,
            NetworkFactory(1),
            Kind.Singleton,
            emptyList()
        )
        val factory5 = SingleInstanceFactory(def5)
        module.indexPrimaryType(factory5)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory5)

        // ApiClientProvider and the *ApiSingle classes through TranslationApiSingle are
        // unimported, so each lives in app.di4. Renaming that package moves them with it.
        val def6 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Retrofit::class,
            null,
            ApiClientProvider(),
            Kind.Singleton,
            emptyList()
        )
        // Retrofit is also a single shared instance in the root scope. Each later API entry is a
        // separate singleton, and any that resolve Retrofit receive this one.
        val factory6 = SingleInstanceFactory(def6)
        module.indexPrimaryType(factory6)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory6)

        // From UserApi on, each block binds an API interface type. How the implementation is
        // produced is left entirely to the provider object passed in the fourth argument.
        val def7 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UserApi::class,
            null,
            UserApiSingle(),
            Kind.Singleton,
            emptyList()
        )
        val factory7 = SingleInstanceFactory(def7)
        module.indexPrimaryType(factory7)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory7)

        val def8 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AccountApi::class,
            null,
            AccountApiSingle(),
            Kind.Singleton,
            emptyList()
        )
        val factory8 = SingleInstanceFactory(def8)
        module.indexPrimaryType(factory8)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory8)

        val def9 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProvinceApi::class,
            null,
            ProvinceApiSingle(),
            Kind.Singleton,
            emptyList()
        )
        val factory9 = SingleInstanceFactory(def9)
        module.indexPrimaryType(factory9)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory9)

        val def10 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VelvetecApi::class,
            null,
            VelvetecApiSingle(),
            Kind.Singleton,
            emptyList()
        )
        val factory10 = SingleInstanceFactory(def10)
        module.indexPrimaryType(factory10)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory10)

        // Deposit and withdrawal use different provider classes, each given the integer 2. The
        // blocks stay independent, so changing one provider does not affect the other entry.
        val def11 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DepositApi::class,
            null,
            FactoryBinder(2),
            Kind.Singleton,
            emptyList()
        )
        val factory11 = SingleInstanceFactory(def11)
        module.indexPrimaryType(factory11)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory11)

        val def12 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            WithdrawalApi::class,
            null,
            SecondaryFactoryBinder(2),
            Kind.Singleton,
            emptyList()
        )
        val factory12 = SingleInstanceFactory(def12)
        module.indexPrimaryType(factory12)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory12)

        // PokerApi is the import alias for app.api2.GgPokerApi, so this class literal is
        // GgPokerApi, and consumers must ask for that type to receive this singleton.
        val def13 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PokerApi::class,
            null,
            PreferencesBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory13 = SingleInstanceFactory(def13)
        module.indexPrimaryType(factory13)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory13)

        // ApiPresenter is registered under its own class, not under an interface, so only a lookup
        // for exactly ApiPresenter matches this entry.
        val def14 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ApiPresenter::class,
            null,
            ApiPresenterBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory14 = SingleInstanceFactory(def14)
        module.indexPrimaryType(factory14)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory14)

        val def15 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BannerApi::class,
            null,
            BannerApiBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory15 = SingleInstanceFactory(def15)
        module.indexPrimaryType(factory15)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory15)

        val def16 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PromotionApi::class,
            null,
            MixedBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory16 = SingleInstanceFactory(def16)
        module.indexPrimaryType(factory16)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory16)

        val def17 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LiveChatApi::class,
            null,
            ViewModelBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory17 = SingleInstanceFactory(def17)
        module.indexPrimaryType(factory17)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory17)

        val def18 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ClickApi::class,
            null,
            DefinitionBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory18 = SingleInstanceFactory(def18)
        module.indexPrimaryType(factory18)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory18)

        val def19 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContactUsApi::class,
            null,
            ServiceBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory19 = SingleInstanceFactory(def19)
        module.indexPrimaryType(factory19)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory19)

        val def20 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BonusApi::class,
            null,
            ProviderBinder(1),
            Kind.Singleton,
            emptyList()
        )
        val factory20 = SingleInstanceFactory(def20)
        module.indexPrimaryType(factory20)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory20)

        // LocationSearchApi and TranslationApi go back to the no-argument *ApiSingle providers
        // used for UserApi through VelvetecApi.
        val def21 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LocationSearchApi::class,
            null,
            LocationSearchApiSingle(),
            Kind.Singleton,
            emptyList()
        )
        val factory21 = SingleInstanceFactory(def21)
        module.indexPrimaryType(factory21)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory21)

        val def22 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TranslationApi::class,
            null,
            TranslationApiSingle(),
            Kind.Singleton,
            emptyList()
        )
        val factory22 = SingleInstanceFactory(def22)
        module.indexPrimaryType(factory22)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory22)

        val def23 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DynamicUrlApi::class,
            null,
            ContextServiceLookup(1),
            Kind.Singleton,
            emptyList()
        )
        val factory23 = SingleInstanceFactory(def23)
        module.indexPrimaryType(factory23)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory23)

        // TopicFlowProvider is a singleton like the rest, so all its consumers share the one
        // instance created on first request.
        val def24 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TopicFlowProvider::class,
            null,
            AggregateRepositoryProvider(),
            Kind.Singleton,
            emptyList()
        )
        val factory24 = SingleInstanceFactory(def24)
        module.indexPrimaryType(factory24)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory24)

        // The socket client that TopicFlowProvider's topics come from.
        val def25 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            WebsocketClient::class,
            null,
            GsonServiceDefinition(),
            Kind.Singleton,
            emptyList()
        )
        // This is the last entry. A type added after it needs the same three steps, including the
        // _createdAtStart check, to match the others.
        val factory25 = SingleInstanceFactory(def25)
        module.indexPrimaryType(factory25)
        if(module._createdAtStart) module.prepareForCreationAtStart(factory25)
    }
}
