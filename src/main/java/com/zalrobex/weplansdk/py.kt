package com.zalrobex.weplansdk

import com.zalrobex.utils.logger.Logger

/** Error reporting. */
class py {
    object a {
        fun a(source: Any, message: String, e: Exception) {
            Logger.error(e, "${source.javaClass.name}: $message")
        }
    }
}
