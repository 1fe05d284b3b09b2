package input

import mapping.Assertion
import mapping.Request
import mapping.Variables

// A test step ready to run: its request, settings, and the assertion and variables it has (null when none).
data class ResultInput(val request: Request, val config: Any?, val assertion: Assertion?, val variables: Variables?)
