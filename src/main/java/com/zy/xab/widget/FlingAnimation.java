/*
 * Runs a fling on a TouchImageView frame by frame. The constructor sets FLING state and starts a
 * FlingScroller from the image's current translation, within limits that keep the image covering
 * the view. Each run adds the scroller's movement since the previous frame to the view's matrix
 * and reposts itself until the scroller finishes.
 */
package com.zy.xab.widget;

import android.graphics.Matrix;

class FlingAnimation implements Runnable {
    FlingScroller scroller;
    int lastX;
    int lastY;
    final TouchImageView owner;

    FlingAnimation(TouchImageView view, int velocityX, int velocityY) {
        owner = view;
        view.setState(TouchImageView.State.FLING);
        scroller = new FlingScroller(view, view.context);
        view.matrix.getValues(view.matrixValues);

        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // An image wider than the view may move from viewWidth minus imageWidth up to 0; a 1000 px
        // view and a 1500 px image give -500 to 0. Otherwise the axis stays locked at its start.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;

        } else {
            minX = maxX = startX;
        }

        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;

        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancelFling() {
        if (scroller != null) {
            owner.setState(TouchImageView.State.NONE);
            scroller.forceFinished(true);
        }
    }


    @Override
    public void run() {
        if (owner.touchCallback != null) {
            owner.touchCallback.onTouchChanged();
        }

        // A finished scroller is dropped, so a later cancelFling does nothing.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // The scroller reports absolute positions, so only the change since the last frame is
            // added to the matrix, which already holds the earlier moves.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            owner.matrix.postTranslate(transX, transY);
            owner.fixTranslation();
            owner.setImageMatrix(owner.matrix);
            owner.compatPostOnAnimation(this);
        }
    }
}
