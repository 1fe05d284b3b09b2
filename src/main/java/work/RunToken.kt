package work

/** The token a started run of work holds; stopping the run hands it back. */
class RunToken(@JvmField val key: WorkKey)
