package app.di.definitions

import ui.routing.SimpleRoute

class SimpleViewModelDefinition : Function2<ie.a_2, fe.a_2, SimpleRoute> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): SimpleRoute {
        // Parameters are ignored, and each call returns a new SimpleRoute.
        return SimpleRoute()
    }
}
