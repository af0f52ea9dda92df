/*
 * Holds the ValidatorsRepository given at construction as a public read-only property.
 */
package limits

import app.domain.ValidatorsRepository

class ValidatorsHolder(
     val validatorsRepository: ValidatorsRepository
)
