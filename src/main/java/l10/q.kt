package l10

// What the page viewer shows.
interface q
