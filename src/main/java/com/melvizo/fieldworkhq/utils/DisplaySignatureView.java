/*
 * Draws a stored signature, kept as a list of line segments captured at some original width and
 * height, scaled to fit this view's current size. Both constructors set up the same thin black
 * antialiased stroke with round joins, but only the second supplies points and original
 * dimensions; with the first, the list stays empty and onDraw skips the scaling branch. clear()
 * swaps in an empty list and path, and invalidate() then asks for a redraw that finds nothing to
 * draw.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.View;

import java.util.ArrayList;

public class DisplaySignatureView extends View {
    private static final float STROKE_WIDTH = 2f;
    private final Paint paint = new Paint();
    private Path path = new Path();
    /**
     * Original capture size; stays zero with the first constructor, which is harmless because
     * onDraw divides by these only when the point list is non-empty.
     */
    private float width, height;
    private ArrayList<SignaturePoints> signaturePoints = new ArrayList<>();

    public DisplaySignatureView(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    public DisplaySignatureView(Context context, ArrayList<SignaturePoints> signaturePoints, float height, float width) {
        super(context);
        setWillNotDraw(false);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
        this.signaturePoints = signaturePoints;
        this.height = height;
        this.width = width;
    }

    public void clear() {
        signaturePoints = new ArrayList<>();
        path = new Path();
        Canvas canvas = new Canvas();
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        draw(canvas);
        // Schedules onDraw, which now sees an empty list.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signaturePoints.size() > 0) {
            float width = getWidth();
            float height = getHeight();
            // Scale the stored points from the original signature size to this view
            float ratio = Math.min(width / this.width / 1.5f, height / this.height / 1.5f);
            for (SignaturePoints sp : signaturePoints) {
                // Every coordinate gets the same factor and no offset, so the scaled signature
                // stays anchored at the view's top-left corner.
                float lx = sp.lx * ratio;
                float ly = sp.ly * ratio;
                float mx = sp.mx * ratio;
                float my = sp.my * ratio;
                canvas.drawLine(lx, ly, mx, my, paint);
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
