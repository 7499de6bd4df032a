/*
 * Shows one love user's portrait, nick, phone and address, read from the fragment arguments, and
 * opens that user's detail page when the portrait is tapped. initData writes to the bound view
 * fields, so binding must have happened before it runs.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoveVolunteerContactInfoFragment extends BaseFragment2 {
    @BindView(R.id.jr)
    CircleImageView mPortrait;
    @BindView(R.id.hf)
    TextView mNick;
    @BindView(R.id.js)
    TextView mPhone;
    @BindView(R.id.jt)
    TextView mAddress;
    private LoveUser loveUser;


    @Override
    protected int getLayoutId() {
        return R.layout.cu;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing arguments bundle throws here, and a missing LoveUser entry leaves loveUser
        // null, so the first getter below throws a NullPointerException.
        loveUser = getArguments().getParcelable("BUNDLE_KEY_LOVE_USER");

        //显示头像
        ImageLoader.loadImage(getImgLoader(), mPortrait, loveUser.getHeadPictureUrl(), R.drawable.fk);
        //昵称
        mNick.setText(loveUser.getNick());
        //联系方式
        mPhone.setText(loveUser.getPhone());
        //现居地址
        mAddress.setText(loveUser.getAddress());
    }
    /**
     * Only the portrait id is handled, and it passes on whatever loveUser initData last read,
     * which is null if initData has not run.
     */
    @OnClick({R.id.jr})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jr:
                AppRouter.startUserDetail(getContext(), loveUser);
                break;
        }
    }
}
