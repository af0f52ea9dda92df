package imageload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable as c_2
import com.bumptech.glide.request.RequestListener as g_2
import com.bumptech.glide.request.target.Target as i_2

class AnimatableResourceListener(val reverse: Boolean) : g_2<Any> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: i_2<Any>,
        isFirstResource: Boolean
    ): Boolean = true

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: i_2<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only c_2 resources are changed: reverse passes -1, otherwise 1; false is returned either
        // way.
        if (resource is c_2) {
            if (reverse) {
                resource.setLoopCount(-1)
            } else {
                resource.setLoopCount(1)
            }
        }
        return false
    }
}
