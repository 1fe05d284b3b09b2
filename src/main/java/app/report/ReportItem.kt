package app.report

// One item of a report.
interface ReportItem
