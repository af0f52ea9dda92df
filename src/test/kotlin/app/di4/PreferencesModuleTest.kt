/*
 * Checks that the SECURED SharedPreferences from PreferencesModule encrypt what they store. A
 * value written and read back through Koin matches, yet the file secured_v1 holds neither the key
 * nor the value in plain form. The DEFAULT preferences must not see the key either.
 */
package app.di4

import android.content.Context
import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import com.pelvevan.app.AndroidKeyStoreStandIn
import di.modules.buildModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesModuleTest {

    @Test
    fun `the secured preferences keep names and values encrypted in their file`() {
        // Runs before Koin resolves any preferences, so its setup is in place when the secured
        // ones are created.
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        val koin = koinApplication { androidContext(context); modules(buildModule(PreferencesModule())) }.koin

        // commit writes synchronously, so the raw file can be read straight after.
        koin.get<SharedPreferences>(named(DefaultQualifier.SECURED)).edit().putString("auth_token", "abc123").commit()

        assertEquals("abc123", koin.get<SharedPreferences>(named(DefaultQualifier.SECURED)).getString("auth_token", null))
        // Reads the same file directly, without the secured wrapper, to see what is actually on
        // disk.
        val stored = context.getSharedPreferences("secured_v1", Context.MODE_PRIVATE).all
        assertFalse(stored.containsKey("auth_token"))
        assertFalse(stored.containsValue("abc123"))
        assertFalse(koin.get<SharedPreferences>(named(DefaultQualifier.DEFAULT)).contains("auth_token"))
    }
}
