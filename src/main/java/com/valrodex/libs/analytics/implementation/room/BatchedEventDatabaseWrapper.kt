/*
 * Routes each batch the batcher emits into the Room database by queuing it as a save job on a
 * worker manager. Once per instance, it also deletes stale rows. Both tasks start as soon as the
 * wrapper is constructed and run on one scope that the wrapper owns.
 */
package com.valrodex.libs.analytics.implementation.room

import com.valrodex.libs.analytics.implementation.main.EventBatcher
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.WorkerManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class BatchedEventDatabaseWrapper (
    val db : BatchedEventDatabase,
    val batcher : EventBatcher
) : IBatchedEventDatabaseWrapper {
    private val gson = Gson()
    /**
     * SupervisorJob stops one failed child coroutine from cancelling the collector or the other
     * jobs.
     */
    private val scope = CoroutineScope(Dispatchers.Default) + SupervisorJob()
    private val workerManager = WorkerManager(scope, 1, null)
    init {
        // Every batch from the batcher is handed to the worker as a save job
        scope.launch{
            batcher.publicBatchFlow.collect{ batch ->
                scope.launch{
                    workerManager.jobChannel.send(
                        SaveEventBatchJob(
                            db,
                            gson,
                            batch
                        )
                    )
                }
            }
        }
        // Drop records older than seven days
        scope.launch{
            // 604,800,000 ms is 7 × 24 × 3,600 × 1,000.
            val sevenDaysAgo = System.currentTimeMillis() - 604_800_000L
            db.getDao().deleteStaleRecords(sevenDaysAgo)
        }
    }

    companion object{

    }


}
