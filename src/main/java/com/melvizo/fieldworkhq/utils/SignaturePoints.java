/*
 * Converts signature stroke data between JSON text and in-memory objects, and builds JSON from
 * nested maps. Both parse methods read a JSON array of objects that have lx, ly, mx and my keys.
 * The first returns typed points, and the second also measures the overall extent of the
 * signature. createSignatureJson and getJsonObject call each other to turn lists of maps and
 * nested maps into JSON. Errors are caught and logged, so callers always get an object back,
 * though it may be partly filled.
 */
package com.melvizo.fieldworkhq.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SignaturePoints {

  public float lx = 0;
  public float ly = 0;
  public float mx = 0;
  public float my = 0;

  /**
   * Only the two-argument parse sets this value; points from the other parse keep "".
   */
  private String type = "";

  /**
   * A null or empty signature returns an empty list. A missing key makes optString give "", which
   * Float.parseFloat rejects. The exception is caught, so the list keeps only the points read
   * before the bad entry.
   */
  public static ArrayList<SignaturePoints> parse(String signature, String type) {
    ArrayList<SignaturePoints> points = new ArrayList<>();
    if (signature != null) {
      try {
        if (signature.length() > 0) {
          JSONArray pointsArray = new JSONArray(signature);
          for (int i = 0; i < pointsArray.length(); i++) {
            JSONObject pointObject = pointsArray.getJSONObject(i);
            SignaturePoints point = new SignaturePoints();
            point.lx = Float.parseFloat(pointObject.optString("lx"));
            point.ly = Float.parseFloat(pointObject.optString("ly"));
            point.mx = Float.parseFloat(pointObject.optString("mx"));
            point.my = Float.parseFloat(pointObject.optString("my"));
            point.type = type;
            points.add(point);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return points;
  }

  /**
   * The bounds come from lx/ly for the minimum and mx/my for the maximum. For points {lx 2, mx 10}
   * and {lx 5, mx 7}, minX = 2 and maxX = 10, which gives a width of 8. A missing key makes
   * getDouble throw. The points added before it stay in info, but the width and height are never
   * set.
   */
  public static SignatureInfo parse(String signature) {
    SignatureInfo info = new SignatureInfo();
    if (signature != null) {
      try {
        if (signature.length() > 0) {
          JSONArray pointsArray = new JSONArray(signature);
          float maxX = -Float.MAX_VALUE;
          float maxY = -Float.MAX_VALUE;
          float minX = Float.MAX_VALUE;
          float minY = Float.MAX_VALUE;
          for (int i = 0; i < pointsArray.length(); i++) {
            JSONObject pointObject = pointsArray.getJSONObject(i);
            float lx = (float) pointObject.getDouble("lx");
            float ly = (float) pointObject.getDouble("ly");
            float mx = (float) pointObject.getDouble("mx");
            float my = (float) pointObject.getDouble("my");
            minX = Math.min(minX, lx);
            minY = Math.min(minY, ly);
            maxX = Math.max(maxX, mx);
            maxY = Math.max(maxY, my);
            SignaturePoints point = new SignaturePoints();
            point.lx = lx;
            point.ly = ly;
            point.mx = mx;
            point.my = my;
            info.getSignaturePoints().add(point);
          }
          // Without this guard, an empty array would give -Float.MAX_VALUE minus Float.MAX_VALUE,
          // which is negative infinity.
          if (pointsArray.length() > 0) {
            info.setMaxWidth(maxX - minX);
            info.setMaxHeight(maxY - minY);
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return info;
  }

  /**
   * Any exception is logged, and the array is returned with the entries converted before the
   * failure.
   */
  public static JSONArray createSignatureJson(List<HashMap<String, Object>> signatureData) {
    JSONArray jsonArray = new JSONArray();
    try {
      for (HashMap<String, Object> signatureDatum: signatureData) {
        jsonArray.put(getJsonObject(signatureDatum));
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return jsonArray;
  }

  public static JSONObject getJsonObject(HashMap<String, Object> object) {
    JSONObject jsonObject = new JSONObject();
    try {
      for (String key : object.keySet()) {
        // A null value is stored as an empty string, so the key still appears in the JSON.
        Object value = object.get(key) == null ? "" : object.get(key);
        // These checks compare exact classes, so a subclass such as LinkedHashMap falls through to
        // the final branch and is put as it is.
        if (value.getClass() == HashMap.class) {
          jsonObject.put(key, getJsonObject((HashMap) value));
        } else if (value.getClass() == ArrayList.class) {
          jsonObject.put(key, createSignatureJson((List<HashMap<String, Object>>) value));
        } else if (value.getClass() == int[].class) {
          jsonObject.put(key, getPrimitiveArray((int[]) value, int.class));
        } else {
          jsonObject.put(key, value);
        }
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return jsonObject;
  }

  // Only positive values are kept
  private static JSONArray getPrimitiveArray(int[] array, Class<?> in) {
    JSONArray jsonArray = new JSONArray();
    for (Object o : array) {
      if ((Integer) o > 0) {
        jsonArray.put(Integer.parseInt(String.valueOf(o)));
      }
    }
    return jsonArray;
  }
}
