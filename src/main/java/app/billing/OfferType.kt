package app.billing

/** The kind of introductory offer a pricing phase makes: the same values as app.billing3.SummaryRenderer. */
typealias OfferType = app.billing3.SummaryRenderer
