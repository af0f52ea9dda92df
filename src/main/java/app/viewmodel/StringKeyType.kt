package app.viewmodel

import app.viewmodel.extras.CreationExtras

/**
 * An anonymous object uses identity equality, so only this instance retrieves the value.
 */
val StringKeyType: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}
