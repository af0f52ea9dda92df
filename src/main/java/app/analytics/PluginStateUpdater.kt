package app.analytics

import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.System
import plugins.Plugin

/**
 * Applies the settings to a plugin: a refresh if the system already initialized it,
 * otherwise an initial update that records the plugin's hash.
 */
class PluginStateUpdater(
    private val analytics: System,
    private val pluginHashes: LinkedHashSet<Int>,
    private val settings: Settings,
) : (Plugin) -> Unit {
    /**
     * A plugin counts as already initialized only when the system's initializedPlugins holds its
     * hashCode, so plugins with equal hashes are treated as one.
     */
    override fun invoke(plugin: Plugin) {
        val updateType = if (analytics.initializedPlugins.contains(plugin.hashCode())) {
            Plugin.UpdateType.Refresh
        } else {
            // The hash is recorded before update runs, so it stays recorded even if update throws.
            pluginHashes += plugin.hashCode()
            Plugin.UpdateType.Initial
        }
        plugin.update(settings, updateType)
    }
}
