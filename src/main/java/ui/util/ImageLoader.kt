package ui.util

import android.content.Context
import android.net.Uri
import android.os.Build
import coil.ComponentRegistry
import okhttp3.OkHttpClient

/**
 * Prepares the Coil defaults and component registry for an image loader; creating the loader
 * itself is unsupported and throws [IllegalStateException].
 */
internal fun createImageLoader(context: Context): coil.b_2 {
    context.applicationContext
    val defaults = k3.h_2.a
    val policy = W2.h_2.RESPECT_PERFORMANCE
    lazy {
        OkHttpClient.Builder()
        val bitmapConfigs = k3.i_2.a
        throw IllegalStateException("Unsupported")
    }
    val registry = ComponentRegistry.Builder()
    // The decoder depends on the platform version
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // API 28 (P) and newer get W2.l_2, and older versions get W2.k_2.
        registry.add(W2.l_2())
    } else {
        registry.add(W2.k_2())
    }
    registry.add(W2.m_2())
    // Uri data is routed to UriFetcher.
    registry.add(UriFetcher(), Uri::class.java)
    registry.c()
    throw IllegalStateException("Unsupported")
}
