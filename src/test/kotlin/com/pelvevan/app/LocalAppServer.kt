package com.pelvevan.app

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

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
