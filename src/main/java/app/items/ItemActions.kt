package app.items

/** The item actions as the credential screen takes them: the same handler as app.actions.ItemActions. */
interface ItemActions : app.actions.ItemActions
