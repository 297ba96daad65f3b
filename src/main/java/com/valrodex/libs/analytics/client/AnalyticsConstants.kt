/*
 * Declares an internal, empty class with no members in this package.
 */
package com.valrodex.libs.analytics.client

internal class AnalyticsConstants
