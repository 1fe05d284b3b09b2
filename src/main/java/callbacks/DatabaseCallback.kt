package callbacks

/** A callback registered on a database for its create and open events. */
abstract class DatabaseCallback
