/*
 * Static entry points that start the app's screens, open chats, pick, capture and crop images, set
 * up WebViews and load user data on background threads. Most screen methods pack arguments into a
 * Bundle and funnel through startDetail or the SimpleBack helpers, which pick the page by an int
 * type or a SimpleBackPage value. Background loaders run on new threads and report back through a
 * caller-supplied Handler. Static fields are shared between calls: createChatIntent sets the chat
 * context and target user that the EaseUI profile providers read later, and cropImage must run
 * before uploadHeadPicture because getCropOutputUri records the photo path and file.
 */
package com.zy.xab.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.bean.organization.LoveActivity;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.bean.other.Share;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.SimpleBackActivity;
import com.zy.xab.ui.dialog.ShareDialog;
import com.zy.xab.ui.fragment.UserInfoFragment;
import com.zy.xab.ui.im.ChatActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * app众多页面的路由
 */

public class AppRouter {

    /**
     * Created on the first showShareDialog call with that call's context and reused until
     * dismissShareDialog clears it.
     */
    private static ShareDialog shareDialog;

    /**
     * Set by both chat-intent builders and read by the profile providers when EaseUI asks for user
     * data.
     */
    static Context chatContext;
    /**
     * Target of the most recent chat; the profile providers return it for every getUser call,
     * whatever username is asked for.
     */
    static LoveUser currentUser;
    /**
     * Written by getCropOutputUri as the crop destination; uploadHeadPicture refuses to run while
     * it is empty.
     */
    private static String photoPath;
    /**
     * Same destination as photoPath; uploadHeadPicture also needs this file to exist, meaning the
     * crop has written it.
     */
    private static File photoFile;


    public static void startLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The type int selects what DetailActivity shows: 1 gift for a wish, 2 wish, 3 news, 4 and 5
     * organizations, 6 activity, 7 user, 8 gift. NEW_TASK lets a non-Activity context start it.
     */
    private static void startDetail(Context context, int type, Bundle bundle) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("BUNDLE_KEY_DISPLAY_TYPE", type);
        intent.putExtra("BUNDLE_KEY_ARGS", bundle);
        //noinspection WrongConstant
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startSimpleBack(Context context, SimpleBackPage page) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        // The page travels as its int value, and there are no args here, unlike
        // startSimpleBackWithArgs.
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        //noinspection WrongConstant
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startSimpleBackWithArgs(Context context, SimpleBackPage page, Bundle bundle) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", bundle);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        //noinspection WrongConstant
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startGiveLoveDetail(Context context, GiveLove mGL, int mGLId) {
        Bundle bundle = new Bundle();
        // The id is always sent and the parcelable only when present, so the detail page gets at
        // least the id.
        bundle.putInt("BUNDLE_KEY_GIVE_LOVE_ID", mGLId);
        if (mGL != null) {
            bundle.putParcelable("BUNDLE_KEY_GIVE_LOVE", mGL);
        }
        startDetail(context, 8, bundle);
    }

    public static void startGiveLoveDetailForWish(Context context, GiveLove mGL, int mGLId, int loveWishId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_GIVE_LOVE_ID", mGLId);
        bundle.putInt("BUNDLE_KEY_LOVE_WISH_ID", loveWishId);

        if (mGL != null) {
            bundle.putParcelable("BUNDLE_KEY_GIVE_LOVE", mGL);
        }
        // Uses type 1 rather than the plain gift detail's 8, adding the wish id alongside the gift
        // id.
        startDetail(context, 1, bundle);
    }

    public static void startNewsDetail(Context context, LoveNews mNews, int newsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_NEWS_ID", newsId);
        if (mNews != null) {
            bundle.putParcelable("BUNDLE_KEY_NEWS", mNews);
        }
        startDetail(context, 3, bundle);
    }

    public static void startActivityDetail(Context context, LoveActivity mActivity, int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_ACTIVITY_ID", activityId);
        if (mActivity != null) {
            bundle.putParcelable("BUNDLE_KEY_ACTIVITY", mActivity);
        }
        startDetail(context, 6, bundle);
    }

    public static void startOrganizationDetail(Context context, LoveOrganization org) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_ORG", org);
        //商家类型
        if ( "0".equals(org.getType())){
            startDetail(context, 5, bundle);
        }else {
            startDetail(context, 4, bundle);
        }
    }

    public static void startOrganizationDetailById(Context context, LoveOrganization org, int orgId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_ORG_ID", orgId);
        // The page title is the org's name, or null when only the id is known.
        bundle.putString("BUNDLE_KEY_DISPLAY_TITLE", org != null ? org.getName() : null);
        if (org != null) {
            bundle.putParcelable("BUNDLE_KEY_ORG", org);
        }
        startSimpleBackWithArgs(context, SimpleBackPage.LOVE_ORGANIZATION_DETAIL, bundle);
    }

    public static void showShareDialog(Context context, Share share) {
        // A dialog left over from an earlier call keeps the context it was built with; only its
        // share info is refreshed here.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(context);
        }
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setTitle(R.string.ne);
        shareDialog.setShareInfo(share.getTitle(), share.getContent(), share.getUrl(), share.getIconPath());
        shareDialog.show();
    }

    public static void dismissShareDialog() {
        if (shareDialog != null) {
            // The field is cleared before dismiss, so the next showShareDialog builds a new dialog
            // even if dismiss throws; that exception is only printed.
            ShareDialog dialog = shareDialog;
            shareDialog = null;
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static WebViewClient createWebViewClient() {
        return new BrowserWebViewClient();
    }



    public static void startUserDetail(Context context,LoveUser user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LOVE_USER", user);
        startDetail(context, 7, bundle);
    }

    public static void startWishDetail(Context context, LoveWish mActivity, int activityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_LOVE_WISH_ID", activityId);
        if (mActivity != null) {
            bundle.putParcelable("BUNDLE_KEY_LOVE_WISH", mActivity);
        }
        startDetail(context, 2, bundle);
    }

    /**
     * The task runs on a new thread and posts its result to handler.
     */
    public static void fetchInBackground(int userId, Handler handler) {
        LoveUserFetchTask task = new LoveUserFetchTask(userId, handler);
        new Thread(task).start();
    }

    public static void loadUserById(Context context, String uid) {
        requestUserById(context, uid, new LoveUserCallback(context));
    }

    public static void requestUserById(Context context, String uid, StringCallback callback) {
        // Every occurrence of the R.string.jn text is removed and the rest is parsed as the member
        // id, so that text followed by "42" loads member summary 42. A remainder that is not a
        // plain integer makes parseInt throw.
        String sId = uid.replace(context.getString(R.string.jn), "");
        LoveApi.loadMemberSummary(Integer.parseInt(sId), callback);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @JavascriptInterface
    public static void addImagePreviewInterface(Context context, WebView webView) {
        // The name "mWebViewImageListener" must match the object that the onClick added by
        // stripImageSizes calls.
        webView.addJavascriptInterface(new ImagePreviewListener(context), "mWebViewImageListener");
    }

    /**
     * The cache is cleared off the main thread. CacheClearThread reports 1 or -1 to a
     * CacheClearHandler.
     */
    public static void clearAppCache(Activity activity) {
        CacheClearHandler cacheClearHandler = new CacheClearHandler();
        CacheClearThread cacheClearThread = new CacheClearThread(cacheClearHandler);
        cacheClearThread.start();
    }

    public static void fetchOrgTypes(Handler handler) {
        // The loader posts what=1 with the label array only on success; failures post nothing.
        OrgTypeListLoader task = new OrgTypeListLoader(handler);
        new Thread(task).start();
    }

    public static void pickImage(Fragment fragment) {
        // Before KitKat the generic GET_CONTENT picker is used; from KitKat on, ACTION_PICK
        // targets the external image store. Both use request code 2 and a chooser titled by
        // R.string.i1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.i1)), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.i1)), 2);
        }
    }

    /**
     * Unlike startSimpleBack, no NEW_TASK flag is added, because a result has to come back to the
     * fragment.
     */
    public static void startSimpleBackForResult(Fragment fragment, int requestCode, SimpleBackPage page, Bundle bundle) {
        Intent intent = new Intent(fragment.getActivity(), SimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        intent.putExtra("BUNDLE_KEY_ARGS", bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void cropImage(Fragment fragment, Uri uri){
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // getCropOutputUri also sets photoPath and photoFile, which uploadHeadPicture depends on.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,getCropOutputUri(fragment,uri));
        intent.putExtra("crop", "true");
        //设置裁剪区域的宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        fragment.startActivityForResult(intent, 1);
    }

    public static void chatWithUser(Fragment fragment, LoveUser loveUser) {
        if (AppContext.getInstance().isLoggedIn()) {
            // With no IM account yet, the user is reloaded by id on a background thread while a
            // progress dialog shows, and the result goes to a FragmentLoveHandler. Otherwise the
            // chat opens at once.
            if (TextUtils.isEmpty(loveUser.getImAccount())) {
                DialogUtil.showProgressDialog(fragment.getContext(), fragment.getString(R.string.lq));
                LoveUserFetchTask task = new LoveUserFetchTask(loveUser.getId(), new FragmentLoveHandler(fragment));
                new Thread(task).start();
            } else {
                fragment.startActivity(createChatIntent(fragment.getActivity(), loveUser));
            }
        } else {
            startLogin(fragment.getActivity());
        }
    }

    public static void uploadHeadPicture(Fragment fragment, LoveUser user, StringCallback callback) {
        // Runs only after a crop has set photoPath and the cropped file exists; otherwise a toast
        // is shown and nothing is sent.
        if (TextUtils.isEmpty(photoPath) || photoFile == null || !photoFile.exists()) {
            ToastUtil.showToast(fragment.getString(R.string.nu));
            return;
        }

        if (photoFile != null) {
            org.kymjs.kjframe.a_2.b().a(fragment.getContext(), photoPath);
            // The profile is submitted with the cropped file as the head picture, and the server
            // reply goes to callback.
            user.setHeadPictureFile(photoFile);
            LoveApi.submitUserProfile(user, callback);
        }
    }

    public static void startEditUserInfo(Fragment fragment, LoveUser user, String target) {
        Bundle bundle = new Bundle();
        bundle.putString("EDIT_TARGET_KEY", target);
        bundle.putString("BUNDLE_KEY_DISPLAY_TITLE", UserInfoFragment.getEditTargetTitle(target));
        bundle.putParcelable("LOVE_USER", user);
        // Request code 0 comes back to the fragment when the EDIT_MY_INFO page finishes.
        startSimpleBackForResult(fragment, 0, SimpleBackPage.EDIT_MY_INFO, bundle);
    }

    @b.a.a.a_2(a = 1)
    public static void takePhoto(Fragment fragment, String fileName) {
        String[] perms = {Manifest.permission.CAMERA};
        // When the b.a.a.b_2.a call returns true the camera starts at once. Otherwise the
        // fragment, the R.string.nb message, code 1 and the same perms go to b.a.a.b_2.a, and code
        // 1 matches the annotation above this method.
        if (b.a.a.b_2.a(fragment.getContext(), perms)) {
            try {
                captureImage(fragment, fileName);
            } catch (Exception e) {
                Toast.makeText(fragment.getContext(), R.string.mr, Toast.LENGTH_LONG).show();
            }
        } else {
            b.a.a.b_2.a(fragment, fragment.getResources().
                            getString(R.string.nb),
                    1, perms);
        }
    }

    public static String getSenderName(Context context, EMMessage message) {
        // The sender's name is read from the message attribute keyed by R.string.jr, falling back
        // to the R.string.jo text when it is absent.
        String prop = message.getStringAttribute(context.getString(R.string.jr), null);
        if (prop == null) {
            return context.getString(R.string.jo);
        }
        return prop;
    }

    public static void setCurrentUser(LoveUser user) {
        currentUser = user;
    }

    public static String stripImageSizes(String htmlContent) {
        // Width and height attributes are stripped from every img tag, quoted or not. For example,
        // <img width="100" src="x.png"> becomes <img src="x.png">.
        String sized = htmlContent
                .replaceAll("(<img[^>]*?)\\s+width\\s*=\\s*(?:\"[^\"]*\"|[^\\s>\"]+)", "$1")
                .replaceAll("(<img[^>]*?)\\s+height\\s*=\\s*(?:\"[^\"]*\"|[^\\s>\"]+)", "$1");
        // Each img src gains an onClick that passes the escaped URL to the preview interface. <img
        // src="x.png"> becomes <img src="x.png"
        // onClick="javascript:mWebViewImageListener.showImagePreview('x.png')">.
        Matcher matcher = Pattern.compile("(<img[^>]+src=\")(\\S+)\"").matcher(sized);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String src = matcher.group(2);
            // quoteReplacement keeps any $ or \ in the URL from being read as group references by
            // appendReplacement.
            matcher.appendReplacement(result, Matcher.quoteReplacement(matcher.group(1) + src
                    + "\" onClick=\"javascript:mWebViewImageListener.showImagePreview('"
                    + escapeJsString(src) + "')\""));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if ((c < 128 && Character.isLetterOrDigit(c)) || ":/._-?=%~+,#".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public static void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //设置字体大小
        webSettings.setDefaultFontSize(14);
        //设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置不支持缩放
        webSettings.setSupportZoom(false);
        //不使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // From Honeycomb on, the zoom buttons are hidden through the settings. Older versions hide
        // the controls of a ZoomButtonsController bound to the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //设置不显示缩放按钮
            webSettings.setDisplayZoomControls(false);
        } else {
            //隐藏所有缩放控件
            ZoomButtonsController zoomButtonsController = new ZoomButtonsController(webView);
            zoomButtonsController.getZoomControls().setVisibility(View.GONE);
        }
        // Every link the page navigates to goes through BrowserWebViewClient to openUrl instead of
        // loading in this view.
        webView.setWebViewClient(createWebViewClient());
    }

    public static EaseUser toEaseUser(Context context, LoveUser user) {
        // The IM account is the EaseUI username, and the nick fills both name fields.
        EaseUser imUser = new EaseUser(user.getImAccount());
        imUser.setNickname(user.getNick());
        imUser.setNick(user.getNick());
        imUser.setAvatar(user.getHeadPictureUrl());
        return imUser;
    }

    public static EaseUser toCurrentEaseUser(Context context, LoveUser user) {
        EaseUser imUser = new EaseUser(user.getImAccount());
        imUser.setNickname(user.getNick());
        imUser.setNick(user.getNick());
        imUser.setAvatar(user.getHeadPictureUrl());
        return imUser;
    }

    public static void finishDuplicateChats(LinkedList<Activity> activities, String imAccount) {
        Activity active = ActivityTracker.getInstance().getActivity();
        // Class names are compared as strings, so only exact ChatActivity instances match, not
        // subclasses. Every such chat with the same IM account is finished except the one
        // ActivityTracker reports as active.
        for(Activity activity : activities) {
            if (ChatActivity.class.getName().equals(activity.getClass().getName())) {
                if (((ChatActivity)activity).getImAccount().equals(imAccount) && !active.equals(activity)) {
                    activity.finish();
                }
            }
        }
    }

    public static void openInBrowser(Context context, String url) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("browser_url", url);
            // The URL travels under "browser_url" to the BROWSER page; any exception while
            // starting it becomes a toast.
            startSimpleBackWithArgs(context, SimpleBackPage.BROWSER, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("无法浏览此网页");
        }
    }

    public static void fetchCurrentUser(Handler handler) {
        // The loader always posts one message: what=1 with the LoveUser, or what=0 on failure.
        UserInfoLoader task = new UserInfoLoader(handler);
        new Thread(task).start();
    }

    /**
     * 启动相机拍照
     *
     * @param fragment
     * @param fileName
     */
    private static void captureImage(Fragment fragment, String fileName) {
        String cameraPath = "";
        // Without mounted external storage, cameraPath stays empty and the toast below is shown
        // instead of starting the camera.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 存在SD卡
            cameraPath = StoragePaths.imageDirectory;
            File dir = new File(cameraPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        if (TextUtils.isEmpty(cameraPath)) {
            ToastUtil.showToast(fragment.getString(R.string.nt));
        } else {
            File file = new File(cameraPath, fileName);//通过路径实例化文件
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app can handle the capture intent, which leads
            // to the toast at the end.
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                Log.e("currentapiVersion","currentapiVersion====>"+currentapiVersion);

                if (currentapiVersion < 24) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);//指定图片输出地址
                    fragment.startActivityForResult(intent, 3);//启动拍照
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    Uri uri2 = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri2);//指定图片输出地址
                    fragment.startActivityForResult(intent, 3);//启动拍照
                }
            } else {
                Toast.makeText(fragment.getActivity(), "打不开摄像头", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static Uri getCropOutputUri(Fragment fragment, Uri origin) {
        Uri saveUri = null;
        //如果有sd卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //判断那个各路径是否存在
            File tempFile = new File(StoragePaths.imageDirectory);
            if (!tempFile.exists()) {
                //如果路径不存在
                tempFile.mkdirs();
            }
            // The output name keeps the source's extension, defaulting to jpg. A source of
            // .../img.png gives portrait.png, and a source with no extension gives portrait.jpg.
            String photoSuffix = FileUtil.getFileExtension(UriPathUtils.getPathFromUri(fragment.getActivity(), origin));
            String photoName = "portrait." + (TextUtils.isEmpty(photoSuffix) ? "jpg" : photoSuffix);
            photoPath = StoragePaths.imageDirectory + File.separator + photoName;
            photoFile = new File(photoPath);
            saveUri = Uri.fromFile(photoFile);
        } else {
            // Here saveUri stays null and photoPath and photoFile keep their previous values.
            ToastUtil.showToast("无法保存上传的头像，请检查SD卡是否挂载");
        }
        return saveUri;
    }

    public static String getNotificationText(Context context, EMMessage message) {
        String notificationTxt = EaseCommonUtils.getMessageDigest(message, context);
        if (message.getType() == EMMessage.Type.TXT) {
            // For text messages every bracketed 2–3 char token is replaced by "[表情]", so "hi[ab]"
            // becomes "hi[表情]".
            notificationTxt = notificationTxt.replaceAll("\\[.{2,3}\\]", "[表情]");
        }
        String sender = message.getStringAttribute(context.getString(R.string.jr), null);
        if (sender != null) {
            // A message that @-mentions the user gets only the R.string.jp format filled with the
            // sender; other messages read "sender：digest".
            return EaseAtMessageHelper.get().isAtMeMsg(message) ? String.format(context.getString(R.string.jp), sender) : sender + "：" + notificationTxt;
        }
        return EaseAtMessageHelper.get().isAtMeMsg(message) ? String.format(context.getString(R.string.jp), context.getString(R.string.jo)) : context.getString(R.string.jo) + "：" + notificationTxt;
    }


    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        // From Lollipop on, processes are scanned rather than tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
            if (procInfos == null) {
                return false;
            }

            // A foreground process reports processState 2, read via reflection
            Field procStatusField = null;
            try {
                // The hidden processState field is read by reflection; if it is missing the method
                // returns false.
                procStatusField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                return false;
            }

            for (final ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                // A process counts only if it is at foreground importance or above, has an unknown
                // importance reason and has a processState of 2. An IllegalAccessException leaves
                // the status at 0, which counts as not foreground.
                if (procInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (procInfo.importanceReasonCode == ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN) {
                        int status = 0;
                        try {
                            status = procStatusField.getInt(procInfo);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        if (status == 2) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // Before Lollipop, the answer is whether the top activity of the most recent task
            // belongs to this package.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            ActivityManager.RunningTaskInfo task = taskList.get(0);
            ComponentName componentName = task.topActivity;
            String topActivity = componentName.getPackageName();
            if (!TextUtils.isEmpty(topActivity) && topActivity.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void openChat(Context context, LoveUser loveUser) {
        if (AppContext.getInstance().isLoggedIn()) {
            if (TextUtils.isEmpty(loveUser.getImAccount())) {
                // The progress dialog is shown on the application context, and the fetched user
                // goes to a ContextLoveHandler.
                DialogUtil.showProgressDialog(context.getApplicationContext(), context.getString(R.string.lq));
                LoveUserFetchTask task = new LoveUserFetchTask(loveUser.getId(), new ContextLoveHandler(context));
                new Thread(task).start();
            } else {
                context.startActivity(createChatIntent(context, loveUser));
            }
        } else {
            startLogin(context);
        }
    }

    public static void openUrl(Context context, String scheme) {
        // A null URL is ignored; any other string is handed to the in-app browser page.
        if (scheme != null) {
            openInBrowser(context, scheme);
        }
    }

    public static Intent createChatIntent(Context context, LoveUser targetUser) {
        // These statics must be set before the chat screen queries the provider installed just
        // below, which reads them.
        chatContext = context;
        currentUser = targetUser;
        AppContext.getInstance().easeUI.setUserProfileProvider(new LoveUserProfileProvider());
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("LOVE_USER", targetUser);
        intent.putExtra("BUNDLE_KEY_ARGS", bundle);
        //noinspection WrongConstant
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Same as createChatIntent but installs DefaultUserProfileProvider and adds no NEW_TASK flag,
     * so the context must be able to start activities on its own.
     */
    static Intent createProviderChatIntent(Context context, LoveUser targetUser) {
        chatContext = context;
        currentUser = targetUser;
        AppContext.getInstance().easeUI.setUserProfileProvider(new DefaultUserProfileProvider());
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("LOVE_USER", targetUser);
        intent.putExtra("BUNDLE_KEY_ARGS", bundle);
        return intent;
    }
}
