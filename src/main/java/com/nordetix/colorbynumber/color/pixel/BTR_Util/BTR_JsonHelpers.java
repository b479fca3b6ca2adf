package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class BTR_JsonHelpers {
    public static String getAsString(JsonObject jsonObject, String key) {
        if (jsonObject.has(key)) {
            JsonElement jsonElement = jsonObject.get(key);
            if (!jsonElement.isJsonNull()) {
                return jsonElement.getAsString();
            }
        }
        return null;
    }

    /**
     * A missing key yields 0, which cannot be told apart from a stored 0. Like getAsString, this
     * method checks for a JSON null value, which also yields 0.
     */
    public static long getAsLong(JsonObject jsonObject, String key) {
        if (jsonObject.has(key) && !jsonObject.get(key).isJsonNull()) {
            return jsonObject.get(key).getAsLong();
        }
        return 0;
    }
}
