// Stand-in for the Customer.io Android SDK (io.customer.android), which no registry serves: the
// data-centre region that a module's configuration names.
package io.customer.sdk.data.model

enum class Region {
    US,
}
