/*
 * Glide listener that forwards success and failure to two callbacks without consuming the event.
 */
package app.ui2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideRequestListener(
    val onSuccess: () -> Unit,
    val onError: (Throwable?) -> Unit
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Runs before the drawable reaches the target, because Glide calls listeners first.
        onSuccess()
        // return false to display
        return false
    }

    /**
     * The exception may be null and reaches onError unchanged.
     */
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onError(exception)
        // return false to display error
        return false
    }
}
