/*
 * Caches child view lookups for each parent in a SparseArray stored as the parent's tag, so
 * repeated lookups of the same id skip findViewById.
 */
package com.zy.xab.common;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

    public static <T extends View> T findCachedView(View parentView, int id) {
        // The parent's tag must be null or this SparseArray; any other tag object causes a
        // ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) parentView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            parentView.setTag(viewHolder);
        }

        View cachedView = viewHolder.get(id);
        // An id that is not found caches null, so the lookup runs again on the next call and
        // returns null.
        if (cachedView == null) {
            cachedView = parentView.findViewById(id);
            viewHolder.put(id, cachedView);
        }
        // Unchecked cast: if the caller's T does not match the real view type, a
        // ClassCastException appears at the call site.
        return (T) cachedView;
    }
}
