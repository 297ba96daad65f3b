package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.launch

/**
 * Schedules N workers along with the jobs that will be executed across the workers.
 * As the worker finishes its job, it is sent back to the worker channel for the next job to pick up in an endless loop.
 *
 * Call sequence:
 * * (MAIN) -> (loop till end)
 * * (N) Jobs -> (Send) -> (Queue)
 * * (W) Workers -> (Send) -> (Queue)
 * * (Queue) Scheduler
 * * (Jobs:Queue)[0] -> (Next: Worker) -> ...
 *
 * Worker Logic:
 * * Do some work...
 * * ...
 * * Send JobResult -> (Queue)
 * * Free Worker -> (Send) -> (Queue)
 *
 * **/
internal class WorkerManager(
    jobScope: CoroutineScope,
    workerSize: Int,
    resultChannel: Channel<JobResult>?,
) : IWorkerManager {

    private val scope: CoroutineScope = jobScope
    /**
     * A job starts only after a free worker is received, so at most workerSize jobs run at once;
     * with 0, none ever start.
     */
    private val workerChannel: Channel<DefaultWorker> = Channel(workerSize)
    /**
     * Unlimited capacity, so sending a job never suspends.
     */
    val jobChannel: Channel<Job> = Channel(UNLIMITED)
    private val jobs: ArrayList<kotlinx.coroutines.Job> = arrayListOf()

    init {
        scope.launch {
            // Each send runs in its own coroutine, so the loop starts without waiting on them.
            repeat(workerSize) { scope.launch { workerChannel.send(DefaultWorker()) } }
            var nextJob = jobChannel.receive()
            var nextWorker = workerChannel.receive()

            /** Cool but probably never stops **/
            while (true) {
                val worker = nextWorker
                val job = nextJob
                launch {
                    val jobResult = job.execute()
                    // Result and worker go out in separate coroutines, so a slow resultChannel
                    // never delays the worker's return.
                    scope.launch { resultChannel?.send(jobResult) }
                    scope.launch { workerChannel.send(worker) }
                }.also { jobs.add(it) }
                nextJob = jobChannel.receive()
                nextWorker = workerChannel.receive()
            }
        }
    }

    companion object
}
