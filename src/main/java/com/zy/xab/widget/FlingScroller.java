/*
 * Gives FlingAnimation one fling interface that forwards every call to a Scroller below
 * Gingerbread or to an OverScroller otherwise. The choice is made once in the constructor by SDK
 * level.
 */
package com.zy.xab.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class FlingScroller {
    /**
     * Set at construction time. Exactly one of scroller and overScroller is created, and every
     * method reads this flag to pick it.
     */
    boolean useLegacyScroller;
    Scroller scroller;
    OverScroller overScroller;
    final TouchImageView view;

    public FlingScroller(final TouchImageView view, Context context) {
        this.view = view;
        // Since Scroller and OverScroller do not share a base class,
        // a clean way to have the same access to both classes is to
        // wrap them in a new FlingScroller class
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            useLegacyScroller = true;
            scroller = new Scroller(context);
        } else {
            useLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * Positions stay clamped to min and max on each axis, so equal bounds lock that axis.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (useLegacyScroller) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {
        if (useLegacyScroller) {
            scroller.forceFinished(finished);
        } else {
            overScroller.forceFinished(finished);
        }
    }

    public boolean isFinished() {
        return useLegacyScroller ? scroller.isFinished() : overScroller.isFinished();
    }

    /**
     * Returns true while the fling still has frames, and FlingAnimation stops reposting itself
     * once this is false.
     */
    public boolean computeScrollOffset() {
        if (useLegacyScroller) {
            return scroller.computeScrollOffset();
        } else {
            overScroller.computeScrollOffset();
            return overScroller.computeScrollOffset();
        }
    }

    /**
     * Returns the current absolute position as last updated by computeScrollOffset.
     */
    public int getCurrX() {
        return useLegacyScroller ? scroller.getCurrX() : overScroller.getCurrX();
    }

    public int getCurrY() {
        return useLegacyScroller ? scroller.getCurrY() : overScroller.getCurrY();
    }
}
