package app.navigation

/** Where a dismissed paywall leads. */
interface Target
