package content

/** One item of content handed to a list. */
interface ContentItem
