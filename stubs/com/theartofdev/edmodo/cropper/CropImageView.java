// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageView (library not served by
// any registry): a View that shows a bitmap with a crop window the user moves (drag inside) and resizes
// (drag a corner), and crops: the result is the crop window's pixels of the shown bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * A plain View that draws the bitmap and the crop window itself, unlike the library's
 * CropImageView, which is a FrameLayout holding an image view and a separate crop overlay view.
 */
public class CropImageView extends View {
    /** Longest side a loaded image is sampled down to. */
    private static final int MAX_LOADED_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final float touchRadius;

    private Bitmap bitmap;
    /** The crop window, in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    private int dragCorner = -1; // 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom, 4 move
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchRadius = 24 * context.getResources().getDisplayMetrics().density;
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the cropped bitmap, or the error that stopped it. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        public CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropRect();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        resetCropRect();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    /** Loads the image off the main thread, shows it, then tells the listener. */
    public void setImageUriAsync(Uri uri) {
        final Context context = getContext();
        // Each call starts its own thread, and nothing cancels an earlier load, so a slower
        // earlier load can show its image after a newer one. The library cancels a pending load
        // when a new one starts.
        new Thread(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try {
                loaded = decode(context, uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = loaded;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (result != null) {
                    setImageBitmap(result);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        }, "CropImageView-load").start();
    }

    /**
     * The image is shown just as decoded and is not turned by its EXIF orientation, unlike the
     * library, which rotates a loaded image by that tag.
     */
    private static Bitmap decode(Context context, Uri uri) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_LOADED_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + uri);
            }
            return bitmap;
        }
    }

    /** The crop window in pixels of the shown bitmap, or null with no bitmap. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        final Rect rect = new Rect();
        cropRect.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    /** The crop window's pixels, scaled down (keeping the aspect) to fit reqWidth x reqHeight. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        // With no image this throws, unlike the library's getCroppedImage, which returns null in
        // that case.
        if (bitmap == null) {
            throw new IllegalStateException("No image to crop");
        }
        return crop(bitmap, getCropRect(), reqWidth, reqHeight);
    }

    private static Bitmap crop(Bitmap source, Rect rect, int reqWidth, int reqHeight) {
        final Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
        final float scale = Math.min((float) reqWidth / rect.width(), (float) reqHeight / rect.height());
        if (scale >= 1f) {
            return cropped;
        }
        return Bitmap.createScaledBitmap(cropped,
                Math.max(1, Math.round(rect.width() * scale)), Math.max(1, Math.round(rect.height() * scale)), true);
    }

    /** Crops off the main thread and hands the CropResult to the listener on the main thread. */
    public void getCroppedImageAsync(int reqWidth, int reqHeight) {
        // The image and window are taken now, so later touches do not change this crop.
        final Bitmap source = bitmap;
        final Rect rect = getCropRect();
        new Thread(() -> {
            CropResult result;
            try {
                if (source == null) {
                    throw new IllegalStateException("No image to crop");
                }
                result = new CropResult(crop(source, rect, reqWidth, reqHeight), null);
            } catch (Exception e) {
                result = new CropResult(null, e);
            }
            final CropResult cropResult = result;
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, cropResult);
                }
            });
        }, "CropImageView-crop").start();
    }

    /** Centres the largest window (of the aspect ratio, when fixed) covering 80% of the image. */
    private void resetCropRect() {
        if (bitmap != null) {
            float width = bitmap.getWidth() * 0.8f;
            float height = bitmap.getHeight() * 0.8f;
            if (fixedAspectRatio) {
                final float ratio = (float) aspectRatioX / aspectRatioY;
                if (width / height > ratio) {
                    width = height * ratio;
                } else {
                    height = width / ratio;
                }
            }
            final float left = (bitmap.getWidth() - width) / 2;
            final float top = (bitmap.getHeight() - height) / 2;
            cropRect.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    private void updateImageMatrix() {
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()),
                Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateImageMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        final RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF window = new RectF();
        imageMatrix.mapRect(image);
        imageMatrix.mapRect(window, cropRect);
        canvas.drawRect(image.left, image.top, image.right, window.top, shadePaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = findTouchTarget(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    final float[] scale = new float[9];
                    imageMatrix.getValues(scale);
                    drag((event.getX() - lastX) / scale[Matrix.MSCALE_X], (event.getY() - lastY) / scale[Matrix.MSCALE_Y]);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                return true;
            default:
                return true;
        }
    }

    /**
     * Only the four corners and the inside of the window take a touch here, unlike the library,
     * where a single edge of the window can also be dragged on its own.
     */
    private int findTouchTarget(float x, float y) {
        updateImageMatrix();
        final RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        final float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i;
            }
        }
        return window.contains(x, y) ? 4 : -1;
    }

    /** Moves the window, or the dragged corner, by dx/dy bitmap pixels, keeping it inside the image. */
    private void drag(float dx, float dy) {
        final float width = bitmap.getWidth();
        final float height = bitmap.getHeight();
        if (dragCorner == 4) {
            dx = Math.max(-cropRect.left, Math.min(dx, width - cropRect.right));
            dy = Math.max(-cropRect.top, Math.min(dy, height - cropRect.bottom));
            cropRect.offset(dx, dy);
            return;
        }
        final float minSide = Math.min(width, height) / 10;
        final boolean left = dragCorner == 0 || dragCorner == 3;
        final boolean top = dragCorner == 0 || dragCorner == 1;
        // The corner opposite the dragged one stays put.
        final float anchorX = left ? cropRect.right : cropRect.left;
        final float anchorY = top ? cropRect.bottom : cropRect.top;
        float newWidth = Math.max(minSide, cropRect.width() + (left ? -dx : dx));
        float newHeight = Math.max(minSide, cropRect.height() + (top ? -dy : dy));
        newWidth = Math.min(newWidth, left ? anchorX : width - anchorX);
        newHeight = Math.min(newHeight, top ? anchorY : height - anchorY);
        if (fixedAspectRatio) {
            final float ratio = (float) aspectRatioX / aspectRatioY;
            if (newWidth / newHeight > ratio) {
                newWidth = newHeight * ratio;
            } else {
                newHeight = newWidth / ratio;
            }
        }
        cropRect.set(left ? anchorX - newWidth : anchorX, top ? anchorY - newHeight : anchorY,
                left ? anchorX : anchorX + newWidth, top ? anchorY : anchorY + newHeight);
    }
}
