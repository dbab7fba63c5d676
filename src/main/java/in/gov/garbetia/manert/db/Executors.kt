/*
 * Both functions queue work on one shared background thread, so tasks run one at a time in order.
 */
package `in`.gov.garbetia.manert.db

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}

fun ioThreadFormField(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
