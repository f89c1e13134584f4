/*
 * Starts a wrapped coroutine job on demand; start returns false when the job had already started
 * or finished.
 */
package app.launcher

import kotlinx.coroutines.Job

class PendingJob(private val job: Job) {
    fun start() = job.start()
}
