/*
 * Draws a solid colored circle with a drop shadow behind its image. On API 21 and above the shadow
 * comes from view elevation. Below that, the circle shape paints its own radial shadow ring, the
 * view uses a software layer, adds padding and grows its measured size by the shadow on each side.
 * It also forwards view-animation start and end callbacks to one optional listener.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

class CircleImageView extends ImageView {

    private int shadowRadius;
    private Animation.AnimationListener animationListener;

    public CircleImageView(Context context, int color, float radius) {
        super(context);
        final float density = getContext().getResources().getDisplayMetrics().density;
        // Radius is in dp: radius 20 at density 2 gives a diameter of 80 px.
        final int diameter = (int)(radius * density * 2f);

        // At density 2 these give a y offset of 3 px, no x offset and a shadow radius of 7 px
        // after truncation to int.
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0f * density);
        shadowRadius = (int) (3.5f * density);

        ShapeDrawable circle;
        if (supportsElevation()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4f * density);
        } else {
            OvalShape oval = new ShadowOvalShape(shadowRadius, diameter);
            circle = new ShapeDrawable(oval);
            // On these API levels a paint shadow layer on a shape draws only with software
            // rendering, so the layer uses the circle's paint.
            ViewCompat.setLayerType(this, LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, 0x1E000000);
            final int padding = shadowRadius;

            // Insets the image by the shadow radius so content does not cover the shadow ring.
            setPadding(padding, padding, padding, padding);
        }
        circle.getPaint().setColor(color);

        setBackgroundDrawable(circle);
    }

    private boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsElevation()) {
            // Adds the shadow on both sides: an 80 px measure with a shadow radius of 7 becomes 94
            // px.
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2,
                    getMeasuredHeight() + shadowRadius * 2);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            final Resources res = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(res.getColor(color));
        }
    }

    /**
     * Oval that paints a larger circle filled with a radial gradient under the main circle, used
     * for the shadow below API 21.
     */
    private class ShadowOvalShape extends OvalShape {
        private RadialGradient shadowGradient;
        private Paint shadowPaint;
        private int shadowRadius;
        private int size;

        public ShadowOvalShape(int shadowRadius, int size) {
            shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            this.size = size;
            shadowGradient = new RadialGradient(this.size / 2, this.size / 2,
                    this.shadowRadius, new int[]{0x3D000000, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(shadowGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleImageView.this.getWidth();
            final int viewHeight = CircleImageView.this.getHeight();
            // Both circles are centered in the view. The shadow circle extends shadowRadius beyond
            // the shape's radius of size / 2.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (size / 2) + shadowRadius, shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (size / 2), paint);
        }
    }

}
