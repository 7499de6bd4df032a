/*
 * List adapter for GiveLove donations. Each row shows the first picture or a default image, the
 * title, unit points and creation date, plus listeners for details, the image gallery and an
 * action button. Rows with audit status 1 or 5 show the action button, and status 5 relabels it.
 * Other rows show the status description instead. The dialog field is set by
 * GiveLoveAuditClickListener and dismissed by DonateCallback, so the adapter tracks one confirm
 * dialog at a time.
 */
package com.zy.xab.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DateFormatter;

public class GiveLoveAdapter3 extends BaseListAdapter<GiveLove> {

    /**
     * Holds the most recently shown confirm dialog; each audit click replaces it, and
     * DonateCallback dismisses whichever one it holds.
     */
    AlertDialog dialog;

    public GiveLoveAdapter3(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dn;
    }

    /**
     * Builds one dialog button listener; integral is passed on as the listener's final unitScore
     * argument.
     */
    DialogInterface.OnClickListener createConfirmListener(int wishId, int userId, int loveId, boolean isEnable, int integral, Context context, TextView textView, Button button) {
        return new ConfirmDonateClickListener(this, wishId, userId, loveId, isEnable, context, textView, button, integral);
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove item, int position) {

        // An empty picture list falls back to the default drawable.
        if(!item.getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, item.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }
        holder.setText(R.id.kc, item.getTitle());
        holder.setText(R.id.jj, "积分：" + String.valueOf(item.getUnitIntegral()));

        // Only the date part is shown, with pattern yyyy-MM-dd.
        String date = DateFormatter.format(item.getCreateTime(), "yyyy-MM-dd");
        holder.setText(R.id.kd, date);

        holder.setOnClickListener2(R.id.mu, new GiveLoveDetailClickListener3(this, item));
        holder.setOnClickListener2(R.id.jk, new GiveLoveImageClickListener(this, item));

        // Both branches set the visibility of both views, because reused rows may carry state from
        // another item.
        if( "1".equals(item.getAuditStatus()) || "5".equals(item.getAuditStatus()) ) {
            holder.hide(R.id.k9);
            holder.show(R.id.mv);
            // Only status 5 sets the button text; status 1 leaves it as it is.
            if( "5".equals(item.getAuditStatus()) ) {
                holder.setText(R.id.mv, "领取");
            }

        } else {
            holder.show(R.id.k9);
            holder.hide(R.id.mv);
            holder.setText(R.id.k9, item.getAuditStatusDescription());
        }

        // These views are captured so the audit listener and DonateCallback can update this row's
        // status text and button after the server replies.
        TextView textView = (TextView) holder.findView(R.id.k9);
        Button button = (Button) holder.findView(R.id.mv);

        holder.setOnClickListener2(R.id.mv, new GiveLoveAuditClickListener(this, item, textView, button));

    }

    /**
     * Opens the love-fruit page; it is called directly for status 5 and after a successful accept
     * in DonateCallback.
     */
    final void startAddApplyLoveFruit(int giveLoveId, int score, int wishId, Context context) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_GIVE_LOVE_ID", giveLoveId);
        args.putInt("BUNDLE_KEY_UNIT_SCORE", score);
        args.putInt("BUNDLE_KEY_DONATE_TO_WISH_ID", wishId);
        AppRouter.startSimpleBackWithArgs(context, SimpleBackPage.ADD_APPLY_LOVE_FRUIT, args);
    }
}
