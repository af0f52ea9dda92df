package app.util

/**
 * Built with no dependencies by a definition in app.di4; no caller reads it yet.
 */
class DefaultRouter
