package config

/** The app's configuration defaults; the location check screen reads the object only. */
object ConfigDefaults
