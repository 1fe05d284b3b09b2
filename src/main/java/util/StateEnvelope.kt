package util

import flags.LogFlags

/** The encoding state set on a log request: its flags. */
class StateEnvelope(@JvmField val flags: LogFlags)
