package events

/** Receives what a dispatcher hands out. */
interface Subscriber

/** A source of events, subscribed like any subscriber. */
interface Source : Subscriber
