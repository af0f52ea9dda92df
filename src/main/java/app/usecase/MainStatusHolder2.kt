/*
 * Holds a main-status provider as a public property and adds no behavior.
 */
package app.usecase

import app.mainstatus.MainStatusProvider

class MainStatusHolder2(val mainStatusProvider: MainStatusProvider)
