package upstream

/** The server side a holder talks to. */
interface Upstream
