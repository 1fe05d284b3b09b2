package mv

/** The PDF renderer's host API, whose page renders reply through its calls' callbacks. */
interface l_2
