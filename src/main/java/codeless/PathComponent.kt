package codeless

import org.json.JSONObject

// One step of the path from the root view to a bound view.
class PathComponent(component: JSONObject) {
    @JvmField val className: String = component.getString("class_name")
    @JvmField val index: Int = component.optInt("index", -1)
    @JvmField val id: Int = component.optInt("id")
    @JvmField val text: String = component.optString("text")
    @JvmField val tag: String = component.optString("tag")
    @JvmField val description: String = component.optString("description")
    @JvmField val hint: String = component.optString("hint")
    @JvmField val matchBitmask: Int = component.optInt("match_bitmask")
}
