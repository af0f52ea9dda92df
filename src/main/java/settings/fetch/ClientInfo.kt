/*
 * Derives the version, User-Agent string and default-locale language tag that SettingsFetcher
 * sends as request headers.
 */
package settings.fetch

import java.util.Locale

internal class ClientInfo(osVersion: String) {
    val version: String = "1.1.2"
    val userAgent: String = "Zendesk-SDK/$version Android/$osVersion Variant/Zendesk"
    val language: String = Locale.getDefault().toLanguageTag()
}
