/*
 * Static Google Maps helpers that share no state. They widen very small bounds so the camera does
 * not zoom in too far, draw numbered round marker icons and build markers from string coordinates.
 * They also turn a circle into bounds that enclose it.
 */
package com.melvizo.fieldworkhq.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.melvizo.fieldworkhq.R;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.ui.IconGenerator;

public class MapsUtils {
    public static LatLngBounds adjustBoundsForMaxZoomLevel(LatLngBounds bounds) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double deltaLat = Math.abs(sw.latitude - ne.latitude);
        double deltaLon = Math.abs(sw.longitude - ne.longitude);

        final double zoomN = 0.05; // minimum zoom coefficient
        // When the latitude span is under 0.05 degrees, each side moves out by 0.05 minus half the
        // span, so the new span is always 0.10. For example, a span of 0.02 moves each side by
        // 0.04, giving 0.02 + 0.08 = 0.10. Longitude is widened the same way only when latitude
        // was not, because the branches are exclusive.
        if (deltaLat < zoomN) {
            sw = new LatLng(sw.latitude - (zoomN - deltaLat / 2), sw.longitude);
            ne = new LatLng(ne.latitude + (zoomN - deltaLat / 2), ne.longitude);
            bounds = new LatLngBounds(sw, ne);
        } else if (deltaLon < zoomN) {
            sw = new LatLng(sw.latitude, sw.longitude - (zoomN - deltaLon / 2));
            ne = new LatLng(ne.latitude, ne.longitude + (zoomN - deltaLon / 2));
            bounds = new LatLngBounds(sw, ne);
        }

        return bounds;
    }

    public static Bitmap generateCustomMarker(Activity activity, int listPosition, int color) {
        IconGenerator markerGenerator = new IconGenerator(activity);
        markerGenerator.setTextAppearance(R.style.customMarkerText);

        GradientDrawable markerBackground = new GradientDrawable();
        markerBackground.setColor(color);
        markerBackground.setShape(GradientDrawable.OVAL);
        // The stroke width is in pixels and draws a white ring around the colored circle.
        markerBackground.setStroke(4, Color.WHITE);
        markerGenerator.setBackground(markerBackground);

        return markerGenerator.makeIcon(String.valueOf(listPosition));
    }

    public static MarkerOptions createMarkerOptions(Activity activity, int id, String latitude, String longitude, int listPosition, int color) {
        // Coordinates arrive as strings, and Double.parseDouble throws for text that is not a
        // number.
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // The label is one-based, so list position 0 shows "1". The id is stored as the marker
        // title in text form.
        return new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(generateCustomMarker(activity, listPosition + 1, color)))
                .position(latLng)
                .title(String.valueOf(id));
    }

    public static LatLngBounds getLatLngBoundsFromCircle(Circle circle) {
        if (circle != null) {
            // Offsetting the center by the radius times √2 along headings 45 and 225 gives the
            // north-east and south-west corners of the square around the circle. For a 100 m
            // radius, each corner lies about 141 m from the center. A null circle gives null.
            return new LatLngBounds.Builder()
                    .include(SphericalUtil.computeOffset(circle.getCenter(), circle.getRadius() * Math.sqrt(2.0), 45.0))
                    .include(SphericalUtil.computeOffset(circle.getCenter(), circle.getRadius() * Math.sqrt(2.0), 225.0))
                    .build();
        }

        return null;
    }
}
