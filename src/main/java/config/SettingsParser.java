package config;

import app.actions.EventWriter;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one version of the settings JSON. */
public interface SettingsParser {
    SettingsData parseSettings(EventWriter captor, JSONObject settings) throws JSONException;
}
