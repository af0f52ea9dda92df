/*
 * Keeps a LocaleApi as contentRepository and defines no behaviour of its own.
 */
package content.usecase

import app.domain.LocaleApi

class BookmarkUseCase(val contentRepository: LocaleApi)
