package breadcrumbs

import crashlog.BreadcrumbLogger

/** Takes the logger that analytics events are written to as crash-report breadcrumbs. */
interface BreadcrumbRegistrar {
    fun registerReceiver(baseReceiver: BreadcrumbLogger)
}
