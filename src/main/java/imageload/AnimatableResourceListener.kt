package imageload

import C3.c_2
import H3.g_2
import I3.i_2
import com.bumptech.glide.load.engine.GlideException

class AnimatableResourceListener(val reverse: Boolean) : g_2<Any> {
    override fun b(
        e: GlideException?,
        target: i_2
    ): Boolean = true

    override fun a(
        resource: Any,
        model: Any,
        dataSource: p3.a_2
    ): Boolean {
        // Only c_2 resources are changed: reverse passes -1, otherwise 1; true is returned either
        // way.
        if (resource is c_2) {
            if (reverse) {
                resource.b(-1)
            } else {
                resource.b(1)
            }
        }
        return true
    }
}
