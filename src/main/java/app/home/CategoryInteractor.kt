/*
 * Keeps a private NotificationApi reference and defines no methods.
 */
package app.home

import app.api.NotificationApi

class CategoryInteractor(
    private val categoryRepository: NotificationApi
)
