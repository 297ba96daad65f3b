package com.valrodex.libs.analytics.client.main

class AnalyticsModule {
    /**
     * The empty companion still lets extensions be declared on AnalyticsModule.Companion.
     */
    companion object
}
