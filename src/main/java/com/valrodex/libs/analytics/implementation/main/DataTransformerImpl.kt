/*
 * Merges three property Bundles into one insertion-ordered map under the keys dp, up and ep.
 */
package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle

internal class DataTransformerImpl : IDataTransformer {
    override fun transform(
        devProps: Bundle,
        eventProps: Bundle,
        userProperties: Bundle
    ): LinkedHashMap<String, Any> {

        return linkedMapOf<String, Any>().apply {
            // Empty dev and user Bundles are left out, but ep is always written, so event
            // properties alone give a map holding only ep.
            if (!devProps.isEmpty)
                this["dp"] = devProps.bundleToMap()

            if (!userProperties.isEmpty)
                this["up"] = userProperties.bundleToMap()

            this["ep"] = eventProps.bundleToMap()


        }

    }


    internal class Factory {

    }
}
