/*
 * Glide request listener that, once a resource is ready, sets the loop count of a GifDrawable from
 * the reverse flag and leaves every other resource type as it is.
 */
package imageload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AnimatableResourceListener(val reverse: Boolean) : RequestListener<Any> {
    /**
     * Returning true marks the failure as handled, so Glide does not call the target's own failure
     * callback.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>,
        isFirstResource: Boolean
    ): Boolean = true

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only GifDrawable resources are changed: reverse passes -1, otherwise 1; false is returned either
        // way.
        if (resource is GifDrawable) {
            if (reverse) {
                // In GifDrawable, -1 means loop forever.
                resource.setLoopCount(-1)
            } else {
                resource.setLoopCount(1)
            }
        }
        return false
    }
}
