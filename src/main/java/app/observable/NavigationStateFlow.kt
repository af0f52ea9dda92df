package app.observable

/** The navigation state that MainApi.getNavigationState hands out. */
class NavigationStateFlow
