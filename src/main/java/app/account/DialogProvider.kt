package app.account

/**
 * The lobby's hand-over to the casino launcher: the lobby sets one on CasinoLauncher.host while it
 * lives, and the game screen opens its login, register and deposit sheets only while one is set.
 */
class DialogProvider
