package casino.dto

import app.casino.games.Provider

// Copies the given provider, taking its image from this additional data.
internal fun ProviderAdditionalDto.applyProviderAdditional(current: Provider): Provider {
    // A null imageUrl passes through, and current.id is kept rather than this id.
    return Provider(current.id, current.name, current.translatedName, imageUrl)
}
