/*
 * Holds an ApiPresenter and adds no members to the domain interface.
 */
package app.repository

import app.api2.ApiPresenter

class ValidatorsRepository(
    private val validatorsService: ApiPresenter
) : app.domain.ValidatorsRepository {
}
