/*
 * Holds the name and text read from a Zendesk push's "message" JSON.
 */
package com.pelvevan.app.common.model

import androidx.annotation.Keep

@Keep
class ZendeskPushData(
    val name: String?,
    val text: String?,
)
