/*
 * SimpleRoute is a BaseViewModel subclass with no members of its own.
 */
package ui.routing

import app.base.BaseViewModel

class SimpleRoute : BaseViewModel()
