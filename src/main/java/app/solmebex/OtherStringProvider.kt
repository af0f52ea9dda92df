package app.solmebex

/** The strings of the location check screen; it holds the view model it serves. */
class OtherStringProvider(val viewModel: AuthCheckLocationViewModel)
