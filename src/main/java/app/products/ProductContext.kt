package app.products

/** The products a paywall offers and what it knows about them. */
interface ProductContext
