// Stand-in for the purchases SDK's product entitlement mappings (AAR-only): product id to entitlement ids, as JSON.
package entitlements

import org.json.JSONArray
import org.json.JSONObject

class ProductMappings(@JvmField val mappings: Map<String, List<String>>) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        for ((product, entitlements) in mappings) json.put(product, JSONArray(entitlements))
        return JSONObject().put("product_entitlement_mapping", json)
    }
}
