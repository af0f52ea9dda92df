/*
 * Holds a LocalizedStringResolver, exposed as the public property appStringProvider.
 */
package app.withdrawal

import app.strings.LocalizedStringResolver

class StringProviderHolder(
    val appStringProvider: LocalizedStringResolver
)
