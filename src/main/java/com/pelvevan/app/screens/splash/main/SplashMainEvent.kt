/*
 * Actions from the splash update screen's close and update buttons.
 */
package com.pelvevan.app.screens.splash.main

sealed interface SplashMainEvent {
    data object OnCloseButtonClick : SplashMainEvent
    data object OnUpdateButtonClick : SplashMainEvent
}
