package app.dispatch3

import java.lang.reflect.Type

/** Says which type the instances it makes have. */
interface InstanceFactory {
    fun getType(): Type
}
