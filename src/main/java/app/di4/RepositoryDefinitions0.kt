/*
 * Koin definition where kind 0 builds a ToggleController with no dependencies and any other kind
 * builds an AnalyticsDeviceHolder joining the scope's AnalyticsTracker and DeviceInfoProvider.
 */
package app.di4

import app.analytics2.AnalyticsTracker
import app.device.DeviceInfoProvider
import ui.toggle.ToggleController
import app.usecase.AnalyticsDeviceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryDefinitions0(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                ToggleController()
            }
            else -> {
                // Both beans are resolved unqualified, tracker first, before the holder is
                // constructed. The tracker is passed as analyticsManager.
                AnalyticsDeviceHolder(
                    analyticsManager = scope.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null),
                    deviceInfoProvider = scope.get<DeviceInfoProvider>(clazz = DeviceInfoProvider::class, qualifier = null, parameters = null)
                )
            }
        }
    }
}
