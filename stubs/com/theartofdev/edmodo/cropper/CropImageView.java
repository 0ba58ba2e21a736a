/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView: an ImageView that fits the picture in
 * the view and draws a crop window over it. The window starts as the whole picture (or the largest
 * centred window of the aspect ratio); dragging near an edge moves that edge, dragging inside moves
 * the window. getCroppedImage() cuts the picture to the window.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that draws its own crop window over the picture, where the library's CropImageView
 * is a FrameLayout holding an ImageView and a separate overlay view.
 */
public class CropImageView extends ImageView {
    public enum Guidelines {OFF, ON_TOUCH, ON}

    public enum CropShape {RECTANGLE, OVAL}

    private static final int NONE = 0, MOVE = 1, LEFT = 2, TOP = 3, RIGHT = 4, BOTTOM = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    /** The crop window in picture pixels. */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectX, aspectY;
    private int dragging = NONE;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        maskPaint.setColor(0x88000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        resetWindow();
        super.setImageBitmap(bm);
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** 0, 0 leaves the window free. */
    void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetWindow();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.round(window.left), top = Math.round(window.top);
        return Bitmap.createBitmap(bitmap, left, top,
                Math.max(1, Math.round(window.right) - left), Math.max(1, Math.round(window.bottom) - top));
    }

    private void resetWindow() {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        // Here the window starts as the whole picture, or its largest centred window of the ratio;
        // the library by default starts it inset by a tenth of the picture on each side.
        window.set(0, 0, w, h);
        if (aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / (float) aspectY;
            if (w / h > ratio) window.inset((w - h * ratio) / 2, 0);
            else window.inset(0, (h - w / ratio) / 2);
        }
        invalidate();
    }

    /** Picture pixels to view pixels: fitted and centred in the padded area. */
    private float scale() {
        return Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) bitmap.getWidth(),
                (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) bitmap.getHeight());
    }

    private float offsetX(float scale) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - bitmap.getWidth() * scale) / 2;
    }

    private float offsetY(float scale) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0) return;
        float s = scale(), dx = offsetX(s), dy = offsetY(s);
        RectF shown = new RectF(dx + window.left * s, dy + window.top * s, dx + window.right * s, dy + window.bottom * s);
        // The picture outside the window is dimmed.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) outside.addOval(shown, Path.Direction.CW);
        else outside.addRect(shown, Path.Direction.CW);
        canvas.drawPath(outside, maskPaint);
        if (cropShape == CropShape.OVAL) canvas.drawOval(shown, linePaint);
        else canvas.drawRect(shown, linePaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragging != NONE)) {
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3, y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, linePaint);
                canvas.drawLine(shown.left, y, shown.right, y, linePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) return false;
        float s = scale();
        // The touch point in picture pixels.
        float x = (event.getX() - offsetX(s)) / s, y = (event.getY() - offsetY(s)) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = pick(x, y, 24 * getResources().getDisplayMetrics().density / s);
                // A drag on the window is kept from a parent pager.
                if (dragging != NONE) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return event.getActionMasked() != MotionEvent.ACTION_DOWN || dragging != NONE;
    }

    /** The nearest edge within reach, else MOVE inside the window, else NONE. */
    private int pick(float x, float y, float reach) {
        // Only one edge or the whole window can be caught here; the library also lets a corner be
        // dragged, which moves two edges at once.
        boolean inX = x > window.left - reach && x < window.right + reach;
        boolean inY = y > window.top - reach && y < window.bottom + reach;
        float[] distance = {inY ? Math.abs(x - window.left) : reach, inX ? Math.abs(y - window.top) : reach,
                inY ? Math.abs(x - window.right) : reach, inX ? Math.abs(y - window.bottom) : reach};
        int edge = NONE;
        float best = reach;
        for (int i = 0; i < 4; i++) {
            if (distance[i] < best) {
                best = distance[i];
                edge = LEFT + i;
            }
        }
        if (edge == NONE && window.contains(x, y)) edge = MOVE;
        return edge;
    }

    private void drag(float x, float y) {
        float w = bitmap.getWidth(), h = bitmap.getHeight(), min = Math.min(w, h) / 10;
        switch (dragging) {
            case MOVE:
                window.offset(x - lastX, y - lastY);
                break;
            case LEFT:
                window.left = Math.max(0, Math.min(x, window.right - min));
                break;
            case RIGHT:
                window.right = Math.min(w, Math.max(x, window.left + min));
                break;
            case TOP:
                window.top = Math.max(0, Math.min(y, window.bottom - min));
                break;
            case BOTTOM:
                window.bottom = Math.min(h, Math.max(y, window.top + min));
                break;
            default:
                return;
        }
        if (aspectX > 0 && aspectY > 0 && dragging != MOVE) keepRatio(w, h);
        // Keeps the window inside the picture.
        window.offset(Math.max(-window.left, Math.min(0, w - window.right)), Math.max(-window.top, Math.min(0, h - window.bottom)));
    }

    /** After an edge moved: sizes the other side to the ratio, centred, within the picture. */
    private void keepRatio(float w, float h) {
        float ratio = aspectX / (float) aspectY;
        float cx = window.centerX(), cy = window.centerY();
        if (dragging == LEFT || dragging == RIGHT) {
            float width = Math.min(window.width(), h * ratio);
            if (dragging == LEFT) window.left = window.right - width;
            else window.right = window.left + width;
            window.top = cy - width / ratio / 2;
            window.bottom = cy + width / ratio / 2;
        } else {
            float height = Math.min(window.height(), w / ratio);
            if (dragging == TOP) window.top = window.bottom - height;
            else window.bottom = window.top + height;
            window.left = cx - height * ratio / 2;
            window.right = cx + height * ratio / 2;
        }
    }
}
