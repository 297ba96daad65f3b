/*
 * Fixed library UUID, which the sync-job identifier getter always returns as well.
 */
package com.valrodex.libs.analytics.implementation

import java.util.UUID

internal val appUuid: UUID = UUID.fromString("483eec74-29f4-11ee-be56-0242ac120002")
internal val WORKER_MAN_UNIQUE_SYNC_JOB_UUID: UUID get() = appUuid
