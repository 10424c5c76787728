/*
 * doAsync runs blocks on one shared cached pool of daemon threads named sdk-async. uiThread posts
 * a block to the main looper through a fresh Handler each call.
 */
package com.zalrobex.utils.async

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val executor = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "sdk-async").apply { isDaemon = true }
}

/** Runs the block on a background thread. */
fun doAsync(block: () -> Unit) {
    executor.execute(block)
}

/** Runs the block on the main thread. */
fun uiThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
