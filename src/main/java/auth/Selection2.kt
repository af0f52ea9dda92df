/*
 * Defines eight nested subclasses of an abstract base that carries one enabled flag, and each
 * subclass exposes a shared companion instance. None of these classes overrides equals, so
 * comparisons are by identity: a freshly built instance never equals the companion instance.
 */
package auth

abstract class Selection2(val enabled: Boolean) {

    class SelectionA(enabled: Boolean) : Selection2(enabled) {
        companion object {
            val instance = SelectionA(true)
        }
    }

    class SelectionB(enabled: Boolean) : Selection2(enabled) {
        companion object {
            val instance = SelectionB(true)
        }
    }

    class SelectionC(enabled: Boolean) : Selection2(enabled) {
        companion object {
            val instance = SelectionC(false)
        }
    }

    class SelectionD(enabled: Boolean) : Selection2(enabled) {
        companion object {
            val instance = SelectionD(true)
        }
    }

    class SelectionE(enabled: Boolean) : Selection2(enabled) {
        companion object {
            val instance = SelectionE(true)
        }
    }

    class SelectionF(enabled: Boolean) : Selection2(enabled) {
        companion object {
            val instance = SelectionF(true)
        }
    }

    /**
     * SelectionG and SelectionH fix enabled in their superclass call, so unlike the first six they
     * cannot be constructed with a different flag.
     */
    class SelectionG : Selection2(enabled = false) {
        companion object {
            val instance = SelectionG()
        }
    }

    class SelectionH : Selection2(enabled = true) {
        companion object {
            val instance = SelectionH()
        }
    }
}
