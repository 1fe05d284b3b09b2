package player

/** A media player. */
interface PlayerApi
