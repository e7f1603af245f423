/*
 * Room converters that store a String-to-String Map in one column as JSON text, using a new Gson
 * on each call. The anonymous TypeToken gives Gson the generic Map type, which a plain class
 * literal would lose.
 */
package com.melvizo.data.core;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class MapTypeConverter {
    @TypeConverter
    public static Map<String, String> toList(String objectString) {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return new Gson().fromJson(objectString, type);
    }

    @TypeConverter
    public static String toString(Map<String, String> listOfObject) {
        return new Gson().toJson(listOfObject);
    }
}
