package executors

import java.util.concurrent.LinkedBlockingQueue

/** The work queue of a thread pool whose tasks carry their descriptions. */
class TracingQueue : LinkedBlockingQueue<Runnable>()
