package app.filter

import app.options.Option

/** The options that are set, in order. */
class FilterList : ArrayList<Option>()
