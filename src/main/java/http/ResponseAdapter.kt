package http

import java.lang.reflect.Type

/** Turns a call into what an API method returns (a future); javaType is the body type it decodes. */
interface ResponseAdapter {
    fun toFlow(call: HttpCall): Any

    fun getJavaType(): Type?
}
