/*
 * Base for plugins that carry major and minor numbers and act on a PluginTarget.
 */
package app.base2

import app.target.PluginTarget

abstract class Plugin(@JvmField val major: Int, @JvmField val minor: Int) {
    abstract fun handle(target: PluginTarget)
}
