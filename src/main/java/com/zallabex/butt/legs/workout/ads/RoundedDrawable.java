/*
 * Draws a bitmap clipped to a rounded rectangle. The constructor picks a centered square of the
 * bitmap, inset by the margin, as the source. Each bounds change maps that square onto the bounds,
 * inset by the same margin, through the shader's matrix. draw then fills a rounded rect with the
 * shader.
 */
package com.zallabex.butt.legs.workout.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {

    protected final float cornerRadius;
    protected final int margin;

    protected final RectF destRect = new RectF();

    protected final BitmapShader shader;
    protected final Paint paint;
    protected final RectF srcRect;

    public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int size = Math.min(width, height);

        this.cornerRadius = cornerRadius;
        this.margin = margin;

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Centered square with side min(width, height) minus twice the margin, using integer
        // division. Example: a 200x100 bitmap with margin 5 gives size 100 and source (55, 5, 145,
        // 95), a 90x90 square.
        srcRect = new RectF(width / 2 - size / 2 + margin, height / 2 - size / 2 + margin, width / 2 + size / 2 - margin, height / 2 + size / 2 - margin);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        // destRect stays empty until onBoundsChange sets it, so nothing shows before bounds are
        // assigned.
        canvas.drawRoundRect(destRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // FILL scales each axis separately, so a non-square destination stretches the square
        // source. Example: bounds 300x150 with margin 5 give destination (5, 5, 295, 145).
        destRect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(srcRect, destRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
    }
}
