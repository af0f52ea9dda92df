package app.di4

import app.api2.AccountApi
import app.api2.BannerApi
import app.api2.BonusApi
import app.api2.ClickApi
import app.api2.ContactUsApi
import app.api2.DepositApi
import app.api2.DynamicUrlApi
import app.api2.VelvetecApi
import app.api2.PokerApi
import app.api2.LiveChatApi
import app.api2.LocationSearchApi
import app.api2.PromotionApi
import app.api2.ProvinceApi
import app.api2.ApiPresenter
import app.api2.TranslationApi
import app.api2.UserApi
import app.api2.WithdrawalApi
import app.binding.ApiPresenterBinder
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
import app.presentation.ApiClient
import app.websocket.TopicFlowProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every entry below has the same shape: a be.b_2 from he.b_2.c, the type, a null third argument, a
 * provider object, be.d_2.Singleton and an empty list. Keep that shape when adding a type.
 */
class AppModule : Function1<ee.a_2, Unit> {
    override fun invoke(module: ee.a_2) {
        val def = be.b_2(
            he.b_2.c,
            HttpLoggingInterceptor::class,
            null,
            NetworkDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        // ce.f_2 always gets 0 as its second argument in this function.
        val factory = ce.f_2(def, 0)
        module.b(factory)
        // module.b always receives the factory, and module.c receives the very same instance only
        // when module.a is true. No second ce.f_2 is built for module.c.
        if(module.a) module.c(factory)

        // Both interceptor entries so far take the constructor argument 1. The next two use
        // providers that take no argument.
        val def2 = be.b_2(
            he.b_2.c,
            SessionCookieInterceptor::class,
            null,
            CardCallbackFunction(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory2 = ce.f_2(def2, 0)
        module.b(factory2)
        if(module.a) module.c(factory2)

        // SimpleServiceProvider is not imported, so it is resolved from package app.di4, like
        // every other provider named here without an import.
        val def3 = be.b_2(
            he.b_2.c,
            ApiResponseAndErrorMappingInterceptor::class,
            null,
            SimpleServiceProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory3 = ce.f_2(def3, 0)
        module.b(factory3)
        if(module.a) module.c(factory3)

        val def4 = be.b_2(
            he.b_2.c,
            TimeoutHeaderInterceptor::class,
            null,
            SimpleRegistryProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory4 = ce.f_2(def4, 0)
        module.b(factory4)
        if(module.a) module.c(factory4)

        // OkHttpClient is listed after its four interceptor types. It is built by NetworkFactory
        // from app.network, not by a provider in this package.
        val def5 = be.b_2(
            he.b_2.c,
            OkHttpClient::class,
            null,
            NetworkFactory(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory5 = ce.f_2(def5, 0)
        module.b(factory5)
        if(module.a) module.c(factory5)

        // ApiClientProvider and the other *Provider classes through TranslationApiProvider are
        // unimported, so each lives in app.di4. Renaming that package moves them with it.
        val def6 = be.b_2(
            he.b_2.c,
            ApiClient::class,
            null,
            ApiClientProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory6 = ce.f_2(def6, 0)
        module.b(factory6)
        if(module.a) module.c(factory6)

        val def7 = be.b_2(
            he.b_2.c,
            UserApi::class,
            null,
            UserApiProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory7 = ce.f_2(def7, 0)
        module.b(factory7)
        if(module.a) module.c(factory7)

        val def8 = be.b_2(
            he.b_2.c,
            AccountApi::class,
            null,
            AccountApiProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory8 = ce.f_2(def8, 0)
        module.b(factory8)
        if(module.a) module.c(factory8)

        val def9 = be.b_2(
            he.b_2.c,
            ProvinceApi::class,
            null,
            ProvinceApiProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory9 = ce.f_2(def9, 0)
        module.b(factory9)
        if(module.a) module.c(factory9)

        val def10 = be.b_2(
            he.b_2.c,
            VelvetecApi::class,
            null,
            VelvetecApiProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory10 = ce.f_2(def10, 0)
        module.b(factory10)
        if(module.a) module.c(factory10)

        // DepositApi and WithdrawalApi are the only entries here whose provider takes 2. Every
        // other numbered provider takes 1.
        val def11 = be.b_2(
            he.b_2.c,
            DepositApi::class,
            null,
            FactoryBinder(2),
            be.d_2.Singleton,
            emptyList()
        )
        val factory11 = ce.f_2(def11, 0)
        module.b(factory11)
        if(module.a) module.c(factory11)

        val def12 = be.b_2(
            he.b_2.c,
            WithdrawalApi::class,
            null,
            SecondaryFactoryBinder(2),
            be.d_2.Singleton,
            emptyList()
        )
        val factory12 = ce.f_2(def12, 0)
        module.b(factory12)
        if(module.a) module.c(factory12)

        val def13 = be.b_2(
            he.b_2.c,
            PokerApi::class,
            null,
            PreferencesBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory13 = ce.f_2(def13, 0)
        module.b(factory13)
        if(module.a) module.c(factory13)

        val def14 = be.b_2(
            he.b_2.c,
            ApiPresenter::class,
            null,
            ApiPresenterBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory14 = ce.f_2(def14, 0)
        module.b(factory14)
        if(module.a) module.c(factory14)

        val def15 = be.b_2(
            he.b_2.c,
            BannerApi::class,
            null,
            BannerApiBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory15 = ce.f_2(def15, 0)
        module.b(factory15)
        if(module.a) module.c(factory15)

        val def16 = be.b_2(
            he.b_2.c,
            PromotionApi::class,
            null,
            MixedBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory16 = ce.f_2(def16, 0)
        module.b(factory16)
        if(module.a) module.c(factory16)

        val def17 = be.b_2(
            he.b_2.c,
            LiveChatApi::class,
            null,
            ViewModelBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory17 = ce.f_2(def17, 0)
        module.b(factory17)
        if(module.a) module.c(factory17)

        val def18 = be.b_2(
            he.b_2.c,
            ClickApi::class,
            null,
            DefinitionBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory18 = ce.f_2(def18, 0)
        module.b(factory18)
        if(module.a) module.c(factory18)

        val def19 = be.b_2(
            he.b_2.c,
            ContactUsApi::class,
            null,
            ServiceBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory19 = ce.f_2(def19, 0)
        module.b(factory19)
        if(module.a) module.c(factory19)

        val def20 = be.b_2(
            he.b_2.c,
            BonusApi::class,
            null,
            ProviderBinder(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory20 = ce.f_2(def20, 0)
        module.b(factory20)
        if(module.a) module.c(factory20)

        val def21 = be.b_2(
            he.b_2.c,
            LocationSearchApi::class,
            null,
            LocationSearchApiProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory21 = ce.f_2(def21, 0)
        module.b(factory21)
        if(module.a) module.c(factory21)

        val def22 = be.b_2(
            he.b_2.c,
            TranslationApi::class,
            null,
            TranslationApiProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory22 = ce.f_2(def22, 0)
        module.b(factory22)
        if(module.a) module.c(factory22)

        // DynamicUrlApi comes from ContextServiceLookup in app.coroutines, outside the app.binding
        // package used by the entries above.
        val def23 = be.b_2(
            he.b_2.c,
            DynamicUrlApi::class,
            null,
            ContextServiceLookup(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory23 = ce.f_2(def23, 0)
        module.b(factory23)
        if(module.a) module.c(factory23)

        // Each type appears once, always with a null third argument. Adding a second entry for a
        // listed type would repeat the same class and null pair.
        val def24 = be.b_2(
            he.b_2.c,
            TopicFlowProvider::class,
            null,
            AggregateRepositoryProvider(),
            be.d_2.Singleton,
            emptyList()
        )
        val factory24 = ce.f_2(def24, 0)
        module.b(factory24)
        if(module.a) module.c(factory24)
    }
}
