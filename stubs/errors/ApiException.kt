// Stand-in for Play services' ApiException under the name errors.ApiException (AAR-only): a status code, its message
// and the status' resolution (null when none).
package errors

class ApiException(@JvmField val statusCode: Int, message: String?, @JvmField val resolution: Any?) : Exception(message)
