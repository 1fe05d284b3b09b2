package presentation

/** Something a paywall asks its host to do (purchase, restore, dismiss, open a page, ...). */
interface PaywallAction
