/*
 * Zoomable image view that draws through its own Matrix. fitImageToView sets the zoom-1 fit and
 * records the fitted size. scaleImage multiplies currentZoom and post-scales the matrix.
 * fixTranslation and fixScaleTranslation clamp the translation so the picture's edges stay in
 * bounds. Gestures arrive through two detectors and a TouchHandler built in init, each given this
 * view. Sizes come from onMeasure, and a zoom asked for before the first onDraw is queued and
 * replayed there.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView with pinch zoom, drag, fling and double-tap zoom. The picture is drawn through
 * `matrix`; the scale type given by the layout or setScaleType only decides how the picture fits
 * at zoom 1. A single tap is a click and a long press a long click.
 */
public class TouchImageView extends ImageView {

    /**
     * A pinch may go this far past the limits before it springs back.
     */
    private static final float SUPER_MIN_MULTIPLIER = .75f;
    /**
     * Applied to maxScale in init: 1.25 × 3 gives a super maximum of 3.75, and 0.75 × 1 gives a
     * super minimum of 0.75.
     */
    private static final float SUPER_MAX_MULTIPLIER = 1.25f;

    enum State {NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM}

    Context context;
    /**
     * Gesture kind in progress; init starts it at NONE.
     */
    State state;
    /**
     * Zoom relative to the fitted picture: 1 is fitted, minScale to maxScale is the allowed range.
     */
    float currentZoom;
    /**
     * Set to 1 and 3 in init; superMinScale and superMaxScale are derived from them only there.
     */
    float minScale;
    float maxScale;
    private float superMinScale;
    private float superMaxScale;
    /**
     * Holds both the fit scale and the zoom; MTRANS_X and MTRANS_Y are the picture's top-left
     * corner in view pixels.
     */
    Matrix matrix;
    /**
     * Scratch array reused by every getValues call, so its contents hold only until the next call.
     */
    float[] matrixValues;
    /**
     * Set in onMeasure and 0 until then; fitImageToView does nothing while either size is 0.
     */
    int viewWidth;
    int viewHeight;
    /**
     * Size of the picture at zoom 1 once fitted into the view.
     */
    private float matchViewWidth;
    private float matchViewHeight;
    /**
     * The zoom-1 fit type; it is never MATRIX, because setScaleType sends MATRIX to the superclass
     * only.
     */
    private ScaleType scaleType;
    /**
     * Cleared on a picture or fit-type change so the next onMeasure refits even at an unchanged
     * size; set again on each draw.
     */
    private boolean imageRenderedAtLeastOnce;
    /**
     * Set on the first draw and never cleared; until then setZoom only queues its request.
     */
    private boolean onDrawReady;
    /**
     * A zoom asked for before the first draw (for example restored state), applied in onDraw.
     */
    private SavedState delayedZoomVariables;

    FlingAnimation fling;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnTouchListener userTouchListener;
    TouchCallback touchCallback;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Calls the superclass directly so a tap counts as a click.
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        matrix = new Matrix();
        matrixValues = new float[9];
        currentZoom = 1;
        // ImageView's constructor may call setScaleType with the type from XML before init runs. A
        // field with no initializer keeps that value, so FIT_CENTER is used only when no type was
        // set.
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        minScale = 1;
        maxScale = 3;
        superMinScale = SUPER_MIN_MULTIPLIER * minScale;
        superMaxScale = SUPER_MAX_MULTIPLIER * maxScale;
        // Installed before switching to MATRIX so the first draw uses this matrix.
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setState(State.NONE);
        onDrawReady = false;
        // Goes to the superclass because this class's setOnTouchListener only stores the user's
        // listener.
        super.setOnTouchListener(new TouchHandler(this));
    }

    /**
     * The view keeps its own touch handling; a listener set here is told about every event too.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        userTouchListener = l;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageChanged();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        imageChanged();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageChanged();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        imageChanged();
    }

    /**
     * A new picture starts fitted at zoom 1. ImageView's constructor may set a picture before the
     * fields exist, hence the null check.
     */
    private void imageChanged() {
        if (matrix == null) {
            return;
        }
        // Forces a refit in the next onMeasure, since viewWidth may still be 0 and make the call
        // below do nothing.
        imageRenderedAtLeastOnce = false;
        fitImageToView();
    }

    /**
     * MATRIX is the view's own drawing mode; any other type is kept as the fit at zoom 1.
     */
    @Override
    public void setScaleType(ScaleType type) {
        // MATRIX only switches the superclass's drawing mode and leaves the stored fit type as it
        // was.
        if (type == ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX);
        } else {
            scaleType = type;
            // Before the first draw the type is only stored; the fit in onMeasure will apply it.
            if (onDrawReady) {
                imageRenderedAtLeastOnce = false;
                fitImageToView();
            }
        }
    }

    @Override
    public ScaleType getScaleType() {
        // Reports the fit type, not the MATRIX mode used for drawing.
        return scaleType;
    }

    void setState(State state) {
        this.state = state;
    }

    float getImageWidth() {
        // Fitted width times zoom, e.g. a fitted width of 400 at zoom 2 gives 800.
        return matchViewWidth * currentZoom;
    }

    float getImageHeight() {
        return matchViewHeight * currentZoom;
    }

    /**
     * While zoomed in the picture may be dragged sideways; at its edge the parent (a ViewPager)
     * gets the drag instead.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // E.g. view 400 and picture 800: at x = 0, scrolling with direction < 0 is refused. At x =
        // -400, 400 + 400 + 1 >= 800 refuses direction > 0. The 1 px slack absorbs rounding.
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        if (getImageWidth() < viewWidth) {
            return false;
        } else if (x >= -1 && direction < 0) {
            return false;
        } else if (Math.abs(x) + viewWidth + 1 >= getImageWidth() && direction > 0) {
            return false;
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putFloat("saveScale", currentZoom);
        // The centre is saved as fractions of the picture, so it still applies if the view's size
        // differs after restore.
        PointF center = getScrollPosition();
        bundle.putFloat("focusX", center.x);
        bundle.putFloat("focusY", center.y);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The saved zoom is queued because the view may not be measured yet; onDraw replays it
            // through setZoom.
            delayedZoomVariables = new SavedState(this, bundle.getFloat("saveScale"),
                    bundle.getFloat("focusX"), bundle.getFloat("focusY"), scaleType);
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            return;
        }
        // State that is not a Bundle goes straight to the superclass.
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set before the replay so setZoom runs instead of queuing the request again.
        onDrawReady = true;
        imageRenderedAtLeastOnce = true;
        if (delayedZoomVariables != null) {
            SavedState zoom = delayedZoomVariables;
            // Cleared before the call so the request runs only once.
            delayedZoomVariables = null;
            setZoom(zoom.scale, zoom.focusX, zoom.focusY, zoom.scaleType);
        }
        super.onDraw(canvas);
    }

    /**
     * Zooms to scale with the picture point (focusX, focusY), given as fractions of its width and
     * height, in the middle of the view. Before the first draw the request is kept for onDraw.
     */
    public void setZoom(float scale, float focusX, float focusY, ScaleType scaleType) {
        if (!onDrawReady) {
            delayedZoomVariables = new SavedState(this, scale, focusX, focusY, scaleType);
            return;
        }
        if (scaleType != this.scaleType) {
            setScaleType(scaleType);
        }
        // Resets the zoom so that scale is absolute: scaleImage multiplies a zoom of 1 by scale.
        currentZoom = 1;
        fitImageToView();
        // The super range applies here, so a scale of 5 is clamped to 3.75.
        scaleImage(scale, viewWidth / 2, viewHeight / 2, true);
        matrix.getValues(matrixValues);
        // E.g. focusX 0.5, picture width 800 and view 400 give transX -(400 - 200) = -200, which
        // puts the picture's middle at the view's centre.
        matrixValues[Matrix.MTRANS_X] = -((focusX * getImageWidth()) - (viewWidth * 0.5f));
        matrixValues[Matrix.MTRANS_Y] = -((focusY * getImageHeight()) - (viewHeight * 0.5f));
        matrix.setValues(matrixValues);
        // Clamping can move a focus near the picture's edge away from the view's centre.
        fixTranslation();
        setImageMatrix(matrix);
    }

    /**
     * The picture point in the middle of the view, as fractions of the picture's width and height.
     */
    private PointF getScrollPosition() {
        Drawable drawable = getDrawable();
        // Guards the divisions below and in transformTouchToBitmap; an unmeasured or empty view
        // reports the centre (0.5, 0.5).
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || matchViewWidth == 0 || matchViewHeight == 0) {
            return new PointF(.5f, .5f);
        }
        // Clipping keeps both fractions within 0..1.
        PointF point = transformTouchToBitmap(viewWidth / 2, viewHeight / 2, true);
        point.x /= drawable.getIntrinsicWidth();
        point.y /= drawable.getIntrinsicHeight();
        return point;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a picture the view takes the size it is offered, so loaders that wait for a
        // size can still deliver one.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            return;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int oldWidth = viewWidth;
        int oldHeight = viewHeight;
        // Measured from the picture's own size, as setViewSize decides by measure mode.
        viewWidth = setViewSize(widthMode, widthSize, drawableWidth);
        viewHeight = setViewSize(heightMode, heightSize, drawableHeight);
        setMeasuredDimension(viewWidth, viewHeight);

        // A new size refits the picture; other layout passes keep the user's zoom.
        if (oldWidth != viewWidth || oldHeight != viewHeight || !imageRenderedAtLeastOnce) {
            fitImageToView();
        }
    }

    /**
     * EXACTLY uses the offered size, AT_MOST uses the smaller of the offer and the picture, and
     * UNSPECIFIED uses the picture. E.g. AT_MOST 500 with a picture 800 wide gives 500.
     */
    private int setViewSize(int mode, int size, int drawableSize) {
        int viewSize;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                viewSize = size;
                break;
            case MeasureSpec.AT_MOST:
                viewSize = Math.min(drawableSize, size);
                break;
            default:
                viewSize = drawableSize;
                break;
        }
        return viewSize;
    }

    /**
     * Fits the picture into the view by scaleType at zoom 1, centred.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        // E.g. view 400×300 and picture 800×400 give scaleX 0.5 and scaleY 0.75. FIT_CENTER takes
        // 0.5, so the picture is 400×200 and sits 50 px down.
        float scaleX = (float) viewWidth / drawableWidth;
        float scaleY = (float) viewHeight / drawableHeight;
        switch (scaleType) {
            case CENTER:
                scaleX = scaleY = 1;
                break;
            case CENTER_CROP:
                // In the same example CENTER_CROP takes 0.75, giving 600×300 and a translation of
                // -100 that crops both sides evenly.
                scaleX = scaleY = Math.max(scaleX, scaleY);
                break;
            case CENTER_INSIDE:
                // Never scales up past the picture's own size.
                scaleX = scaleY = Math.min(1, Math.min(scaleX, scaleY));
                break;
            case FIT_XY:
                break;
            default:
                // FIT_CENTER and the types this view does not handle fit the whole picture.
                scaleX = scaleY = Math.min(scaleX, scaleY);
                break;
        }

        float redundantXSpace = viewWidth - (scaleX * drawableWidth);
        float redundantYSpace = viewHeight - (scaleY * drawableHeight);
        // The same as scaleX × drawableWidth; this is the base that getImageWidth multiplies by
        // currentZoom.
        matchViewWidth = viewWidth - redundantXSpace;
        matchViewHeight = viewHeight - redundantYSpace;
        currentZoom = 1;
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);
        // A centred fit is already within the allowed range, so this usually changes nothing here.
        fixTranslation();
        setImageMatrix(matrix);
    }

    /**
     * Pulls the picture back so no gap opens at an edge it covers, and keeps a picture smaller
     * than the view inside it.
     */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        // getImageWidth reads currentZoom, so currentZoom must match the matrix scale for the
        // clamp to hold.
        float fixTransX = getFixTranslation(transX, viewWidth, getImageWidth());
        float fixTransY = getFixTranslation(transY, viewHeight, getImageHeight());
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * fixTranslation, then centres each side on which the picture is smaller than the view.
     */
    void fixScaleTranslation() {
        fixTranslation();
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        matrix.setValues(matrixValues);
    }

    /**
     * Gives the shift that brings trans into range. E.g. view 400 and content 800 allow -400..0,
     * so trans 50 returns -50 and trans -450 returns 50. Content 300 allows 0..100.
     */
    private float getFixTranslation(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /**
     * A picture that fits on this side is not dragged along it.
     */
    float getFixDragTranslation(float delta, float viewSize, float contentSize) {
        // Returns the delta unchanged only when the content is larger than the view on that side.
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    /**
     * Multiplies the zoom by deltaScale around the focus, clamped to minScale..maxScale, or to the
     * wider super range while a pinch is still going on.
     */
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lowerScale;
        float upperScale;
        if (stretchImageToSuper) {
            lowerScale = superMinScale;
            upperScale = superMaxScale;
        } else {
            lowerScale = minScale;
            upperScale = maxScale;
        }

        float origScale = currentZoom;
        // E.g. zoom 2.8 and delta 1.2 give 3.36, which is above 3. The zoom becomes 3 and the
        // delta 3/2.8 ≈ 1.071, so the matrix scale stays equal to currentZoom.
        currentZoom *= deltaScale;
        if (currentZoom > upperScale) {
            currentZoom = upperScale;
            deltaScale = upperScale / origScale;
        } else if (currentZoom < lowerScale) {
            currentZoom = lowerScale;
            deltaScale = lowerScale / origScale;
        }

        // Scaling about the focus keeps that point fixed on screen.
        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        // Uses fixScaleTranslation so a picture shrunk below the view size is centred, not left at
        // an edge.
        fixScaleTranslation();
    }

    /**
     * View coordinates to picture pixel coordinates; with clipToBitmap the result stays inside
     * the picture.
     */
    PointF transformTouchToBitmap(float x, float y, boolean clipToBitmap) {
        matrix.getValues(matrixValues);
        // Needs a drawable with a non-zero size and a non-zero fitted size; getScrollPosition
        // checks these before calling.
        float origW = getDrawable().getIntrinsicWidth();
        float origH = getDrawable().getIntrinsicHeight();
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        // E.g. transX -200, fitted and zoomed width 800 and intrinsic width 1600: x = 200 gives
        // (400 × 1600) / 800 = 800.
        float finalX = ((x - transX) * origW) / getImageWidth();
        float finalY = ((y - transY) * origH) / getImageHeight();

        if (clipToBitmap) {
            finalX = Math.min(Math.max(finalX, 0), origW);
            finalY = Math.min(Math.max(finalY, 0), origH);
        }
        return new PointF(finalX, finalY);
    }

    /**
     * Picture pixel coordinates to view coordinates.
     */
    PointF transformBitmapToTouch(float bx, float by) {
        matrix.getValues(matrixValues);
        float origW = getDrawable().getIntrinsicWidth();
        float origH = getDrawable().getIntrinsicHeight();
        // The inverse of transformTouchToBitmap: pixels become fractions, then are placed along
        // the zoomed size.
        float px = bx / origW;
        float py = by / origH;
        float finalX = matrixValues[Matrix.MTRANS_X] + getImageWidth() * px;
        float finalY = matrixValues[Matrix.MTRANS_Y] + getImageHeight() * py;
        return new PointF(finalX, finalY);
    }

    void compatPostOnAnimation(Runnable runnable) {
        // postOnAnimation needs API 16; older devices wait 16 ms (1000/60 with integer division),
        // about one frame at 60 fps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postOnAnimation(runnable);
        } else {
            postDelayed(runnable, 1000 / 60);
        }
    }
}
