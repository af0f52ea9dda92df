/*
 * Exposes appModule and sportsModule under the names firstModule and secondModule.
 */
package app.di2

internal val firstModule = appModule

internal val secondModule = sportsModule
