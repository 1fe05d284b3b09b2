// Stand-in for Play services' messenger request (AAR-only): id, what, data and whether a reply is expected.
package rpc

import android.os.Bundle

class OneWayRequest(val id: Int, val what: Int, val data: Bundle, val kind: Int)
