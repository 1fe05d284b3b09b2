package offers

/** Which offers the paywall's packages carry. */
sealed interface OfferState

/** One package carries an introductory offer. */
object SingleIntroOffer : OfferState

/** More than one package carries an introductory offer. */
object MultipleIntroOffers : OfferState

/** One package carries a promotional offer. */
object SinglePromoOffer : OfferState

/** More than one package carries a promotional offer. */
object MultiplePromoOffers : OfferState
