/*
 * Shows one user's profile header, badges and a paged comment list, starting from the LoveUser
 * passed under LOVE_USER and updating it from several requests. initData reads that user first.
 * loadDetail fires status, account and profile requests whose callbacks write back into the
 * package-private fields user and donationCountText. loadData pages the comments. createHeaderView
 * must run before any bind method, because it assigns every view field those methods touch.
 * UserChatClickListener reads the user field at click time, so replacing it in onUserLoaded or
 * onDetailLoaded also changes who is chatted with.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.adapter.CommentListAdapter;
import com.zy.xab.api.LoveApi;
import com.zy.xab.adapter2.BaseDetailFragment;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.user.LoveBadge;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.NetworkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 人物详情<br/>
 * 参数：人物
 */
public class LoveUserDetailFragment extends BaseDetailFragment<LoveComment, LoveUser> {
    /**
     * 用户详情
     */
    LoveUser user;
    private CircleImageView avatarView;
    private TextView nickText;
    private TextView integralText;
    private TextView signatureText;
    private TextView descriptionText;
    private TextView skillsText;
    private TextView phoneText;
    /**
     * Package-private so DonationCountCallback can set the count label directly.
     */
    TextView donationCountText;
    TextView countText;

    private Button chatButton;

    private ImageView badgeType2View;

    private ImageView badgeType3View;

    private ImageView badgeType4View;

    private ImageView badgeType5View;

    private ImageView badgeType6View;

    private ImageView badgeType7View;

    private ImageView badgeType8View;

    private ImageView badgeType11View;

    private ImageView badgeType12View;

    private ImageView badgeType13View;

    private LinearLayout commentLayout;

    private LinearLayout donationLayout;

    private LinearLayout certificateLayout;

    private int startPage = 1;

    @Override
    protected void initData() {
        // Must be set before loadDonationCount, which reads user.getId().
        user = getArguments().getParcelable("LOVE_USER");

        // Sends the member links request only when NetworkUtil reports a connection; otherwise
        // this request is skipped.
        loadDonationCount();

        super.initData();
    }

    @Override
    protected void loadDetail() {
        /**
         * 捐赠次数
         */
        LoveApi.loadMemberStatus(user.getId(), donationCountCallback);

        // The account reply goes to LoveCountCallback through commentCallback.
        LoveApi.loadMemberAccount(user.getId(), commentCallback);

        // The profile reply reaches UserDetailCallback, which passes the user and badges to
        // onUserLoaded.
        LoveApi.loadMemberProfile(user.getId(), userCallback);

        // On the first page with a user from the arguments, the header is filled at once from that
        // user and the comment list is refreshed; otherwise the summary request fills it through
        // detailCallback.
        if (pageIndex == 0 && user != null) {
            bindUserInfo();
            refresh();
        } else {
            LoveApi.loadMemberSummary(user.getId(), detailCallback);
        }
    }

    /**
     * Fills the avatar and every header text from the current user field; calling it again simply
     * overwrites the earlier values.
     */
    private void bindUserInfo() {
        ImageLoader.loadImage(getImgLoader(), avatarView, user.getHeadPictureUrl(), R.drawable.fk, R.drawable.fk, false);
        nickText.setText(user.getNick());
        integralText.setText(String.valueOf(user.getIntegralQuantity()));
        signatureText.setText(user.getSignature());
        descriptionText.setText(user.getDescription());
        skillsText.setText(user.getPersonalSiklls());
        phoneText.setText(user.getPhone());

        // 当前登录用户不能与自身聊天
        if (AppContext.getInstance().isLoggedIn() && AppContext.getInstance().getUserId() == user.getId()) {
            // The button is only ever hidden here and never made visible again, so once hidden it
            // stays hidden for this view.
            chatButton.setVisibility(View.INVISIBLE);
        }

        // Each bind replaces the previous listener. The listener reads user at click time, so the
        // chat target follows the latest loaded user.
        chatButton.setOnClickListener(new UserChatClickListener(this, this));
    }

    private void loadDonationCount() {
        if (NetworkUtil.isNetworkAvailable()) {
            LoveApi.loadMemberLinks(user.getId(), new ShareCallback2(this));
        }
    }

    /**
     * Reveals one badge image per recognised identity type and gives it a click listener; unknown
     * types hit default and are ignored. Badges are never hidden here, so a later call can only
     * add images. Example: types "3" and "12" make badgeType3View and badgeType12View visible and
     * leave the others as the layout set them.
     */
    private void bindBadges(List<LoveBadge> badges) {
        for (LoveBadge badge : badges) {
            // A String switch throws NullPointerException if getIdentityType returns null; a
            // duplicate type sets the same view visible again with a fresh listener.
            switch (badge.getIdentityType()) {
                case "2":
                    badgeType2View.setVisibility(View.VISIBLE);

                    badgeType2View.setOnClickListener(new EnterpriseMedalClickListener(this));
                    break;

                case "3":
                    badgeType3View.setVisibility(View.VISIBLE);

                    badgeType3View.setOnClickListener(new OrganizationMedalClickListener(this));
                    break;

                case "4":
                    badgeType4View.setVisibility(View.VISIBLE);

                    badgeType4View.setOnClickListener(new SchoolMedalClickListener(this));
                    break;

                case "5":
                    badgeType5View.setVisibility(View.VISIBLE);

                    badgeType5View.setOnClickListener(new LoveAskClickListener(this));
                    break;

                case "6":
                    badgeType6View.setVisibility(View.VISIBLE);

                    badgeType6View.setOnClickListener(new LovePersonClickListener(this));
                    break;

                case "7":
                    badgeType7View.setVisibility(View.VISIBLE);

                    badgeType7View.setOnClickListener(new LoveStarClickListener(this));
                    break;

                case "8": // 实名勋章
                    badgeType8View.setVisibility(View.VISIBLE);

                    badgeType8View.setOnClickListener(new BadgeType8ClickListener(this));
                    break;

                case "11": // 义工勋章
                    badgeType11View.setVisibility(View.VISIBLE);

                    badgeType11View.setOnClickListener(new BadgeType11ClickListener(this));
                    break;

                case "12": // 爱心秘书
                    badgeType12View.setVisibility(View.VISIBLE);

                    badgeType12View.setOnClickListener(new BadgeType12ClickListener(this));
                    break;

                case "13": // 爱心车队
                    badgeType13View.setVisibility(View.VISIBLE);

                    badgeType13View.setOnClickListener(new BadgeType13ClickListener(this));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.k, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // With R.id.qt and a null share, control falls through to default and the base class
        // handles the item.
        switch (item.getItemId()) {
            case R.id.qt:  // 分享
                if (share != null) {
                    AppRouter.showShareDialog(getContext(), share);
                    handled = true;

                    break;
                }
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 当前登录用户不能与自身聊天
        if (AppContext.getInstance().isLoggedIn() && AppContext.getInstance().getUserId() == user.getId()) {
            // The own-profile check is repeated on each resume, so a login made while the fragment
            // was paused also hides the chat button.
            chatButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected View createHeaderView() {
        // Inflated with no parent, so layout attributes on the root that need a parent are not
        // applied.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.em, null);
        avatarView = (CircleImageView) headerView.findViewById(R.id.ox);
        nickText = (TextView) headerView.findViewById(R.id.hf);
        integralText = (TextView) headerView.findViewById(R.id.oy);
        signatureText = (TextView) headerView.findViewById(R.id.mc);
        descriptionText = (TextView) headerView.findViewById(R.id.oz);
        skillsText = (TextView) headerView.findViewById(R.id.p0);
        commentLayout = (LinearLayout) headerView.findViewById(R.id.p1);
        donationCountText = (TextView) headerView.findViewById(R.id.p2);
        donationLayout = (LinearLayout) headerView.findViewById(R.id.p3);
        countText = (TextView) headerView.findViewById(R.id.p4);
        phoneText = (TextView) headerView.findViewById(R.id.js);
        certificateLayout = (LinearLayout) headerView.findViewById(R.id.pe);
        badgeType2View = (ImageView) headerView.findViewById(R.id.p9);
        badgeType3View = (ImageView) headerView.findViewById(R.id.pd);
        badgeType4View = (ImageView) headerView.findViewById(R.id.pb);
        badgeType5View = (ImageView) headerView.findViewById(R.id.p6);
        badgeType6View = (ImageView) headerView.findViewById(R.id.p8);
        badgeType7View = (ImageView) headerView.findViewById(R.id.pa);
        badgeType8View = (ImageView) headerView.findViewById(R.id.p_);
        badgeType11View = (ImageView) headerView.findViewById(R.id.pc);
        badgeType12View = (ImageView) headerView.findViewById(R.id.p7);
        badgeType13View = (ImageView) headerView.findViewById(R.id.p5);
        // Mind the pairing: commentLayout opens the donation page, while donationLayout gets
        // LovePeopleClickListener.
        commentLayout.setOnClickListener(new DonationClickListener(this));
        donationLayout.setOnClickListener(new LovePeopleClickListener(this));
        certificateLayout.setOnClickListener(new CertificateClickListener(this));
        // chatButton is looked up last; bindUserInfo and onResume both dereference it, so they
        // depend on this method having run.
        chatButton = (Button) headerView.findViewById(R.id.k5);
        return headerView;
    }

    /**
     * Sends the comment id under the key memberCommentId; the reply goes to the inherited
     * deleteCommentCallback.
     */
    @Override
    protected void deleteComment(LoveComment comment) {
        //删除评论
        LoveApi.loadByKey(comment.getId(), ApiUrls.deleteMemberCommentUrl(), "memberCommentId", deleteCommentCallback);
    }

    @Override
    protected void sendComment(Editable commentStr) {
        // When removing the R.string.pf text from the hint leaves anything, the whole hint plus a
        // space is put before the typed text. For example, a hint of the pf text plus "A" leaves
        // "A" (length 1 > 0). A hint equal to the pf text leaves nothing, so only the typed
        // comment is sent.
        if (delegate.inputBar.getEditText().getHint().toString().replace(getString(R.string.pf), "").length() > 0) {
            // Both branches post to the same URL with the receiver keyed as receiveMember.id; only
            // the content string differs.
            LoveApi.submitContent(
                    AppContext.getInstance().getUserId(),
                    user.getId(),
                    delegate.inputBar.getEditText().getHint() + " " + commentStr.toString(),
                    ApiUrls.saveMemberCommentUrl(),
                    "receiveMember.id",
                    sendCommentCallback);
        } else {
            LoveApi.submitContent(
                    AppContext.getInstance().getUserId(),
                    user.getId(),
                    commentStr.toString(),
                    ApiUrls.saveMemberCommentUrl(),
                    "receiveMember.id",
                    sendCommentCallback);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Comments are paged by this user's id at the inherited pageIndex, with replies handed to
        // listCallback.
        LoveApi.loadPagedByKey(user.getId(), pageIndex, ApiUrls.getMemberCommentsUrl(), "memberId", listCallback);
    }

    @Override
    protected BaseListAdapter<LoveComment> createAdapter() {
        return new CommentListAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new LoveCommentsTypeToken(this).getType();
    }

    @Override
    protected Type getDetailType() {
        // UserDetailCallback parses the profile reply with this type, so it must stay
        // ApiResponse<LoveUser, List<LoveBadge>>.
        return new LoveUserBadgesTypeToken(this).getType();
    }

    @Override
    protected void onDetailLoaded(LoveUser loveUser) {
        // Rebinds only the header text and avatar; unlike onUserLoaded it leaves the badges
        // untouched.
        user = loveUser;

        bindUserInfo();
    }

    /**
     * 人物详情加载成功
     *
     * @param user
     */
    protected void onUserLoaded(LoveUser user, List<LoveBadge> badges) {
        // Stores the new user first because bindUserInfo reads the field, then reveals badges
        // before refilling the header.
        this.user = user;

        bindBadges(badges);
        bindUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancelled result refreshes the list and broadcasts LOVE_PEOPLE_REFRESH; RESULT_OK
        // or any other code changes nothing here.
        if (resultCode == Activity.RESULT_CANCELED) {
            refresh();

            // 发送刷新广播
            getActivity().sendBroadcast(new Intent("com.zy.xab.action.LOVE_PEOPLE_REFRESH"));
        }
    }

    /**
     * Field initializers run while the fragment is constructed, so these callbacks exist before
     * initData or loadDetail use them; each one is shared by every request of its kind.
     */
    protected final StringCallback userCallback = new UserDetailCallback(this);

    protected final StringCallback donationCountCallback = new DonationCountCallback(this);

    protected final StringCallback commentCallback = new LoveCountCallback(this);
}
