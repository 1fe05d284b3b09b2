package mapping

import result.Failure
import result.Result
import result.ResultError
import result.Success

// Checks a test step's parts against the user accounts it may use.
object ResultMapper {
    // The request, or a failure when it names an account that is not among userAccounts.
    @JvmStatic
    fun mapRequest(request: Request, userAccounts: Map<*, *>): Result<*> {
        val account = request.accountId
        if (account != null && !userAccounts.containsKey(account)) {
            return Failure(ResultError("Unknown user account $account"))
        }
        return Success(request)
    }

    @JvmStatic
    fun mapAssertion(assertion: Assertion, userAccounts: Map<*, *>): Result<*> = Success(assertion)

    @JvmStatic
    fun mapVariables(variables: Variables, userAccounts: Map<*, *>): Result<*> = Success(variables)
}
