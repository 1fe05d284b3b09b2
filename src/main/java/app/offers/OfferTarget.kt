package app.offers

/** Where a package selection leads (a package, a web checkout, ...). */
interface OfferTarget
