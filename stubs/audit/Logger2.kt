// Stand-in name for the telemetry SDK's internal logger (AAR-only): audit.Logger2 is ee.c_2.
package audit

typealias Logger2 = ee.c_2
