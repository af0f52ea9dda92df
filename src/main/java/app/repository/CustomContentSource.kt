/*
 * Answers ping by returning the live chat link from the service.
 */
package app.repository

import app.api2.LiveChatApi
import app.domain.PingApi

class CustomContentSource(private val customService: LiveChatApi): PingApi{

    override suspend fun ping() = customService.getLiveChatLink()
}
