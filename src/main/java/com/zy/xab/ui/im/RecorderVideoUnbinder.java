/*
 * ButterKnife Unbinder for RecorderVideoActivity that sets its five bound view fields to null.
 */
package com.zy.xab.ui.im;

import butterknife.Unbinder;

public class RecorderVideoUnbinder<T extends RecorderVideoActivity> implements Unbinder{
    private T target;

    protected RecorderVideoUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.btnStart = null;
        target.btnStop = null;
        target.mVideoView = null;
        target.chronometer = null;
        target.btn_switch = null;

    }

    @Override
    public final void unbind() {
        // Unbinding works once: target is dropped after the first call, so a second unbind throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        target = null;
    }
}
