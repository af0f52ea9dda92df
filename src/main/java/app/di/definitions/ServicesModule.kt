/*
 * Registers sixteen singletons in a Koin module, all under the root scope qualifier with no named
 * qualifier and no extra secondary types. Each entry wraps a provider in a single instance
 * factory, which Koin creates once on first resolution and then reuses, and indexes it by its
 * primary type. When the module is marked created at start, each factory is also queued for eager
 * creation at startup. The location status provider is additionally bound to its two interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.di.definitions

import org.koin.dsl.binds
import org.koin.core.annotation.KoinInternalApi

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

import app.session.Analytics
import android.location.Geocoder
import android.location.LocationManager
import app.auth.AuthService
import app.drawer.DrawerState as Cache2
import com.google.android.gms.location.FusedLocationProviderClient
import app.coroutines2.currencyFormatterDefinition
import app.coroutines2.sessionDependenciesDefinition
import auth.tokens.Credentials2
import app.status.PlayerStore
import app.location.LocationStatusProv as Repository
import app.location.LocationRequirementsProv as RepositoryInterface
import app.device.DeviceInfoProvider
import app.files.uri.FileUriMapper
import app.flags2.FeatureFlag
import app.currency.AppCurrencyFormatter
import geo.location.VelveTecLocationManager
import app.location2.LocationStatusProvImpl
import app.state.StateSource
import app.analytics.Clock
import kotlin.reflect.KClass

/** Registers the app's singletons in the root scope of the given module. */
class ServicesModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Using the root scope qualifier places every singleton in the root scope, so it is
        // resolvable from any scope and all callers share the one instance.
        val rootQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
        // One kind and one empty secondary type list are shared by all sixteen definitions; binds
        // later adds types only to the location status definition.
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        // The primary type given here, not the provider's return type, is the key callers resolve
        // by; for example a request for LocationManager finds this entry.
        val locationManagerFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, LocationManager::class, null, LocationManagerProvider, kind, secondaryTypes))
        // Indexing records the factory under the key built from LocationManager, no qualifier and
        // the root scope, so resolving that type returns this factory.
        module.indexPrimaryType(locationManagerFactory)
        // Read once before any later registration, so a change to module._createdAtStart during this method is
        // not seen by the remaining entries.
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            // Eager creation means the location manager is built when Koin starts instead of on
            // first request, so a failing provider surfaces at startup.
            module.prepareForCreationAtStart(locationManagerFactory)
        }
        val fusedLocationFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, FusedLocationProviderClient::class, null, FusedLocationDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(fusedLocationFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(fusedLocationFactory)
        }
        val geocoderFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, Geocoder::class, null, GeocoderDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(geocoderFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(geocoderFactory)
        }
        // The auth service is built by the context permission checker definition; the primary type
        // registered here is what callers resolve by.
        val authServiceFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, AuthService::class, null, ContextPermissionCheckerDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(authServiceFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(authServiceFactory)
        }
        val playerStoreFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, PlayerStore::class, null, LocationServiceCheckerDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(playerStoreFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(playerStoreFactory)
        }
        // Registered under the implementation class; without the binds call below, requests for
        // either interface would not find it.
        val locationStatusFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, LocationStatusProvImpl::class, null, LocationServiceDefinition(), kind, secondaryTypes))
        // Both interface bindings added just after this reuse the same factory, so the
        // implementation class and the two interfaces all resolve to one cached instance.
        module.indexPrimaryType(locationStatusFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(locationStatusFactory)
        }
        // The location status provider is also reachable through both of its interfaces
        KoinDefinition(module, locationStatusFactory).binds(arrayOf<KClass<*>>(Repository::class, RepositoryInterface::class))
        val geoLocationFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, VelveTecLocationManager::class, null, VelveTecLocationManagerDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(geoLocationFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(geoLocationFactory)
        }
        // This and the analytics entry take definition values imported from another package rather
        // than constructing a definition here.
        val currencyFormatterFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, AppCurrencyFormatter::class, null, currencyFormatterDefinition, kind, secondaryTypes))
        module.indexPrimaryType(currencyFormatterFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(currencyFormatterFactory)
        }
        val analyticsFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, Analytics::class, null, sessionDependenciesDefinition, kind, secondaryTypes))
        module.indexPrimaryType(analyticsFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(analyticsFactory)
        }
        val credentialsFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, Credentials2::class, null, ContextStringProviderDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(credentialsFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(credentialsFactory)
        }
        val deviceInfoFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, DeviceInfoProvider::class, null, SingleProvider, kind, secondaryTypes))
        module.indexPrimaryType(deviceInfoFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(deviceInfoFactory)
        }
        val stateSourceFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, StateSource::class, null, ChannelProvider(), kind, secondaryTypes))
        module.indexPrimaryType(stateSourceFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(stateSourceFactory)
        }
        // The drawer state is registered under the Cache2 import alias, so callers must request
        // DrawerState to get it.
        val cacheFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, Cache2::class, null, EmptyProvider, kind, secondaryTypes))
        module.indexPrimaryType(cacheFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(cacheFactory)
        }
        val featureFlagFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, FeatureFlag::class, null, ServiceProvider, kind, secondaryTypes))
        module.indexPrimaryType(featureFlagFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(featureFlagFactory)
        }
        val fileUriMapperFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, FileUriMapper::class, null, StorageProvider(), kind, secondaryTypes))
        module.indexPrimaryType(fileUriMapperFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(fileUriMapperFactory)
        }
        // Last entry; adding a new singleton means repeating the same three steps: build the
        // factory, index it, and queue it when createdAtStart is set.
        val clockFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, Clock::class, null, ConfigDefinition(), kind, secondaryTypes))
        module.indexPrimaryType(clockFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(clockFactory)
        }
    }
}
