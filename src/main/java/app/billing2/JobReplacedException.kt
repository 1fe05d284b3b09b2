package app.billing2

import kotlinx.coroutines.CancellationException

/** Cancels the job a newer one replaces (ServiceHelper.replaceJob); owner is who ran both. */
class JobReplacedException(val owner: Any?) : CancellationException("Cancelled by a newer job")
