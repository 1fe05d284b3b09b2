// Stand-in for Material 3's motion scheme lookup as a plain function (AAR-only): the spec for a token (nothing
// animates here, so the token itself stands for its spec).
package material

import tokens.MotionToken

fun motionSpec(token: MotionToken, composer: Any?): Any = token
