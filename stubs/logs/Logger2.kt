// Stand-in name for the telemetry SDK's internal logger (AAR-only): logs.Logger2 is ee.c_2.
package logs

typealias Logger2 = ee.c_2
