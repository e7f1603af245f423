/*
 * Room converters that keep a List of strings in one column as JSON text, written and parsed by a
 * new Gson on each call. The anonymous TypeToken passes the full List<String> type to Gson.
 */
package com.melvizo.data.core;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListTypeConverter {
    @TypeConverter
    public static List<String> toList(String objectString) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(objectString, type);
    }

    @TypeConverter
    public static String toString(List<String> listOfObject) {
        return new Gson().toJson(listOfObject);
    }
}
