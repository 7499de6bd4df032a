package net.qiujuer.genius.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for a UI library's loading spinner (net.qiujuer.genius.ui.widget.Loading), written from
 * NewsDetailFragment, OrganizationCommentFragment, ActivityCommentFragment and their web progress
 * clients, which find it in layouts and call start() and stop(). It draws a turning arc while
 * started.
 */
public class Loading extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean running;
    private float angle;

    public Loading(Context context) {
        this(context, null);
    }

    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        // Color and stroke width are fixed here and only View's own layout attributes apply,
        // whereas Genius' Loading reads its colors and line size from layout attributes.
        paint.setColor(0xFF3F8FD2);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        angle = (angle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
