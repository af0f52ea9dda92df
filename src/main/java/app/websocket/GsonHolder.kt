package app.websocket

import com.google.gson.Gson

/**
 * Gives the Gson instance that decodes the socket's messages.
 */
interface GsonHolder {
    val gson: Gson
}
