/*
 * Logs an exception through Logger.error, prefixing the message with the source object's class
 * name.
 */
package com.zalrobex.weplansdk

import com.zalrobex.utils.logger.Logger

/** Error reporting. */
object ErrorReporter {
    fun report(source: Any, message: String, e: Exception) {
        Logger.error(e, "${source.javaClass.name}: $message")
    }
}
