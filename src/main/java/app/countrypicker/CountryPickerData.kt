package app.countrypicker

import app.country.Country

/** What the country picker shows and whom it tells about the choice. */
class CountryPickerData(
    @JvmField val section: Section,
    @JvmField val onCountrySelected: (Country) -> Unit,
) {
    /** The countries listed, in order. */
    data class Section(val countries: List<Country>)
}
