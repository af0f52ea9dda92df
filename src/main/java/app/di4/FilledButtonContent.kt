package app.di4

import app.analytics2.ProfileDataSource
import app.di.AuthDefinitions
import app.di.ConfigDefinitions
import app.di.DataServiceDefinitions
import app.di.DocumentDefinitions
import app.di.EventTrackingDefinitions
import app.di.ExportDefinitions
import app.di.GsonDefinitions
import app.di.IoDefinitions
import app.di.LocaleDefinitions
import app.di.NetworkDefinitions2
import app.di.PingDefinitions
import app.di.PreferencesDefinitions
import app.di.ProfileSettingsDefinitions
import app.di.QuerySearchDefinitions
import app.di.ReminderDefinitions
import app.di.RepositoryServiceDefinitions
import app.di.SessionServiceDefinitions
import app.di.StorageDefinitions
import app.di.SyncDefinitions
import app.domain.AuthApi
import app.domain.BonusApi
import app.domain.ConfigApi
import app.domain.ContactApi
import app.domain.ContentApi
import app.domain.CounterApi
import app.domain.DocumentApi
import app.domain.ExchangeApi
import app.domain.FlagApi
import app.domain.LocaleApi
import app.domain.LookupApi
import app.domain.MainApi
import app.domain.MapApi
import app.domain.PingApi
import app.domain.ProfileApi
import app.domain.ReportApi
import app.domain.SettingsApi
import app.domain.StreamApi
import app.domain.TransferApi
import app.domain.ValidatorsRepository
import kotlin.reflect.KClass

/**
 * Registers twenty singleton definitions, each keyed by one interface type. The lambdas in this
 * package fetch several of these types back by class and cast them with as, so each lambda must
 * return an instance of its keyed type or that cast throws ClassCastException.
 */
class FilledButtonContent : (ee.a_2) -> Unit {
    /**
     * Runs every block in order on the given module; nothing is registered until this is invoked.
     */
    override fun invoke(module: ee.a_2) {
        // BadgeComponent is the only lambda here built with 0; the other nineteen blocks pass 1.
        val definition = be.b_2(
            he.b_2.c,
            AuthApi::class,
            null,
            BadgeComponent(0),
            be.d_2.Singleton,
            emptyList()
        )
        // The extra binding below reuses this same factory object, so AuthApi and StreamApi share
        // one definition.
        val factory = ce.f_2(definition, 0)
        // b runs before the flag test, so every factory reaches b even when a is false.
        module.b(factory)
        // With a set, every factory also goes to c: the twenty blocks then make forty calls,
        // twenty to b and twenty to c.
        if (module.a) {
            module.c(factory)
        }
        // Also bind the singleton to StreamApi.
        je.a_2.b(be.e_2(module, factory), arrayOf<KClass<*>>(AuthApi::class, StreamApi::class))

        // From here on each block has the same shape, and only the first block gets an extra type
        // binding.
        val definition2 = be.b_2(
            he.b_2.c,
            BonusApi::class,
            null,
            NetworkDefinitions2(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory2 = ce.f_2(definition2, 0)
        module.b(factory2)
        if (module.a) {
            module.c(factory2)
        }

        // UserUseCase, UserRepoHolder and AuthPoller in this package all fetch MainApi.
        val definition3 = be.b_2(
            he.b_2.c,
            MainApi::class,
            null,
            PreferencesDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory3 = ce.f_2(definition3, 0)
        module.b(factory3)
        if (module.a) {
            module.c(factory3)
        }

        val definition4 = be.b_2(
            he.b_2.c,
            MapApi::class,
            null,
            SyncDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory4 = ce.f_2(definition4, 0)
        module.b(factory4)
        if (module.a) {
            module.c(factory4)
        }

        val definition5 = be.b_2(
            he.b_2.c,
            FlagApi::class,
            null,
            StorageDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory5 = ce.f_2(definition5, 0)
        module.b(factory5)
        if (module.a) {
            module.c(factory5)
        }

        val definition6 = be.b_2(
            he.b_2.c,
            SettingsApi::class,
            null,
            ExportDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory6 = ce.f_2(definition6, 0)
        module.b(factory6)
        if (module.a) {
            module.c(factory6)
        }

        val definition7 = be.b_2(
            he.b_2.c,
            ConfigApi::class,
            null,
            GsonDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory7 = ce.f_2(definition7, 0)
        module.b(factory7)
        if (module.a) {
            module.c(factory7)
        }

        val definition8 = be.b_2(
            he.b_2.c,
            TransferApi::class,
            null,
            SessionServiceDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory8 = ce.f_2(definition8, 0)
        module.b(factory8)
        if (module.a) {
            module.c(factory8)
        }

        val definition9 = be.b_2(
            he.b_2.c,
            ExchangeApi::class,
            null,
            DataServiceDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory9 = ce.f_2(definition9, 0)
        module.b(factory9)
        if (module.a) {
            module.c(factory9)
        }

        val definition10 = be.b_2(
            he.b_2.c,
            ValidatorsRepository::class,
            null,
            RepositoryServiceDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory10 = ce.f_2(definition10, 0)
        module.b(factory10)
        if (module.a) {
            module.c(factory10)
        }

        val definition11 = be.b_2(
            he.b_2.c,
            DocumentApi::class,
            null,
            DocumentDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory11 = ce.f_2(definition11, 0)
        module.b(factory11)
        if (module.a) {
            module.c(factory11)
        }

        // NotificationUseCase, FeedUseCase and CommentUseCase all depend on this one LocaleApi
        // registration.
        val definition12 = be.b_2(
            he.b_2.c,
            LocaleApi::class,
            null,
            LocaleDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory12 = ce.f_2(definition12, 0)
        module.b(factory12)
        if (module.a) {
            module.c(factory12)
        }

        val definition13 = be.b_2(
            he.b_2.c,
            PingApi::class,
            null,
            PingDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory13 = ce.f_2(definition13, 0)
        module.b(factory13)
        if (module.a) {
            module.c(factory13)
        }

        val definition14 = be.b_2(
            he.b_2.c,
            ReportApi::class,
            null,
            ProfileSettingsDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory14 = ce.f_2(definition14, 0)
        module.b(factory14)
        if (module.a) {
            module.c(factory14)
        }

        val definition15 = be.b_2(
            he.b_2.c,
            ContactApi::class,
            null,
            QuerySearchDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory15 = ce.f_2(definition15, 0)
        module.b(factory15)
        if (module.a) {
            module.c(factory15)
        }

        val definition16 = be.b_2(
            he.b_2.c,
            CounterApi::class,
            null,
            EventTrackingDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory16 = ce.f_2(definition16, 0)
        module.b(factory16)
        if (module.a) {
            module.c(factory16)
        }

        val definition17 = be.b_2(
            he.b_2.c,
            ContentApi::class,
            null,
            IoDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory17 = ce.f_2(definition17, 0)
        module.b(factory17)
        if (module.a) {
            module.c(factory17)
        }

        // ProfileDataSource comes from app.analytics2 rather than app.domain; lookups must name
        // this exact class, because the class itself is the key.
        val definition18 = be.b_2(
            he.b_2.c,
            ProfileDataSource::class,
            null,
            ReminderDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory18 = ce.f_2(definition18, 0)
        module.b(factory18)
        if (module.a) {
            module.c(factory18)
        }

        val definition19 = be.b_2(
            he.b_2.c,
            ProfileApi::class,
            null,
            ConfigDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory19 = ce.f_2(definition19, 0)
        module.b(factory19)
        if (module.a) {
            module.c(factory19)
        }

        val definition20 = be.b_2(
            he.b_2.c,
            LookupApi::class,
            null,
            AuthDefinitions(1),
            be.d_2.Singleton,
            emptyList()
        )
        val factory20 = ce.f_2(definition20, 0)
        module.b(factory20)
        if (module.a) {
            module.c(factory20)
        }
        return
    }
}
