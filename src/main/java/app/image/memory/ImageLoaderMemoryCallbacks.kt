/*
 * Receives Android component callbacks on behalf of an image loader held only through a
 * WeakReference, so it never keeps the loader alive. Memory-trim levels are forwarded to the
 * loader while it exists. Once the loader is collected, any callback or updateNetworkObserver call
 * runs shutdown, which releases the network observer and unregisters from context. Every method
 * that touches this state is synchronized on this object, so observer creation and shutdown cannot
 * interleave.
 */
package app.image.memory

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import coil.c_2
import app.network.d_2
import app.network.e_2
import app.network.g_2
import java.lang.ref.WeakReference

internal class ImageLoaderMemoryCallbacks(
    imageLoader: c_2,
) : ComponentCallbacks2 {

    val imageLoaderRef = WeakReference(imageLoader)
    var networkObserver: e_2? = null
    var context: Context? = null

    var isOnline = true
    var shutdownFlag = false

    /**
     * Creates the network observer at most once while the loader is alive. g_2 is chosen only if
     * imageLoader.h.b is true, a ConnectivityManager exists, ACCESS_NETWORK_STATE is granted and
     * the g_2 constructor does not throw; every other path falls back to d_2. isOnline is then
     * read from the new observer's a().
     */
    @Synchronized
    fun updateNetworkObserver() {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader != null) {
            if (networkObserver == null) {
                networkObserver = if (imageLoader.h.b) {
                    val appContext = imageLoader.a
                    val connectivityManager = appContext.getSystemService<ConnectivityManager>()
                    if (connectivityManager != null
                            && ContextCompat.checkSelfPermission(appContext, ACCESS_NETWORK_STATE) == PERMISSION_GRANTED) {
                        try {
                            // This object is passed to g_2, which gives the observer a way back to
                            // these callbacks.
                            g_2(connectivityManager, this)
                        } catch (e: Exception) {
                            d_2()
                        }
                    } else {
                        d_2()
                    }
                } else {
                    d_2()
                }
                isOnline = networkObserver!!.a()
            }
        } else {
            shutdown()
        }
    }

    /**
     * Can be called repeatedly: shutdownFlag makes later calls return at once. Unregistering
     * happens only if a context was set.
     */
    @Synchronized
    fun shutdown() {
        if (shutdownFlag) return
        shutdownFlag = true
        context?.unregisterComponentCallbacks(this)
        networkObserver?.shutdown()
        imageLoaderRef.clear()
    }

    @Synchronized
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (imageLoaderRef.get() == null) shutdown()
    }

    @Synchronized
    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    @Synchronized
    override fun onTrimMemory(level: Int) {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader != null) {
            imageLoader.c.value?.a(level)
        } else {
            shutdown()
        }
    }
}
