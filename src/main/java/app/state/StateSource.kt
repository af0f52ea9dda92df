package app.state

import app.flowcore.FiltersFlow
import app.model.DepositStatus

interface StateSource {

    /**
     * Carries nullable deposit status values, so collectors must handle null.
     */
    val state: FiltersFlow<DepositStatus?>
}
