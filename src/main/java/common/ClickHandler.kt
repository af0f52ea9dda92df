package common

/**
 * The knowledge-test screen's title click (`ClickHandler(this, 1)`) is the first commit's compiled
 * `app/personaldetails/ClickHandler2`, whose kind 1 opens the contact us sheet.
 */
typealias ClickHandler = app.personaldetails.ClickHandler2
