package com.zy.xab.widget;

/**
 * ItemTouchCallback forwards drag moves and swipe dismissals to this interface.
 */
public interface ItemTouchListener {
    /**
     * 当用户拖动移动了ItemView时触发的回调
     *
     * @param srcPosition  移动前的position
     * @param destPosition 移动后的position
     *
     * @return 是否处理了此次移动
     */
    boolean onItemMove(int srcPosition, int destPosition);

    /**
     * 当ItemView被删除时候，触发的回调
     *
     * @param position 被删除View对应的position
     */
    void onItemDismiss(int position);
}
