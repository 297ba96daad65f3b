/*
 * Merges default, event and user parameter bundles into an ordered map.
 */
package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle

fun interface IDataTransformer {
    fun transform(defaultParams: Bundle, eventParams: Bundle, userParams: Bundle) :LinkedHashMap<String,Any>
}
