package fragments

/**
 * A piece of a binding graph. Only loaded ones can be searched.
 */
interface Fragment
