package lazyitems

/**
 * The content drawn for one item of a lazy list.
 */
interface ItemContent
