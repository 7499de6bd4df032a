/*
 * Chat screen for one member. The member from the LOVE_USER argument sets the IM partner before
 * the EaseUI base class is created, and this class registers itself as the helper that the base
 * class calls for message attributes and extra menu items. Each outgoing message gets the sender's
 * nick attached and is also reported to the backend through LoveApi.sendMessage. The video menu
 * item starts ImageGridActivity, whose result becomes a video message with a JPEG thumbnail.
 */
package com.zy.xab.ui.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.im.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Chat with the member passed as LOVE_USER (his IM account is the chat partner). Every sent
 * message carries the sender's nick under the R.string.jr attribute, which the receiving side's
 * notifications show, and is recorded with the backend as the last message between the two, which
 * the recent contacts list shows. The video action picks or records a video in ImageGridActivity
 * and sends it.
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * ITEM_VIDEO and REQUEST_CODE_SELECT_VIDEO are both 11 but are matched in different places:
     * one against extend-menu item ids, the other against activity request codes.
     */
    static final int ITEM_VIDEO = 11;
    static final int REQUEST_CODE_SELECT_VIDEO = 11;

    private LoveUser loveUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // LOVE_USER is required; ChatActivity has already read it from the same bundle.
        loveUser = getArguments().getParcelable("LOVE_USER");
        // The partner and the helper are set before super.onCreate, so the base class sees both
        // from the start.
        toChatUsername = loveUser.getImAccount();
        setChatFragmentHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        registerExtendMenuItem("视频", ITEM_VIDEO);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // The nick is read from the stored prefs at each send, so a changed nick appears on later
        // messages.
        message.setAttribute(getString(R.string.jr), AppContext.loadUserFromPrefs().getNick());
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        if (itemId == ITEM_VIDEO) {
            startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), REQUEST_CODE_SELECT_VIDEO);
            return true;
        }
        // Returning false leaves other item ids to the base class.
        return false;
    }

    @Override
    protected void sendMessage(EMMessage message) {
        super.sendMessage(message);
        // The backend receives only the message's text digest, with a null callback, so its result
        // is not checked.
        LoveApi.sendMessage(String.valueOf(AppContext.getInstance().getUserId()), String.valueOf(loveUser.getId()),
                EaseCommonUtils.getMessageDigest(message, getActivity()), null);
    }

    /**
     * ImageGridActivity returns the video file under "path" and its length in milliseconds under
     * "dur"; its first frame is saved as the thumbnail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SELECT_VIDEO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String videoPath = data.getStringExtra("path");
        // A timestamped name under the cache dir keeps each thumbnail in its own file.
        File thumb = new File(getActivity().getCacheDir(), "thvideo" + System.currentTimeMillis() + ".jpg");
        try {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
            // When no frame can be read, the bitmap is null and no JPEG is written, but the
            // message is still sent with the thumbnail path.
            if (bitmap != null) {
                FileOutputStream out = new FileOutputStream(thumb);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // dur is in milliseconds and the seconds value comes from integer division, so 12500 ms
        // becomes 12; a missing dur gives 0.
        sendVideoMessage(videoPath, thumb.getAbsolutePath(), data.getIntExtra("dur", 0) / 1000);
    }
}
