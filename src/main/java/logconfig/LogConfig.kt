package logconfig

import logging.Logger2

/** The messenger's shared logger. */
object LogConfig {
    @JvmField
    val logger = Logger2()
}
