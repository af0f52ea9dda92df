/*
 * Keeps a private NotificationApi reference; no methods or other state.
 */
package app.home

import app.api.NotificationApi

class CategoryListInteractor(
    private val categoryRepository: NotificationApi
)
