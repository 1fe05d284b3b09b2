package app.text

import java.util.regex.Matcher

// One match of a matcher on input; the matcher holds where it is.
class RegexMatch(val matcher: Matcher, val input: CharSequence)
