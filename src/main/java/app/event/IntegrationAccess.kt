package app.event

import app.integration.IntegrationProcessor

/**
 * Access level backed by an integration processor.
 */
private data class IntegrationAccess(
    private val integrationProcessor: IntegrationProcessor
) : BaseHttpStack()
