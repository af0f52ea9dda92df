package push.core

import android.os.Looper
import app.platform.SessionManager
import com.sun.net.httpserver.HttpServer
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.util.TreeMap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A new session sends the stored sessions' statistics to the push service, and keeps them when it refuses them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start
class SessionWriterTest {

    @Test
    fun `a new session sends the stored sessions that lasted, and a refused upload stores them again`() {
        val sent = mutableListOf<JSONObject>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/push/api/deviceStatistics") { exchange ->
            synchronized(sent) { sent += JSONObject(exchange.requestBody.readBytes().decodeToString()) }
            val bytes = """{"code":500,"error":"unavailable"}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            PrefsUtils.getPrefs(app).edit()
                .putString("server_url", "http://127.0.0.1:${server.address.port}")
                .putString("SHARED_DEVICE_ID", "device-1")
                .commit()
            val ref = WeakReference<android.content.Context>(app)
            val sessions = TreeMap<Long, String>().apply {
                put(5L, """{"start":5,"length":60,"user_id":"user-1"}""")
                put(70L, """{"start":70,"length":0,"user_id":"user-1"}""")
            }

            // As the push helper closes a user's session: the sessions are stored and a new one starts.
            SessionWriter(2, "user-2", ref, sessions, null).run()

            waitFor { synchronized(sent) { sent.isNotEmpty() } && SessionManager.readPendingSessions(ref).size == 2 }
            val body = synchronized(sent) { sent.single() }
            assertEquals("device-1", body.getString("id"))
            val uploaded = body.getJSONArray("sessions")
            assertEquals(1, uploaded.length()) // the 0-second session is left out
            assertEquals(5, uploaded.getJSONObject(0).getInt("start"))
            assertEquals(sessions, SessionManager.readPendingSessions(ref))
            assertEquals(false, SessionManager.uploading)
        } finally {
            server.stop(0)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
