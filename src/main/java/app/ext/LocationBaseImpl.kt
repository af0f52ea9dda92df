/*
 * View-model class that takes everything from BaseViewModel and adds no members.
 */
package app.ext

import app.base.BaseViewModel

class LocationBaseImpl : BaseViewModel()
