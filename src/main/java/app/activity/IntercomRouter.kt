package app.activity

/**
 * Where an opened messenger notification leads: the notification processor hands it to the screen host, which
 * follows it as the host's lifecycle moves.
 */
open class IntercomRouter
