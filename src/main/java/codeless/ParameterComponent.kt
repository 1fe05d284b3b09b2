package codeless

import org.json.JSONObject

// A parameter sent with a bound event: a fixed value, or the text of the view at path.
class ParameterComponent(component: JSONObject) {
    @JvmField val name: String = component.getString("name")
    @JvmField val value: String = component.optString("value")
    @JvmField val pathType: String = component.optString("path_type", "absolute")
    @JvmField val path: List<PathComponent> = component.optJSONArray("path").let { array ->
        if (array == null) emptyList() else List(array.length()) { PathComponent(array.getJSONObject(it)) }
    }
}
