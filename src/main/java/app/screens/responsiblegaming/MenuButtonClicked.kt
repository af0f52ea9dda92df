/*
 * Event value that carries the account link of a tapped menu entry.
 */
package app.screens.responsiblegaming

import app.settings.model.AccountLink

data class MenuButtonClicked(val button: AccountLink)
