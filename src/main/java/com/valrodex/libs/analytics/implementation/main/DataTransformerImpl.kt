package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle

internal class DataTransformerImpl : IDataTransformer {
    override fun transform(
        userProperties: Bundle,
        eventProps: Bundle,
        devProps: Bundle
    ): Map<String, Any?> {

        // dp and up are left out when empty; ep is always present, even when empty.
        return mutableMapOf<String, Any?>().apply {
            if (!devProps.isEmpty)
                this["dp"] = devProps.toMap()

            if (!userProperties.isEmpty)
                this["up"] = userProperties.toMap()

            this["ep"] = eventProps.toMap()


        }

    }


    internal class Factory {

    }
}
