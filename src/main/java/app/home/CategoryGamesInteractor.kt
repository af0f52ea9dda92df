/*
 * Holds a NotificationApi and a SessionApi but defines no methods.
 */
package app.home

import app.api.NotificationApi
import app.api.SessionApi

class CategoryGamesInteractor(
    private val categoryRepository: NotificationApi,
    private val gameRepository: SessionApi
)
