package navigation

/** A link of the auth footer (AuthFooter), handed to its navigation listener. */
interface AuthNavigationEvent
