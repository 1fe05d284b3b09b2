package spec

import mapping.Assertion
import mapping.Request
import mapping.Variables

// A test step as written: its request, optional assertion and variables, and settings.
class StepSpec(
    @JvmField val request: Request,
    @JvmField val assertion: Assertion? = null,
    @JvmField val variables: Variables? = null,
    @JvmField val config: Any? = null,
)
