// Stand-in for the Adjust SDK's task post step under the name app.task.DispatchRunnable (AAR-only): third the
// AsyncTaskExecutor whose onPostExecute gets the result.
package app.task

class DispatchRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
