// Stand-in for the RUM SDK's event model parsers under their short names (package app.util5, AAR-only): each takes the
// JSON object of one part of a view event (o5_2 application, o7_2 session, n7_2 usr, m5_2 account, m7_2 tab, t5_2
// connectivity, l7_2 synthetics, q5_2 ci_test, x6_2 os, d6_2 device, z5_2 _dd, k7_2 stream, a7_2 privacy; e6_2.l
// display, w5_2.g context, u5_2.n container, p7_2.f view) and keeps it as that part, the object as it came.
package app.util5

import com.google.gson.JsonObject

object o5_2 {
    @JvmStatic
    fun x(json: JsonObject): JsonObject = json
}

object o7_2 {
    @JvmStatic
    fun d(json: JsonObject): JsonObject = json
}

object n7_2 {
    @JvmStatic
    fun h(json: JsonObject): JsonObject = json
}

object m5_2 {
    @JvmStatic
    fun y(json: JsonObject): JsonObject = json
}

object m7_2 {
    @JvmStatic
    fun d(json: JsonObject): JsonObject = json
}

object t5_2 {
    @JvmStatic
    fun g(json: JsonObject): JsonObject = json
}

object l7_2 {
    @JvmStatic
    fun d(json: JsonObject): JsonObject = json
}

object q5_2 {
    @JvmStatic
    fun g(json: JsonObject): JsonObject = json
}

object x6_2 {
    @JvmStatic
    fun e(json: JsonObject): JsonObject = json
}

object d6_2 {
    @JvmStatic
    fun e(json: JsonObject): JsonObject = json
}

object z5_2 {
    @JvmStatic
    fun i(json: JsonObject): JsonObject = json
}

object k7_2 {
    @JvmStatic
    fun b(json: JsonObject): JsonObject = json
}

object a7_2 {
    @JvmStatic
    fun e(json: JsonObject): JsonObject = json
}
