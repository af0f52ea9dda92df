/*
 * Holds a system state as an immutable data class, with three nested actions. Each action's a()
 * casts the given state to System and returns a copy with one field changed. The original instance
 * is left as it was, and enabled carries over because copy keeps every field it is not given.
 */
package com.segment.analytics.kotlin.core

data class System(
    val configuration: l4.d_2,
    val settings: Settings?,
    val running: Boolean,
    val initializedPlugins: Set<Int>,
    val enabled: Boolean = true
) : ue.b_2 {

    companion object

    /**
     * Because settings is a var, a() uses whatever value it holds at the time of the call, not at
     * construction.
     */
    class d_2(var settings: Settings) : ue.a_2 {
        override fun a(state: ue.b_2): ue.b_2 {
            // If the state is not a System, this cast throws ClassCastException; the casts in the
            // other two actions behave the same way.
            state as System
            return state.copy(
                configuration = state.configuration,
                settings = settings,
                running = state.running,
                initializedPlugins = state.initializedPlugins
            )
        }
    }

    class c_2(val running: Boolean) : ue.a_2 {
        override fun a(state: ue.b_2): ue.b_2 {
            state as System
            return state.copy(
                configuration = state.configuration,
                settings = state.settings,
                running = running,
                initializedPlugins = state.initializedPlugins
            )
        }
    }

    class a_2(val dispatched: Set<Int>) : ue.a_2 {
        override fun a(state: ue.b_2): ue.b_2 {
            state as System
            // This takes the union, so ids already present stay and duplicates collapse. For
            // example, {1, 2} plus {2, 3} gives {1, 2, 3}.
            return state.copy(
                configuration = state.configuration,
                settings = state.settings,
                running = state.running,
                initializedPlugins = state.initializedPlugins + dispatched
            )
        }
    }
}
