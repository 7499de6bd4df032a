/*
 * Handles all touches on a TouchImageView. Each event first goes to the scale and gesture
 * detectors. Then, only in NONE, DRAG or FLING state, single-finger drags move the image within
 * limits. Finally the matrix is applied and the user's touch listener and the touch callback are
 * notified.
 */
package com.zy.xab.widget;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchHandler implements View.OnTouchListener {

    final TouchImageView owner;
    private PointF lastTouch;

    TouchHandler(TouchImageView view) {
        owner = view;
        lastTouch = new PointF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors run before the drag logic so a pinch can switch the state to ZOOM and keep
        // this event from dragging.
        owner.scaleDetector.onTouchEvent(event);
        owner.gestureDetector.onTouchEvent(event);
        PointF curTouch = new PointF(event.getX(), event.getY());

        if (owner.state == TouchImageView.State.NONE || owner.state == TouchImageView.State.DRAG || owner.state == TouchImageView.State.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(curTouch);
                    // Touching down stops a running fling so the finger takes over.
                    if (owner.fling != null) {
                        owner.fling.cancelFling();
                    }
                    owner.setState(TouchImageView.State.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (owner.state == TouchImageView.State.DRAG) {
                        float deltaX = curTouch.x - lastTouch.x;
                        float deltaY = curTouch.y - lastTouch.y;
                        // The raw finger delta is passed through getFixDragTranslation with the
                        // view and image sizes before it moves the matrix, and fixTranslation then
                        // corrects the result.
                        float fixTransX = owner.getFixDragTranslation(deltaX, owner.viewWidth, owner.getImageWidth());
                        float fixTransY = owner.getFixDragTranslation(deltaY, owner.viewHeight, owner.getImageHeight());
                        owner.matrix.postTranslate(fixTransX, fixTransY);
                        owner.fixTranslation();
                        lastTouch.set(curTouch.x, curTouch.y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    owner.setState(TouchImageView.State.NONE);
                    break;
            }
        }

        owner.setImageMatrix(owner.matrix);

        if (owner.userTouchListener != null) {
            owner.userTouchListener.onTouch(v, event);
        }

        if (owner.touchCallback != null) {
            owner.touchCallback.onTouchChanged();
        }
        // Returning true consumes every event, so the view's own onTouchEvent is not called.
        return true;
    }
}
