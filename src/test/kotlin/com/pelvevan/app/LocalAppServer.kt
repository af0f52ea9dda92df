package com.pelvevan.app

import android.os.Looper
import app.casino.launcher.CasinoLauncher
import app.navigation4.NavigationState
import renbevia.RenbeViaInitializer
import twain.TwainSportsInitializer
import velrimex.VelriMexInitializer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * For the tests that start the app: installs the key store stand-in and starts a server on this
 * machine that [answer] serves; the app.update.url and app.api.baseUrl settings point at it.
 */
fun startLocalAppServer(answer: (HttpExchange) -> Pair<Int, String>): HttpServer {
    AndroidKeyStoreStandIn.install()
    val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    http.createContext("/") { exchange ->
        val (status, body) = answer(exchange)
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    http.start()
    val base = "http://127.0.0.1:${http.address.port}/"
    System.setProperty("app.update.url", base + "update.json")
    System.setProperty("app.api.baseUrl", base)
    return http
}

/** [startLocalAppServer] as a class rule: one server for a test class that starts the app; after the class, it, the app's Koin and the casino launcher's set-up flag end as with the app's process. */
class LocalAppServerRule(private val answer: (HttpExchange) -> Pair<Int, String> = { 404 to "{}" }) : ExternalResource() {
    private var server: HttpServer? = null

    override fun before() {
        server = startLocalAppServer(answer)
    }

    override fun after() {
        server?.stop(0)
        stopKoin()
        CasinoLauncher.initialized.set(false) // a lobby left undestroyed in the class must not keep the next class's lobby from loading its modules
        listOf(NavigationState.initialized, TwainSportsInitializer.initialized, RenbeViaInitializer.initialized, VelriMexInitializer.initialized)
            .forEach { it.set(false) } // nor the lobby pages' modules, which their first visit loads into the app's Koin

    }
}

/** Runs the main looper until [done] holds (the app's calls answer on other threads), fifteen seconds at most (a loaded machine is slow). */
fun idleMainLooperUntil(done: () -> Boolean) {
    for (i in 0 until 150) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }
}
