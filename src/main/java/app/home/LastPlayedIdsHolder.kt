/*
 * Exposes a TransferApi as a public property and declares no members.
 */
package app.home

import app.api.TransferApi

class LastPlayedIdsHolder(val lastPlayedIdsRepository: TransferApi)
