/*
 * Lists XabMessage rows and sends a tapped message to the page or request its type calls for.
 * bindItem sets the time, title and content, colours both texts by state, and sets nw by whether a
 * linked business id exists. It then attaches an XabMessageClickListener that holds the row's text
 * views and the state-"1" colour. That listener calls handleMessageType, whose network branches
 * pass this adapter to response callbacks, and then sends the message's state update.
 */
package com.zy.xab.adapter;

import android.os.Build;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.XabMessage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DateFormatter;

public class XabMessageAdapter extends BaseListAdapter<XabMessage> {

    public XabMessageAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e2;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, XabMessage t, int position) {
        holder.setText(R.id.ns, DateFormatter.formatTime(t.getCreateTime()));
        holder.setText(R.id.nu, t.getTitle());
        holder.setText(R.id.nv, t.getContent());

        // title2 becomes the colour for state "1" and content2 the colour for any other state;
        // both text views always take the same one.
        int title2;
        int content2;
        // Above Android N the colours come from Context.getColor; lower levels read the same
        // resources through Resources.getColor.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            title2 = holder.getItemView().getContext().getColor(R.color.f_);
            content2 = holder.getItemView().getContext().getColor(R.color.a4);
        } else {
            title2 = holder.getItemView().getContext().getResources().getColor(R.color.f_);
            content2 = holder.getItemView().getContext().getResources().getColor(R.color.a4);
        }
        // Writing "1".equals(...) keeps a null state from throwing; a null state falls into the
        // else branch and gets content2.
        if ("1".equals(t.getState())) {
            holder.setTextColor(R.id.nu, title2);
            holder.setTextColor(R.id.nv, title2);
        } else {
            holder.setTextColor(R.id.nu, content2);
            holder.setTextColor(R.id.nv, content2);
        }
        // nw is shown when no business id is linked. When one is linked, nw is made invisible,
        // which keeps its space in the layout.
        if (t.getLinkBusinessId() == null) {
            holder.show(R.id.nw);
        } else {
            holder.invisible(R.id.nw);
        }

        // The two text views and title2 are handed to the listener so its callback can recolour
        // this row once the server replies.
        TextView nu = (TextView) holder.findView(R.id.nu);
        TextView nv = (TextView) holder.findView(R.id.nv);
        holder.setOnClickListener2(R.id.nt,
                new XabMessageClickListener(XabMessageAdapter.this, t, nu, title2, nv));
    }

    /**
     * Routes a message by its type string. type must be non-null, and unknown types do nothing.
     * Branches that need businessId do nothing when it is null, as bindItem treats such a message.
     */
    public void handleMessageType(String type, Integer businessId) {
        // Types are matched as exact, case-sensitive strings, and at most one branch runs.
        if (type.equals("MSG_TYPE_GIVE_LOVE_APPOINT") && businessId != null) {
            AppRouter.startSimpleBackWithArgs(context,
                    SimpleBackPage.DONATE_TO_MY_WISH, AppContext.bundleWithInt(
                            "BUNDLE_KEY_CATALOG", businessId.intValue()));
        } else if (type.equals("MSG_TYPE_RECEIVE") && businessId != null) {
            // Sends apply type "1" for the business id; ApplyReceiveCallback shows progress and,
            // on success, opens the receive detail page.
            LoveApi.updateApplyType(businessId.intValue(), "1", new ApplyReceiveCallback(
                    XabMessageAdapter.this));

        } else if (type.equals("MSG_TYPE_RECEIVE_LOGISTCS") && businessId != null) {
            LoveApi.loadLogistics(businessId, new LoveLogisticsCallback(
                    XabMessageAdapter.this));

        } else if (type.equals("MSG_TYPE_MECHANISM_REGIST_AUDIT")) {
            AppRouter.startSimpleBack(context, SimpleBackPage.MY_ORG_MENU);

        } else if (type.equals("MSG_TYPE_APPLY_JOIN_MECHANISM")) {
            AppRouter.startSimpleBack(context, SimpleBackPage.MANAGE_MY_ORG_JOIN_APPLY);

        } else if (type.equals("MSG_TYPE_IDENTIY_AUTHENTICATION")) {
            // 没有对应的
        } else if (type.equals("MSG_TYPE_CERTIFICATE_ISSUE")) {
            // Uses the current user id from AppContext instead of businessId, so this branch runs
            // even when businessId is null.
            LoveApi.loadMemberSummary(AppContext.getInstance().getUserId(),
                    new LoveUserCallback(XabMessageAdapter.this));

        } else if (type.equals("MSG_TYPE_GIVE_LOVE_AUDIT") && businessId != null) {
            LoveApi.loadLove(businessId.intValue(), new GiveLoveCallback(XabMessageAdapter.this));

        } else if (type.equals("MSG_TYPE_WISH_AUDIT") && businessId != null) {
            LoveApi.loadWish(businessId.intValue(), new LoveWishCallback(XabMessageAdapter.this));

        }
    }
}
