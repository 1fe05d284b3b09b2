package app.layout

/**
 * The sizing of a paywall component.
 */
interface ItemLayout
