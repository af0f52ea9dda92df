package app.ui2

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads [model] into this view with Glide and reports the outcome to [onSuccess] or [onError].
 * Any earlier request on the view is cleared first.
 */
internal fun ImageView.loadInto(
    model: Any?,
    onSuccess: () -> Unit = {},
    onError: (Throwable?) -> Unit = {}
) {

    val imageView = this
    val requestManager = Glide.with(imageView.context)
    // Clearing first stops an older pending load from landing in this view after the new one.
    requestManager.clear(imageView)
    val builder = requestManager.load(model)

    // The listener has to be set before into(), which starts the request.
    builder.listener(
        GlideRequestListener(
            onSuccess = onSuccess,
            onError = onError
        )
    )

    builder.into(imageView)
}
