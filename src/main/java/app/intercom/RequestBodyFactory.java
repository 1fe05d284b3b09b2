package app.intercom;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.messaging3.AppServices;

public final class RequestBodyFactory {
	public static RequestBody buildRequestBody() {
		AppServices services = AppServices.get();
		HashMap params = services.requestParams.toMap();
		services.deviceMetadata.get().addTo(params);
		// Added last, so common params replace any same-named keys from request params or device
		// metadata (none are set).
		params.putAll(kotlin.collections.MapsKt.emptyMap());
		String json = new Gson().toJson(params);
		// The body is sent as UTF-8 JSON.
		MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
		return RequestBody.Companion.create(json, mediaType);
	}
}
