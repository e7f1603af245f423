/*
 * Turns touch input into straight segments. A press records the start point, and each move or
 * release adds a segment from the previous point to the current one, then redraws. onDraw paints
 * every stored segment, and getSignatureAsJsonString serialises them. The list passed to the
 * constructor is the one that gets filled, until clear replaces it with a new list.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Captures a signature drawn with the finger as line segments (lx, ly) to (mx, my), the form
 * SignaturePoints parses back.
 */
public class SignatureView extends View {
    private static final float STROKE_WIDTH = 2f;
    private final Paint paint = new Paint();
    private ArrayList<SignaturePoints> points;
    private float lastX;
    private float lastY;

    public SignatureView(Context context, ArrayList<SignaturePoints> points) {
        super(context);
        this.points = points;
        // Without this, a plain View may skip onDraw, and no strokes would appear.
        setWillNotDraw(false);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the view is disabled, touches are not consumed and no segments are added.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
            // For example, a press at (10, 20) followed by a move to (15, 22) stores lx=10, ly=20,
            // mx=15, my=22, and makes (15, 22) the start of the next segment.
            case MotionEvent.ACTION_UP:
                SignaturePoints point = new SignaturePoints();
                point.lx = lastX;
                point.ly = lastY;
                point.mx = x;
                point.my = y;
                points.add(point);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (SignaturePoints sp : points) {
            canvas.drawLine(sp.lx, sp.ly, sp.mx, sp.my, paint);
        }
    }

    public void clear() {
        // Assigns a new list rather than emptying the old one. The list handed to the constructor
        // keeps its earlier segments and receives no new ones.
        points = new ArrayList<>();
        invalidate();
    }

    /**
     * Returns the segments as a JSON array of {lx, ly, mx, my}, or null when nothing was drawn.
     */
    public String getSignatureAsJsonString() {
        if (points.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (SignaturePoints sp : points) {
                JSONObject object = new JSONObject();
                object.put("lx", sp.lx);
                object.put("ly", sp.ly);
                object.put("mx", sp.mx);
                object.put("my", sp.my);
                array.put(object);
            }
        } catch (JSONException e) {
            return null;
        }
        return array.toString();
    }
}
