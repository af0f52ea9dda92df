package app.di.definitions

import app.locationcheck.InvalidLocationReporter

class EmptyViewModelDefinition : Function2<ie.a_2, fe.a_2, InvalidLocationReporter> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): InvalidLocationReporter {
        // Scope and parameters are unused, and every call returns a new reporter.
        return InvalidLocationReporter()
    }
}
