package testing

/** The test run the app was started by, named by its execution id. */
data class CiTest(val testExecutionId: String)
