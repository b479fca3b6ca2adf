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
     * A missing key yields 0, which cannot be told apart from a stored 0. Unlike getAsString, this
     * method has no check for a JSON null value.
     */
    public static long getAsLong(JsonObject jsonObject, String key) {
        if (jsonObject.has(key)) {
            return jsonObject.get(key).getAsLong();
        }
        return 0;
    }
}
