/*
 * Helpers to Base64-encode a string's UTF-8 bytes on one line (NO_WRAP) and to copy a Bundle into
 * a map.
 */
package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle
import android.util.Base64
import kotlin.text.Charsets

fun String.encodeBase64(): String {
    return String(Base64.encode(this.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
}

fun Bundle.bundleToMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    for (key in this.keySet()) {
        // Null values are skipped because the map's values are non-null.
        this.get(key)?.let {
            map[key] = it
        }
    }
    return map
}
