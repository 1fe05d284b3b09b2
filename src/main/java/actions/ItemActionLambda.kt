package actions

import app.settings.SettingsState
import help.ItemEntry

/** What picking a customer-center option asks for: the option, for the purchase it was shown with. */
data class ItemActionLambda(val item: ItemEntry, val settings: SettingsState)
