package app.home

import app.api.SessionApi

/**
 * Built over SessionApi by app.binding.FactoryBinder (kind 1); no caller reads it yet.
 */
class SyriNoContentRecomposer(
    private val sessionApi: SessionApi,
)
