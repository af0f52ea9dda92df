package app.di.definitions

import analytics.Analytics
import android.location.Geocoder
import android.location.LocationManager
import auth.AuthService
import cache.Cache2
import com.google.android.gms.location.FusedLocationProviderClient
import app.coroutines2.ContextFactory
import app.coroutines2.Mapper
import app.coroutines2.ThreadStateCollector
import auth.tokens.Credentials2
import data.PlayerStore
import data.Repository
import data.RepositoryInterface
import device.DeviceInfoProvider
import app.files.uri.FileUriMapper
import app.flags2.FeatureFlag
import format.AppCurrencyFormatter
import geo.location.VelveTecLocationManager
import app.location2.LocationStatusProvImpl
import app.state.StateSource
import time.Clock
import kotlin.reflect.KClass

/** Registers the app's singletons in the root scope of the given module. */
class ServicesModule : Function1<ee.a_2, Unit> {
    /**
     * Each of the sixteen types below goes through the same steps: wrap its definition in a
     * factory, pass that to module.b, then pass it to module.c only when createdAtStart holds. New
     * entries should keep this order.
     */
    override fun invoke(module: ee.a_2) {
        // These three values are shared by every registration here, so changing one affects all
        // sixteen types. No entry supplies secondary types of its own.
        val rootQualifier: ge.b_2 = he.b_2.c
        val kind = be.d_2.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val locationManagerFactory = ce.f_2(be.b_2(rootQualifier, LocationManager::class, null, LocationManagerProvider(), kind, secondaryTypes), 0)
        module.b(locationManagerFactory)
        // Read once before any later registration, so a change to module.a during this method is
        // not seen by the remaining entries.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c(locationManagerFactory)
        }
        val fusedLocationFactory = ce.f_2(be.b_2(rootQualifier, FusedLocationProviderClient::class, null, FusedLocationDefinition(), kind, secondaryTypes), 0)
        module.b(fusedLocationFactory)
        if (createdAtStart) {
            module.c(fusedLocationFactory)
        }
        val geocoderFactory = ce.f_2(be.b_2(rootQualifier, Geocoder::class, null, GeocoderDefinition(), kind, secondaryTypes), 0)
        module.b(geocoderFactory)
        if (createdAtStart) {
            module.c(geocoderFactory)
        }
        val authServiceFactory = ce.f_2(be.b_2(rootQualifier, AuthService::class, null, AuthServiceDefinition(), kind, secondaryTypes), 0)
        module.b(authServiceFactory)
        if (createdAtStart) {
            module.c(authServiceFactory)
        }
        val playerStoreFactory = ce.f_2(be.b_2(rootQualifier, PlayerStore::class, null, PlayerStoreDefinition(), kind, secondaryTypes), 0)
        module.b(playerStoreFactory)
        if (createdAtStart) {
            module.c(playerStoreFactory)
        }
        // This factory is passed to module.b before the extra binding that follows, which reuses
        // it to expose the same definition as Repository and RepositoryInterface. Several
        // definitions in this package resolve Repository from the scope.
        val locationStatusFactory = ce.f_2(be.b_2(rootQualifier, LocationStatusProvImpl::class, null, LocationServiceDefinition(), kind, secondaryTypes), 0)
        module.b(locationStatusFactory)
        if (createdAtStart) {
            module.c(locationStatusFactory)
        }
        // The location status provider is also reachable through both of its interfaces
        je.a_2.b(be.e_2(module, locationStatusFactory), arrayOf<KClass<*>>(Repository::class, RepositoryInterface::class))
        val geoLocationFactory = ce.f_2(be.b_2(rootQualifier, VelveTecLocationManager::class, null, Mapper(1), kind, secondaryTypes), 0)
        module.b(geoLocationFactory)
        if (createdAtStart) {
            module.c(geoLocationFactory)
        }
        val currencyFormatterFactory = ce.f_2(be.b_2(rootQualifier, AppCurrencyFormatter::class, null, ContextFactory(1), kind, secondaryTypes), 0)
        module.b(currencyFormatterFactory)
        if (createdAtStart) {
            module.c(currencyFormatterFactory)
        }
        val analyticsFactory = ce.f_2(be.b_2(rootQualifier, Analytics::class, null, ThreadStateCollector(1), kind, secondaryTypes), 0)
        module.b(analyticsFactory)
        if (createdAtStart) {
            module.c(analyticsFactory)
        }
        val credentialsFactory = ce.f_2(be.b_2(rootQualifier, Credentials2::class, null, CredentialsDefinition(), kind, secondaryTypes), 0)
        module.b(credentialsFactory)
        if (createdAtStart) {
            module.c(credentialsFactory)
        }
        val deviceInfoFactory = ce.f_2(be.b_2(rootQualifier, DeviceInfoProvider::class, null, SingleProvider(), kind, secondaryTypes), 0)
        module.b(deviceInfoFactory)
        if (createdAtStart) {
            module.c(deviceInfoFactory)
        }
        val stateSourceFactory = ce.f_2(be.b_2(rootQualifier, StateSource::class, null, ChannelProvider(), kind, secondaryTypes), 0)
        module.b(stateSourceFactory)
        if (createdAtStart) {
            module.c(stateSourceFactory)
        }
        val cacheFactory = ce.f_2(be.b_2(rootQualifier, Cache2::class, null, EmptyProvider(), kind, secondaryTypes), 0)
        module.b(cacheFactory)
        if (createdAtStart) {
            module.c(cacheFactory)
        }
        val featureFlagFactory = ce.f_2(be.b_2(rootQualifier, FeatureFlag::class, null, ServiceProvider(), kind, secondaryTypes), 0)
        module.b(featureFlagFactory)
        if (createdAtStart) {
            module.c(featureFlagFactory)
        }
        val fileUriMapperFactory = ce.f_2(be.b_2(rootQualifier, FileUriMapper::class, null, StorageProvider(), kind, secondaryTypes), 0)
        module.b(fileUriMapperFactory)
        if (createdAtStart) {
            module.c(fileUriMapperFactory)
        }
        // Each type is registered only once in this method. The Repository binding is the only
        // step whose position depends on another.
        val clockFactory = ce.f_2(be.b_2(rootQualifier, Clock::class, null, ConfigDefinition(), kind, secondaryTypes), 0)
        module.b(clockFactory)
        if (createdAtStart) {
            module.c(clockFactory)
        }
    }
}
