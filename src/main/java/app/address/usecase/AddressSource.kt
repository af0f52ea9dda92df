/*
 * Wraps a CatalogApi as a public property and adds no behavior.
 */
package app.address.usecase

import app.domain.CatalogApi

class AddressSource(val addressRepository: CatalogApi)
