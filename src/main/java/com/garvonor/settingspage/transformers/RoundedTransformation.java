package com.garvonor.settingspage.transformers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * A Picasso Transformation to crop Bitmaps as a rounded rectangle.
 */
public class RoundedTransformation implements Transformation {

    private final int radius;
    private final int inset;

    /**
     * Constructor for rectangle cropping function
     *
     * @param radius Radius to round corners.
     * @param inset  Inset to scale cropping.
     */
    public RoundedTransformation(final int radius, final int inset) {
        this.radius = radius;
        this.inset = inset;
    }

    @Override
    public Bitmap transform(final Bitmap source) {

        // Create Paint instance with BitmapShader
        final Paint paint = new Paint();
        // Antialiasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        // CLAMP repeats edge pixels wherever the rectangle reaches past the source, which happens
        // only with a negative inset.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Same size as the source. ARGB_8888 keeps alpha, so the cut-off corners stay transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        // Draw rounded corner rectangle at center of new canvas with BitmapShader as the Paint source.
        Canvas canvas = new Canvas(output);
        // The inset shrinks every side. For example, 100x80 with inset 5 draws from (5,5) to
        // (95,75).
        canvas.drawRoundRect(new RectF(inset, inset, source.getWidth() - inset, source.getHeight() - inset), radius, radius,
                paint);

        // Return new image and release the old one.
        if (source != output) {
            // Picasso requires the source to be recycled when a different bitmap is returned.
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        return "rounded";
    }
}
