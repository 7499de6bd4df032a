/*
 * Static entry points that turn app actions into HTTP form POSTs against endpoints from ApiUrls,
 * plus login and logout calls on the EMClient IM SDK. Most methods fill a fresh String map of form
 * fields and hand it to executePost, which sends it asynchronously and reports through the
 * caller's StringCallback. Methods that upload files build their own PostFormBuilder so they can
 * add file parts before setting the URL and fields. A few Sync methods go through executeSync
 * instead, blocking the calling thread and returning the raw OkHttp Response, or null when the
 * call throws. Several submit methods read the current user id from AppContext at call time rather
 * than taking it as an argument, and the class keeps no state of its own.
 */
package com.zy.xab.api;

import android.support.annotation.Nullable;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.bean.other.Feedback;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ApiUrls;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 主要功能：系统全部接口 方便查询
 */

public class LoveApi {

    //首页分享
    public static void loadDefault(StringCallback callback) {
        // Passes null instead of a form map, so this request is sent with no fields at all.
        executePost(callback, ApiUrls.getRegistPageUrl(), null);
    }

    //检测版本
    public static void checkVersion(String version, StringCallback callback) {
        String url = ApiUrls.checkXabUpdateUrl();
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        // The platform field is fixed, so only the version string varies between calls.
        params.put("platform", "ANDROID");
        executePost(callback, url, params);
    }

    //保存反馈,图片可为空
    public static void submitFeedback(Feedback feedback, StringCallback callback) {
        String url = ApiUrls.saveFeedBackUrl();
        Map<String, String> params = new HashMap<>();
        params.put("type", feedback.getType());
        params.put("contact", feedback.getContact());
        params.put("content", feedback.getContent());
        // The sender id is not a parameter: it is read from the AppContext singleton at call time,
        // so it reflects whichever user getUserId reports at that moment.
        params.put("member.id", String.valueOf(AppContext.getInstance().getUserId()));
        // Builds its own PostFormBuilder instead of using executePost because a file part may have
        // to be added before the URL and fields are set.
        PostFormBuilder builder = OkHttpUtils.post();
        File file = feedback.getPictureFile();
        // A null picture file sends the feedback as plain fields; otherwise the file goes under
        // the part name pictureFile with its own file name.
        if (file != null) {
            builder.addFile("pictureFile", file.getName(), file);
        }
        // URL, fields and the optional file go into one request, sent asynchronously with the
        // outcome delivered to the caller's callback.
        builder.url(url).params(params).build().execute(callback);
    }

    //加载我的勋章
    public static void loadMemberProfile(int memberId, StringCallback callback) {
        // Only memberId is posted; the reply string is handled entirely by the callback.
        String url = ApiUrls.getMyBadgesUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        executePost(callback, url, params);
    }

    //获取我的志愿者申请记录
    public static void loadOutsideByMember(int memberId, String isOutside, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMyVolunteerApplysUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        params.put("isOutside", isOutside);
        // isOutside is forwarded as the caller's string without checking, and curpage carries the
        // page number, e.g. pageNum 2 is posted as "2".
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //获取我的物品申请记录
    public static void loadReceiveOutsideByMember(int memberId, String isOutside, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMyThingApplysUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        params.put("isOutside", isOutside);
        params.put("curpage", String.valueOf(pageNum));
        // Sends the same four fields as loadOutsideByMember; only the endpoint differs.
        executePost(callback, url, params);
    }

    //按类型加载我的列表
    public static void loadMemberPaged(int memberId, String type, String isOutside, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMyLovesUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // type and isOutside are both sent exactly as passed, so the caller owns their allowed
        // values.
        params.put("type", type);
        params.put("isOutside", isOutside);
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //加载环信联系人
    public static void loadMemberHistory(int memberId, int curpage, StringCallback callback) {
        String url = ApiUrls.getImContactUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // Contacts are paged by the caller's curpage value; no default page is applied here.
        params.put("curpage", String.valueOf(curpage));
        executePost(callback, url, params);
    }

    //加载我的爱心数量
    public static void loadMemberStatus(int memberId, StringCallback callback) {
        String url = ApiUrls.getMyOpenLoveCountUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // Single-field request: memberId is the only value posted.
        executePost(callback, url, params);
    }

    //加载我的申请数量
    public static void loadMemberAccount(int memberId, StringCallback callback) {
        String url = ApiUrls.getMyApplyCountUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // Single-field request on the apply-count endpoint, keyed the same way as
        // loadMemberStatus.
        executePost(callback, url, params);
    }

    //加载我未处理的爱心
    public static void loadMemberExtra(int memberId, StringCallback callback) {
        String url = ApiUrls.getMyUnhandleLovesUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // Single-field request; the callback receives whatever list the endpoint returns.
        executePost(callback, url, params);
    }

    //加载我发出的申请记录
    public static void loadMemberRecords(int memberId, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMySentApplysUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // Paged by curpage like the other member lists.
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //用户签到
    public static void loadMemberNotices(int userId, StringCallback callback) {
        String url = ApiUrls.memberSignUrl();
        Map<String, String> params = new HashMap<>();
        // The userId argument is posted under the memberId key, the same key the other member
        // calls use.
        params.put("memberId", String.valueOf(userId));
        executePost(callback, url, params);
    }


    //获取单个爱心事物
    public static void loadLove(int loveId, StringCallback callback) {
        String url = ApiUrls.getOneLoveUrl();
        Map<String, String> params = new HashMap<>();
        params.put("loveId", String.valueOf(loveId));
        // The love id is the only field sent.
        executePost(callback, url, params);
    }

    //按类型分页查询，标题为空
    public static void searchUsersByIdentity(String query, int curpage, StringCallback callback) {
        // Delegates to searchTitleType with an empty title and the query in the type position, so
        // searchUsersByIdentity("2", 1, cb) posts title "", type "2" and curpage "1" to the loves
        // endpoint.
        searchTitleType("", query, curpage, callback);
    }

    //按昵称和身份类型搜索用户
    public static void searchUsers(String title, int identityType, int curpage, StringCallback callback) {
        String url = ApiUrls.getMembersByIdentityUrl();
        Map<String, String> params = new HashMap<>();
        params.put("nick", title);
        // identityType is an int converted with String.valueOf, while the nick text is sent
        // verbatim.
        params.put("identityType", String.valueOf(identityType));
        params.put("curpage", String.valueOf(curpage));
        executePost(callback, url, params);
    }

    //提交爱心申请物品
    public static void submitApplyReceive(ApplyReceive content, StringCallback callback) {
        String url = ApiUrls.saveApplyThingUrl();
        Map<String, String> params = new HashMap<>();
        params.put("loveId", content.getLoveId());
        params.put("nameType", content.getNameType());
        // totalQuantity is the only field passed through String.valueOf; the other ApplyReceive
        // values are put in as returned.
        params.put("totalQuantity", String.valueOf(content.getTotalQuantity()));
        params.put("address", content.getAddress());
        params.put("phoneNumber", content.getPhoneNumber());
        params.put("postCode", content.getPostCode());
        params.put("remark", content.getRemark());
        // The applicant id comes from AppContext, not from the ApplyReceive object.
        params.put("xabMember.id", String.valueOf(AppContext.getInstance().getUserId()));
        executePost(callback, url, params);
    }

    //上传爱心申请志愿者
    public static void submitApplyVolunteer(ApplyVolunteer content, StringCallback callback) {
        String url = ApiUrls.saveApplyVolunteerUrl();
        Map<String, String> params = new HashMap<>();
        // The love id is posted under xabGiveLove.id here, whereas submitApplyReceive posts its
        // getLoveId value under loveId.
        params.put("xabGiveLove.id", content.getLoveId());
        params.put("nameType", content.getNameType());
        params.put("phoneNumber", content.getPhoneNumber());
        params.put("remark", content.getRemark());
        params.put("xabMember.id", String.valueOf(AppContext.getInstance().getUserId()));
        executePost(callback, url, params);
    }


    //爱心确认接受或者取消
    public static void updateLoveState(int applyId, int wishId, int senderId, boolean flag, StringCallback callback) {
        // true maps to state "5" and false to "6"; no other state can be produced through this
        // method.
        String state = flag ? "5" : "6";
        // Arguments are forwarded by position, so applyId is posted as wishId, wishId as memberId
        // and senderId as loveId.
        updateWishState(applyId, wishId, senderId, state, callback);
    }

    //修改申请状态
    public static void updateApplyState(int applyId, String state, StringCallback callback) {
        String url = ApiUrls.awardingApplyUrl();
        Map<String, String> params = new HashMap<>();
        params.put("applyId", String.valueOf(applyId));
        // state is passed through as a string unchanged, so the caller owns the set of valid
        // codes.
        params.put("state", state);
        executePost(callback, url, params);
    }

    //修改申请类型
    public static void updateApplyType(int typeId, String type, StringCallback callback) {
        String url = ApiUrls.getLoveApplyUrl();
        Map<String, String> params = new HashMap<>();
        // The typeId argument is posted under the applyId key alongside the new type.
        params.put("applyId", String.valueOf(typeId));
        params.put("type", type);
        executePost(callback, url, params);
    }

    //修改意愿状态
    private static void updateWishState(int wishId, int memberId, int loveId, String state,
                                        StringCallback callback) {
        // Only reachable through updateLoveState, which supplies one of its two state codes.
        String url = ApiUrls.handleMyWishLoveUrl();
        Map<String, String> params = new HashMap<>();
        params.put("wishId", String.valueOf(wishId));
        params.put("memberId", String.valueOf(memberId));
        params.put("loveId", String.valueOf(loveId));
        params.put("state", state);
        executePost(callback, url, params);
    }

    // 提交物流信息
    public static void submitLogistics(LoveLogistics content, StringCallback callback) {
        String url = ApiUrls.sendThingUrl();
        Map<String, String> params = new HashMap<>();
        // Both ids come from the nested apply record, so getXabApplyReceive() and its getLove()
        // must be non-null or a NullPointerException is thrown before any request is sent.
        params.put("xabGiveLove.id", String.valueOf(content.getXabApplyReceive().getLove().getId()));
        params.put("xabApplyReceive.id", String.valueOf(content.getXabApplyReceive().getId()));
        params.put("selfSend", content.getSelfSend());
        // selfSend must be non-null because equals is called on it; only the value "0" adds the
        // company and courier number, any other value leaves those two fields out.
        if (content.getSelfSend().equals("0")) {
            params.put("logistcsCompany", content.getLogistcsCompany());
            params.put("courierNumber", content.getCourierNumber());
        }
        params.put("phoneNumber", content.getPhoneNumber());
        params.put("sendAddress", content.getSendAddress());
        // The sender id is read from AppContext at call time.
        params.put("member.id", String.valueOf(AppContext.getInstance().getUserId()));
        executePost(callback, url, params);
    }

    //上传爱心事物
    public static void submitGiveLove(GiveLove content, StringCallback callback) {
        String url = ApiUrls.saveLoveUrl();
        Map<String, String> params = new HashMap<>();
        // An id of 0 leaves the id field out of the form; any other value is sent as the record's
        // existing id.
        if (content.getId() != 0) {
            params.put("id", String.valueOf(content.getId()));
        }
        params.put("title", content.getTitle());
        params.put("type", content.getType());
        params.put("nameType", content.getNameType());
        params.put("content", content.getContent());
        params.put("quantity", String.valueOf(content.getQuantity()));
        params.put("unitIntegral", String.valueOf(content.getUnitIntegral()));
        params.put("xabMember.id", String.valueOf(AppContext.getInstance().getUserId()));
        // wishId is sent unconditionally, whatever its value, unlike id above.
        params.put("wishId", String.valueOf(content.getWishId()));
        // index numbers the picture parts in list order and is bumped once per file by the
        // post-increment below.
        int index = 0;
        PostFormBuilder builder = OkHttpUtils.post();
        // A null image list sends no file parts, and an empty list has the same effect.
        if (content.getCacheImages() != null) {
            for (String path : content.getCacheImages()) {
                File file = new File(path);
                // With three cached paths the parts are named pictures[0].pictureFile,
                // pictures[1].pictureFile and pictures[2].pictureFile; each path is wrapped in
                // File without an existence check.
                builder.addFile("pictures[" + index++ + "].pictureFile", file.getName(), file);
            }
        }
        // Files were added first, then URL and fields; the request is sent asynchronously through
        // the caller's callback.
        builder.url(url).params(params).build().execute(callback);
    }

    //提交内容，id以member.id为键
    public static void submitContent(int id, int value, String content, String url, String key2,
                                     StringCallback callback) {
        // Fills in "member.id" as the first key name and delegates to the seven-argument overload.
        submitContent(id, value, content, url, "member.id", key2, callback);
    }

    //分享意愿
    public static void loadWishDetail(int id, StringCallback callback) {
        String url = ApiUrls.getWishSharePageUrl();
        Map<String, String> params = new HashMap<>();
        // Share-page lookup keyed by wishId; loadWish posts the same key to a different endpoint.
        params.put("wishId", String.valueOf(id));
        executePost(callback, url, params);
    }

    //提交内容
    public static void submitContent(int id, int value, String content, String url, String key1,
                                     String key2, StringCallback callback) {
        // The caller picks the URL and both key names, and all three values share one HashMap: if
        // key1 equals key2 the value replaces the id, and a key of "content" is overwritten by the
        // text, e.g. key2 "content" with value 3 ends up posting only the content string under
        // that key.
        Map<String, String> params = new HashMap<>();
        params.put(key1, String.valueOf(id));
        params.put(key2, String.valueOf(value));
        params.put("content", content);
        executePost(callback, url, params);
    }

    //加载处理申请记录
    public static void loadMemberStates(int memberId, int state, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMyHandledApplysUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // state is an int here, unlike updateApplyState, which takes a string.
        params.put("state", String.valueOf(state));
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //加载用户证书
    public static void loadLoveParams(int memberId, StringCallback callback) {
        String url = ApiUrls.getMemberCertificateUrl();
        Map<String, String> params = new HashMap<>();
        // Only memberId is posted.
        params.put("memberId", String.valueOf(memberId));
        executePost(callback, url, params);
    }

    //单个机构加载
    public static void loadMechanismInfo(int mechanismId, StringCallback callback) {
        String url = ApiUrls.getMechanismByIdUrl();
        Map<String, String> params = new HashMap<>();
        // The organisation id is the only field.
        params.put("mechanismId", String.valueOf(mechanismId));
        executePost(callback, url, params);
    }

    //加载机构成员
    public static void loadMechanismPaged(int mechanismId, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMechanismMembersUrl();
        Map<String, String> params = new HashMap<>();
        params.put("mechanismId", String.valueOf(mechanismId));
        // Paged member list; searchMechanismMembers uses the same endpoint with an added nick
        // filter.
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //按昵称搜索机构成员
    public static void searchMechanismMembers(String nick, int mechanismId, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMechanismMembersUrl();
        Map<String, String> params = new HashMap<>();
        // The nick filter is sent verbatim alongside the same mechanismId and curpage fields as
        // loadMechanismPaged.
        params.put("nick", nick);
        params.put("mechanismId", String.valueOf(mechanismId));
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //搜索我的心愿
    public static void searchMemberTitle(int memberId, String title, int curpage, StringCallback callback) {
        String url = ApiUrls.getMyWishsUrl();
        Map<String, String> params = new HashMap<>();
        // Same endpoint as loadWishPaged, but keyed by memberId with a title filter instead of by
        // wishId.
        params.put("memberId", String.valueOf(memberId));
        params.put("title", title);
        params.put("curpage", String.valueOf(curpage));
        executePost(callback, url, params);
    }

    //志愿者完成确认
    public static void loadApplyDetail(int id, StringCallback callback) {
        String url = ApiUrls.volunteerFinishConfirmUrl();
        Map<String, String> params = new HashMap<>();
        // Only applyId is posted to the finish-confirm endpoint.
        params.put("applyId", String.valueOf(id));
        executePost(callback, url, params);
    }

    //收货确认
    public static void loadApply(int id, StringCallback callback) {
        String url = ApiUrls.receiveConfirmUrl();
        Map<String, String> params = new HashMap<>();
        // Only applyId is posted to the receive-confirm endpoint.
        params.put("applyId", String.valueOf(id));
        executePost(callback, url, params);
    }

    /**
     * Posts the apply id alone to the refuse endpoint; the outcome arrives through the callback.
     */
    public static void processApply(int id, StringCallback callback) {
        String url = ApiUrls.refuseApplyUrl();
        Map<String, String> params = new HashMap<>();
        params.put("applyId", String.valueOf(id));
        executePost(callback, url, params);
    }

    //分享机构
    public static void loadMechanism(int id, StringCallback callback) {
        String url = ApiUrls.getMechanismSharePageUrl();
        Map<String, String> params = new HashMap<>();
        params.put("mechamismId", String.valueOf(id));
        executePost(callback, url, params);
    }

    //机构成员删除
    public static void updateMemberIds(Integer[] memberIds, int mechanismId, StringCallback callback) {
        String url = ApiUrls.deleteMechanismMembersUrl();
        Map<String, String> params = new HashMap<>();
        params.put("mechanismId", String.valueOf(mechanismId));
        StringBuilder builder = new StringBuilder();
        // Each id is followed by a comma, including the last: ids {3, 7} give "3,7,", an empty
        // array gives an empty string, a null element appends "null", and a null array throws
        // before any request is sent.
        for (int i = 0; i < memberIds.length; i++) {
            builder.append(memberIds[i]).append(",");
        }
        params.put("memberIds", builder.toString());
        executePost(callback, url, params);
    }


    //获取物流信息
    public static void loadLogistics(int id, StringCallback callback) {
        String url = ApiUrls.getOneLogisticsUrl();
        Map<String, String> params = new HashMap<>();
        params.put("logistcsId", String.valueOf(id));
        executePost(callback, url, params);
    }

    //按指定键加载
    public static void loadByKey(int id, String url, String key, StringCallback callback) {
        // The caller supplies both the endpoint and the key name, and the id is the only field,
        // e.g. loadByKey(9, url, "newsId", cb) posts newsId "9".
        Map<String, String> params = new HashMap<>();
        params.put(key, String.valueOf(id));
        executePost(callback, url, params);
    }

    public static void loadTypeByName(int typeId, int pageNum, String name, StringCallback callback) {
        // Organisation list filtered by an int type and a name, paged by curpage; name is sent
        // verbatim.
        String url = ApiUrls.getMechanismsUrl();
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(typeId));
        params.put("curpage", String.valueOf(pageNum));
        params.put("name", name);
        executePost(callback, url, params);
    }


    //加载活动内容
    public static void loadActivityDetail(int activityId, StringCallback callback) {
        String url = ApiUrls.getActivityByIdUrl();
        Map<String, String> params = new HashMap<>();
        params.put("activityId", String.valueOf(activityId));
        executePost(callback, url, params);
    }


    //加载分页api
    public static void loadPagedByKey(int id, int pageNum, String url, String key, StringCallback callback) {
        // Like loadByKey plus a page number; the page key is fixed as curpage while the id key is
        // the caller's.
        Map<String, String> params = new HashMap<>();
        params.put(key, String.valueOf(id));
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //机构申请处理
    public static void loadLeaderPaged(int leaderId, int PageNum, StringCallback callback) {
        String url = ApiUrls.getJoinMechanismApplysUrl();
        Map<String, String> params = new HashMap<>();
        // The leader's id selects which join requests come back, paged by curpage.
        params.put("leaderId", String.valueOf(leaderId));
        params.put("curpage", String.valueOf(PageNum));
        executePost(callback, url, params);
    }

    //修改消息状态
    public static void updateMessageState(int messageId, int state, StringCallback callback) {
        String url = ApiUrls.changeMessageStateUrl();
        Map<String, String> params = new HashMap<>();
        params.put("messageId", String.valueOf(messageId));
        // The new state is an int converted to a string; no range is checked here.
        params.put("state", String.valueOf(state));
        executePost(callback, url, params);
    }

    //加载分享链接
    public static void loadMemberLinks(int memberId, StringCallback callback) {
        String url = ApiUrls.getMemberSharePageUrl();
        Map<String, String> params = new HashMap<>();
        // Only memberId is posted to the member share endpoint.
        params.put("memberId", String.valueOf(memberId));
        executePost(callback, url, params);
    }

    //提交加入机构请求
    public static void submitMechamism(int memberId, int mechanismId, String content, StringCallback callback) {
        String url = ApiUrls.applyJoinMechanismUrl();
        Map<String, String> params = new HashMap<>();
        // Posts both ids and the free-text content of the join request.
        params.put("mechanism.Id", String.valueOf(mechanismId));
        params.put("member.Id", String.valueOf(memberId));
        params.put("content", content);
        executePost(callback, url, params);
    }

    //发送消息
    public static void sendMessage(String id, String applyId, String reason, StringCallback callback) {
        String url = ApiUrls.addOrUpdateImContactUrl();
        Map<String, String> params = new HashMap<>();
        // Both ids arrive as strings and are sent as given; the reason goes through
        // String.valueOf, so a null reason is posted as the text "null" rather than dropped.
        params.put("memberId1", id);
        params.put("memberId2", applyId);
        params.put("message", String.valueOf(reason));
        executePost(callback, url, params);
    }

    //按标题搜索
    public static void searchTitle(int curpage, String query, StringCallback callback) {
        // Takes the page before the query, the reverse of searchTitleType's title-then-page order.
        String url = ApiUrls.getWishsUrl();
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(curpage));
        params.put("title", query);
        executePost(callback, url, params);
    }

    public static void loadMemberFlags(int memberId, StringCallback callback) {
        // Posts only memberId to the comeWithMe endpoint.
        String url = ApiUrls.comeWithMeUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        executePost(callback, url, params);
    }

    //分享活动
    public static void loadActivity(int activityId, StringCallback callback) {
        String url = ApiUrls.getActivitySharePageUrl();
        Map<String, String> params = new HashMap<>();
        // The activity id is the only field, posted to the share endpoint.
        params.put("activityId", String.valueOf(activityId));
        executePost(callback, url, params);
    }

    //分享资讯
    public static void loadNews(int newsId, StringCallback callback) {
        String url = ApiUrls.getNewsSharePageUrl();
        Map<String, String> params = new HashMap<>();
        // The news id is the only field, posted to the share endpoint.
        params.put("newsId", String.valueOf(newsId));
        executePost(callback, url, params);
    }

    //获取详细的资讯
    public static void loadNewsDetail(int newsId, StringCallback callback) {
        String url = ApiUrls.getOneNewsUrl();
        Map<String, String> params = new HashMap<>();
        // Same newsId key as loadNews, but against the single-news endpoint.
        params.put("newsId", String.valueOf(newsId));
        executePost(callback, url, params);
    }

    //加载意愿详情
    public static void loadWish(int wishId, StringCallback callback) {
        String url = ApiUrls.getOneWishUrl();
        Map<String, String> params = new HashMap<>();
        // Same wishId key as loadWishDetail, but against the single-wish endpoint.
        params.put("wishId", String.valueOf(wishId));
        executePost(callback, url, params);
    }

    //分享礼物
    public static void loadLoveShare(int loveId, StringCallback callback) {
        String url = ApiUrls.getLoveSharePageUrl();
        Map<String, String> params = new HashMap<>();
        // Only loveId is posted to the love share endpoint.
        params.put("loveId", String.valueOf(loveId));
        executePost(callback, url, params);
    }

    //查询用户能否加入机构
    public static void loadMechanismMember(int memberId,int mechanismId,StringCallback callback) {
        String url=ApiUrls.memberCanJoinMechanismUrl();
        Map<String,String> params=new HashMap<>();
        // Both ids are sent; the callback decides what the reply means for the join button.
        params.put("mechanismId", String.valueOf(mechanismId));
        params.put("memberId", String.valueOf(memberId));
        executePost(callback,url,params);
    }

    //上传机构信息
    public static void submitOrganization(LoveOrganization content, StringCallback callback) {
        String url = ApiUrls.saveMechanismUrl();
        Map<String, String> params = new HashMap<>();
        // As with the other submit methods, an id of 0 omits the field.
        if (content.getId() != 0) {
            params.put("id", String.valueOf(content.getId()));
        }
        params.put("name", content.getName());
        params.put("type", content.getType());
        // getLeader() must be non-null; the leader id is required, while telephone, location and
        // weixinNumber are added only when non-null.
        params.put("leader.id", String.valueOf(content.getLeader().getId()));
        if (content.getTelephone() != null) {
            params.put("telephone", content.getTelephone());
        }
        if (content.getLocation() != null) {
            params.put("location", content.getLocation());
        }
        if (content.getWeixinNumber() != null) {
            params.put("weixinNumber", content.getWeixinNumber());
        }
        // Up to three optional files, each under its own part name; each getter is read three
        // times (check, name, body) for its part.
        PostFormBuilder builder = OkHttpUtils.post();
        if (content.getLogoFile() != null) {
            builder.addFile("logoPathFile", content.getLogoFile().getName(), content.getLogoFile());
        }
        if (content.getLicenseFile() != null) {
            builder.addFile("licenseFile", content.getLicenseFile().getName(), content.getLicenseFile());
        }
        if (content.getImageFile() != null) {
            builder.addFile("imagePathFile", content.getImageFile().getName(), content.getImageFile());
        }
        builder.url(url).params(params).build().execute(callback);
    }

    //修改用户信息
    public static void submitUserProfile(LoveUser user, StringCallback callback) {
        String url = ApiUrls.updateMemberUrl();
        Map<String, String> params = new HashMap<>();
        // id is sent unconditionally; every other field is added only when non-null, so an edit
        // can send just the fields that were set.
        params.put("id", String.valueOf(user.getId()));
        if (user.getNick() != null) {
            params.put("nick", user.getNick());
        }
        if (user.getSex() != null) {
            params.put("sex", user.getSex());
        }
        if (user.getAddress() != null) {
            params.put("address", user.getAddress());
        }

        if (user.getPhone() != null) {
            params.put("phone", user.getPhone());
        }
        if (user.getSignature() != null) {
            params.put("signature", user.getSignature());
        }
        if (user.getIndustry() != null) {
            params.put("industry", user.getIndustry());
        }
        if (user.getPersonalSiklls() != null) {
            params.put("personalSiklls", user.getPersonalSiklls());
        }
        if (user.getDescription() != null) {
            params.put("description", user.getDescription());
        }
        // Head picture and both ID-card images are optional parts, each added only when its File
        // is non-null.
        PostFormBuilder builder = OkHttpUtils.post();
        if (user.getHeadPictureFile() != null) {
            builder.addFile("headPictureFile", user.getHeadPictureFile().getName(), user.getHeadPictureFile());
        }

        if (user.getIdFacePictureFile() != null) {
            builder.addFile("idFacePictureFile", user.getIdFacePictureFile().getName(), user.getIdFacePictureFile());
        }

        if (user.getIdBackPictureFile() != null) {
            builder.addFile("idBackPictureFile", user.getIdBackPictureFile().getName(), user.getIdBackPictureFile());
        }
        // Fields and any files go out in one asynchronous request.
        builder.url(url).params(params).build().execute(callback);
    }

    //提交意愿
    public static void submitWish(LoveWish content, StringCallback callback) {
        String url = ApiUrls.saveWishUrl();
        Map<String, String> params = new HashMap<>();
        // An id of 0 omits the field, as in submitGiveLove.
        if (content.getId() != 0) {
            params.put("id", String.valueOf(content.getId()));
        }
        params.put("title", content.getTitle());
        params.put("type", content.getType());
        params.put("nameType", content.getNameType());
        params.put("content", content.getContent());
        // The wish owner is the current user from AppContext.
        params.put("member.id", String.valueOf(AppContext.getInstance().getUserId()));
        int index = 0;
        PostFormBuilder builder = OkHttpUtils.post();
        // A null image list (an edit whose pictures all failed to compress) sends the form with no
        // file parts.
        if (content.getCacheImages() != null) {
            for (String path : content.getCacheImages()) {
                File file = new File(path);
                // Parts are numbered from 0 in list order, the same scheme as submitGiveLove.
                builder.addFile("pictures[" + index++ + "].pictureFile", file.getName(), file);
            }
        }
        builder.url(url).params(params).build().execute(callback);
    }

    //加载环信用户
    public static void loadMemberInfo(int userId, StringCallback callback) {
        // Same endpoint and field as getMemberSync, but asynchronous through the callback.
        String url = ApiUrls.registerImUserUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(userId));
        executePost(callback, url, params);
    }

    //获取用户的未读消息数量 用于轮询
    public static void fetchMemberCount(int userId, StringCallback callback) {
        // Each call is a fresh, independent request; nothing here schedules or cancels the
        // repetition.
        String url = ApiUrls.getMyUnreadMessageCountUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(userId));
        executePost(callback, url, params);
    }

    //获取用户可用的名义类型 同步调用
    public static Response fetchMemberCountSync(int userId) {
        // Posts to the name-types endpoint and blocks until it answers, returning executeSync's
        // Response or null.
        String url = ApiUrls.getMyNameTypesByMemberIdUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(userId));
        return executeSync(url, params);
    }

    //加载消息
    public static void loadMemberPagedList(int memberId, int pageNum, StringCallback callback) {
        String url = ApiUrls.getMessagesUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(memberId));
        // Messages are paged by curpage like the other member lists.
        params.put("curpage", String.valueOf(pageNum));
        executePost(callback, url, params);
    }

    //加载活动
    public static void loadMemberActivities(int memberId, StringCallback callback) {
        String url = ApiUrls.getActivitiesUrl();
        Map<String, String> params = new HashMap<>();
        // Only memberId is posted; no page number is sent.
        params.put("memberId", String.valueOf(memberId));
        executePost(callback, url, params);
    }


    /**
     * 同步获取环信用户
     *
     * @param id 用户id
     * @return 环信ImUser（Response），失败时为null
     */
    public static Response getMemberSync(int id) {
        // Blocking twin of loadMemberInfo; the caller reads and closes the Response body.
        String url = ApiUrls.registerImUserUrl();
        Map<String, String> params = new HashMap<>();
        params.put("memberId", String.valueOf(id));
        return executeSync(url, params);
    }

    /**
     * 按类型获取资讯列表
     *
     * @param typeId 资讯类型
     * @return 响应，失败时为null
     */
    public static Response getTypeListSync(int typeId, int pageIndex) {
        // Blocking news fetch; pageIndex is posted as curpage.
        String url = ApiUrls.getNewsByTypeUrl();
        Map<String, String> params = new HashMap<>();
        params.put("typeId", String.valueOf(typeId));
        params.put("curpage", String.valueOf(pageIndex));
        return executeSync(url, params);
    }

    /**
     * Runs the request on the calling thread, so on Android it must not be called from the main
     * thread, which rejects network calls; any thrown exception is printed and turned into null,
     * and a non-null Response body needs closing by the caller.
     */
    @Nullable
    private static Response executeSync(String url, Map<String, String> params) {
        Response response;
        try {
            // execute() without a callback is the blocking form; HTTP error statuses still come
            // back as a Response, so only thrown failures reach the catch.
            response = OkHttpUtils.post().url(url).params(params).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        return response;
    }

    /**
     * Shared asynchronous path for most calls: a POST form with the given fields is sent to url,
     * the method returns at once, and the outcome is delivered to callback.
     */
    private static void executePost(StringCallback callback, String url, Map<String, String> params) {
        OkHttpUtils.post().url(url).params(params).build().execute(callback);
    }

    /**
     * 注销登录
     */
    public static void logout2() {
        // Logs out of the IM client with the flag set to true; LogoutCallback only logs errors and
        // reports no success, so callers cannot observe the outcome.
        EMClient.getInstance().logout(true, new LogoutCallback());
    }

    /**
     * 登录
     *
     * @param id       环信账号
     * @param password 环信密码
     */
    public static void loginIm(String id, String password) {
        // Fire-and-forget login: LoginCallback only logs, so use loginImWithCallback when the
        // result matters.
        loginImWithCallback(id, password, new LoginCallback());
    }

    public static void loginImWithCallback(String id, String password, EMCallBack callback) {
        // The supplied callback receives the IM SDK's success, error and progress events directly.
        EMClient.getInstance().login(id, password, callback);
    }

    //按标题和类型分页查询
    public static void searchTitleType(String title, String type, int curpage,
                                       StringCallback callback) {
        // Used directly and through searchUsersByIdentity, which passes an empty title.
        String url = ApiUrls.getLovesUrl();
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("type", type);
        params.put("curpage", String.valueOf(curpage));
        executePost(callback, url, params);
    }

    //注册推送设备
    public static void registerIpush(String mobile, String deviceNo, String status, StringCallback callback) {
        String url = ApiUrls.updateMemberOnlineStatusUrl();
        Map<String, String> params = new HashMap<>();
        // All three values are posted as strings without checks, so status is whatever code the
        // caller passes.
        params.put("mobile", mobile);
        params.put("deviceNo", deviceNo);
        params.put("status", status);
        executePost(callback, url, params);
    }

    //异步获取用户信息
    public static void loadMemberSummary(int memberId, StringCallback callback) {
        String url = ApiUrls.getMemberUrl();
        Map<String, String> params = new HashMap<>();
        // Asynchronous member lookup; fetchMemberInfoSync posts the same field to the same
        // endpoint.
        params.put("memberId", String.valueOf(memberId));
        executePost(callback, url, params);
    }

    //同步获取用户信息
    public static Response fetchMemberInfoSync(int memberId) {
        String url = ApiUrls.getMemberUrl();
        Map<String, String> params = new HashMap<>();
        // Blocking twin of loadMemberSummary, returning executeSync's Response or null.
        params.put("memberId", String.valueOf(memberId));
        return executeSync(url, params);
    }

    //分页获取意愿
    public static void loadWishPaged(int wishId, int curpage, StringCallback callback) {
        String url = ApiUrls.getMyWishsUrl();
        Map<String, String> params = new HashMap<>();
        // Same endpoint as searchMemberTitle, but keyed by wishId instead of memberId.
        params.put("wishId", String.valueOf(wishId));
        params.put("curpage", String.valueOf(curpage));
        executePost(callback, url, params);
    }
}
