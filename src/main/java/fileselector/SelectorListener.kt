package fileselector

/** The file selector's host side, which starts pickers and reads what was picked. */
interface SelectorListener
