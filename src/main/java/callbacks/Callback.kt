package callbacks

/** Something handed to a writer or task to be called back; what it is told depends on where it is handed. */
interface Callback
