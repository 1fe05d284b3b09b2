package util

import logging.LogRequest

/** A log request as it is written out. */
class LogPayload(@JvmField val request: LogRequest)
