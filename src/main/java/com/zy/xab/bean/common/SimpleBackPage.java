/*
 * Enumerates pages, pairing each with a numeric value, a string resource id for its title and the
 * Fragment class behind it. getPageByValue turns a stored int back into its constant, getTitle
 * supplies the title id and getClz the class. The int values run from 1 to 64 without gaps or
 * repeats, which keeps the lookup unambiguous. Several pages share one fragment class or one
 * title, so the class alone does not say which page is open.
 */
package com.zy.xab.bean.common;

import com.zy.xab.R;
import com.zy.xab.ui.fragment.ApplyToJoinOrgListFragment;
import com.zy.xab.ui.fragment.ActivityCommentFragment;
import com.zy.xab.ui.fragment.ActivityListFragment;
import com.zy.xab.ui.fragment.OrganizationListFragment;
import com.zy.xab.ui.fragment.OrganizationCommentFragment;
import com.zy.xab.ui.fragment.LoveOrganizationMemberListFragment;
import com.zy.xab.ui.fragment.LoveWishFragment;
import com.zy.xab.ui.fragment.ManageLoveOrganizationFragment;
import com.zy.xab.ui.fragment.ManageLoveOrganizationMemberFragment;
import com.zy.xab.ui.fragment.ManageMyOrgMemberFragment;
import com.zy.xab.ui.fragment.LocationMapFragment;
import com.zy.xab.ui.fragment.MessageListFragment;
import com.zy.xab.ui.fragment.MyWishFragment;
import com.zy.xab.ui.fragment.MyWishDonationListFragment;
import com.zy.xab.ui.fragment.RecentContactsFragment;
import com.zy.xab.ui.love.LoveTabsFragment;
import com.zy.xab.ui.love.NewsTypesFragment;
import com.zy.xab.ui.love.LoveFruitUserFragment;
import com.zy.xab.ui.love.LoveFruitOwnerFragment;
import com.zy.xab.ui.love.LoveAmbassadorFragment;
import com.zy.xab.ui.love.MyLoveFragment;
import com.zy.xab.ui.love.MyGiveFragment;
import com.zy.xab.ui.love.MessagesFragment;
import com.zy.xab.ui.fragment.AddOrEditApplyLoveFruitFragment;
import com.zy.xab.ui.fragment.AddOrEditApplyLoveVolunteersFragment;
import com.zy.xab.ui.fragment.AddOrEditLoveFruitFragment;
import com.zy.xab.ui.fragment.AddOrEditLoveLogisticsFragment;
import com.zy.xab.ui.fragment.AddOrEditLoveVolunteerFragment;
import com.zy.xab.ui.fragment.AddOrEditLoveWishFragment;
import com.zy.xab.ui.fragment.ApplyJoinLoveOrganizationFragment;
import com.zy.xab.ui.fragment.ApplyReceiveDetailsFragment;
import com.zy.xab.ui.fragment.ApplyVolunteerDetailsFragment;
import com.zy.xab.ui.fragment.BrowserFragment;
import com.zy.xab.ui.fragment.EditMyInfoFragment;
import com.zy.xab.ui.fragment.FeedbackFragment;
import com.zy.xab.ui.fragment.LoveOrganizationDetailFragment;
import com.zy.xab.ui.fragment.LoveVolunteerContactInfoFragment;
import com.zy.xab.ui.fragment.ManageMyOrgFragment;
import com.zy.xab.ui.fragment.MessageTypeEntranceFragment;
import com.zy.xab.ui.fragment.MyGetLoveFruitDetailFragment;
import com.zy.xab.ui.fragment.MyGetLoveVolunteerDetailFragment;
import com.zy.xab.ui.fragment.MyGiveLoveFruitDetailFragment;
import com.zy.xab.ui.fragment.MyGiveLoveVolunteerDetailFragment;
import com.zy.xab.ui.fragment.MyLoveJourneyMenuFragment;
import com.zy.xab.ui.fragment.MyLoveLogisticsDetailFragment;
import com.zy.xab.ui.fragment.MyOrgMenuFragment;
import com.zy.xab.ui.fragment.MyQrCodeFragment;
import com.zy.xab.ui.fragment.MyWishDetailFragment;
import com.zy.xab.ui.fragment.PersonalCenterFragment;
import com.zy.xab.ui.fragment.RealNameAuthenticationFragment;
import com.zy.xab.ui.fragment.RegisterOrEditMyOrgFragment;
import com.zy.xab.ui.fragment.UserInfoFragment;

/** 类描述：简单回退页面类型定义
*
*/
public enum SimpleBackPage {
    //@formatter:off

    GIVE_LOVE(1, R.string.og, LoveTabsFragment.class),  //给予关爱
    LOVE_WISH(2, R.string.or, LoveWishFragment.class),  //关爱心愿
    LOVE_PEOPLE(3, R.string.p0, LoveAmbassadorFragment.class),  //关爱达人
    /**
     * Entries 4 and 5 use the same OrganizationListFragment with different titles; only the
     * constant or its value tells the organization list from the enterprise list.
     */
    LOVE_ORGANIZATION(4, R.string.ow, OrganizationListFragment.class),  //关爱组织
    LOVE_ENTERPRISE(5, R.string.ou, OrganizationListFragment.class),  //关爱企业
    MESSAGE_TYPE_ENTRANCE(6, R.string.p3, MessageTypeEntranceFragment.class),   //消息
    PERSONAL_CENTER(7, R.string.pc, PersonalCenterFragment.class),  //个人中心
    USER_INFO(8, R.string.pe, UserInfoFragment.class),  //用户信息

    /**
     * A title of 0 is not a valid resource id, so these pages carry no fixed title, and any code
     * reading getTitle has to test for 0 before looking it up.
     */
    LOVE_ORGANIZATION_DETAIL(9, 0, LoveOrganizationDetailFragment.class),   //关爱组织详情
    LOVE_ORGANIZATION_DETAIL_INTRODUCTION(10, 0, OrganizationCommentFragment.class),    //组织详情简介
    /**
     * Reuses LocationMapFragment, which LOVE_MAP (22) also uses, here with no title.
     */
    LOVE_ORGANIZATION_MAP(11, 0, LocationMapFragment.class),
    LOVE_ORGANIZATION_MEMBER(12, R.string.oz, LoveOrganizationMemberListFragment.class),  //组织成员列表
    LOVE_ORGANIZATION_ACTIVITY(13, R.string.ox, ActivityListFragment.class),    //组织活动列表
    LOVE_ORGANIZATION_ACTIVITY_DETAIL(14, R.string.oy, ActivityCommentFragment.class),  //组织活动详情
    APPLY_JOIN_LOVE_ORGANIZATION(15, R.string.o6, ApplyJoinLoveOrganizationFragment.class),    //申请加入爱心组织
    /**
     * Adding and editing an organization, and REGISTER_OR_EDIT_ORG (36), all point at
     * RegisterOrEditMyOrgFragment; the add and edit entries differ only in value and title.
     */
    ADD_LOVE_ORGANIZATION(16, R.string.o4, RegisterOrEditMyOrgFragment.class),   //添加爱心组织
    EDIT_LOVE_ORGANIZATION(17, R.string.od, RegisterOrEditMyOrgFragment.class),  //编辑爱心组织

    MANAGE_LOVE_ORGANIZATION(18, R.string.p1, ManageLoveOrganizationFragment.class),  //管理爱心组织
    MANAGE_LOVE_ORGANIZATION_MEMBER(19, R.string.p2, ManageLoveOrganizationMemberFragment.class),  //管理爱心组织成员
    /**
     * Shares both fragment and title with MANAGE_MY_ORG_JOIN_APPLY (39), so these two pages can be
     * told apart only by value.
     */
    ACCEPT_JOIN_LOVE_ORGANIZATION_MEMBER(20, R.string.ny, ApplyToJoinOrgListFragment.class),  //接受申请加入爱心组织成员

    LOVE_NEWS(21, R.string.ol, NewsTypesFragment.class), //关爱动态
    LOVE_MAP(22, R.string.oj, LocationMapFragment.class), //关爱地图

    /**
     * This add/edit pair reuses one fragment with different titles; the fruit (29/30), apply-fruit
     * (40/41), apply-volunteer (42/43) and volunteer (45/46) pairs follow the same pattern.
     */
    ADD_LOVE_WISH(23, R.string.o3, AddOrEditLoveWishFragment.class), //添加关爱心愿
    EDIT_LOVE_WISH(24, R.string.oc, AddOrEditLoveWishFragment.class), //编辑关爱心愿
    BROWSER(25, R.string.i2, BrowserFragment.class),   //浏览器
    LOVE_PEOPLE_DONATION(26, R.string.on, LoveFruitUserFragment.class),   //关爱提供人
    LOVE_PEOPLE_GET(27, R.string.oo, LoveFruitOwnerFragment.class),   //关爱获取人
    /**
     * Shares its title resource with 31, 59 and 60, although each of those points at a different
     * fragment.
     */
    LOVE_PEOPLE_GET_APPLY_RECEIVE(28, R.string.o5, ApplyReceiveDetailsFragment.class),   //申请领取——关爱果实
    ADD_LOVE_FRUIT(29, R.string.o1, AddOrEditLoveFruitFragment.class),   //添加关爱果实
    EDIT_LOVE_FRUIT(30, R.string.oa, AddOrEditLoveFruitFragment.class),   //编辑关爱果实
    LOVE_PEOPLE_GET_APPLY_VOLUNTEER(31, R.string.o5, ApplyVolunteerDetailsFragment.class),   //申请领取——关爱志愿者
    FEEDBACK(32, R.string.ml, FeedbackFragment.class),   //意见反馈
    EDIT_MY_INFO(33, 0, EditMyInfoFragment.class),   //编辑个人信息
    MY_ORG_MENU(34, R.string.mu, MyOrgMenuFragment.class),   //我的组织
    REAL_NAME_AUTHENTICATION(35, R.string.mx, RealNameAuthenticationFragment.class),  //实名认证
    REGISTER_OR_EDIT_ORG(36, 0, RegisterOrEditMyOrgFragment.class),   //注册或编辑我的组织
    MANAGE_MY_ORG(37, R.string.m8, ManageMyOrgFragment.class),   //管理我的组织
    MANAGE_MY_ORG_MEMBER(38, R.string.m7, ManageMyOrgMemberFragment.class),   //管理我的组织成员
    MANAGE_MY_ORG_JOIN_APPLY(39, R.string.ny, ApplyToJoinOrgListFragment.class),   //管理我的组织加入申请

    ADD_APPLY_LOVE_FRUIT(40, R.string.nz, AddOrEditApplyLoveFruitFragment.class),   //添加申请——关爱果实
    EDIT_APPLY_LOVE_FRUIT(41, R.string.o9, AddOrEditApplyLoveFruitFragment.class),   //编辑申请——关爱果实
    ADD_APPLY_LOVE_VOLUNTEER(42, R.string.o0, AddOrEditApplyLoveVolunteersFragment.class),   //添加申请——关爱志愿者
    EDIT_APPLY_LOVE_VOLUNTEER(43, R.string.o_, AddOrEditApplyLoveVolunteersFragment.class),   //编辑申请——关爱志愿者
    LOVE_VOLUNTEER_CONTACT_INFO(44, R.string.op, LoveVolunteerContactInfoFragment.class),   //关爱志愿者——联系方式
    ADD_LOVE_VOLUNTEER(45, R.string.o2, AddOrEditLoveVolunteerFragment.class),   //添加关爱志愿者
    EDIT_LOVE_VOLUNTEER(46, R.string.ob, AddOrEditLoveVolunteerFragment.class),   //编辑关爱志愿者
    /**
     * These two entries share one title and reuse the add-fruit and add-volunteer fragments that
     * 29 and 45 also use.
     */
    ADD_LOVE_FRUIT_FOR_LOVE_WISH(47, R.string.of, AddOrEditLoveFruitFragment.class),   //关爱果实
    ADD_LOVE_VOLUNTEER_FOR_LOVE_WISH(48, R.string.of, AddOrEditLoveVolunteerFragment.class),   //关爱志愿者
    MY_LOVE_JOURNEY_MENU(49, R.string.oi, MyLoveJourneyMenuFragment.class),   //我的关爱之旅

    MY_GIVE_LOVE(50, R.string.p6, MyGiveFragment.class),   //我的送爱
    MY_QR_CODE(51, R.string.p9, MyQrCodeFragment.class),   //我的二维码
    MY_GIVE_LOVE_FRUIT_DETAIL(52, R.string.p7, MyGiveLoveFruitDetailFragment.class),   //我送出爱——关爱果实详情
    MY_GIVE_LOVE_VOLUNTEER_DETAIL(53, R.string.p8, MyGiveLoveVolunteerDetailFragment.class),   //我送出爱——关爱志愿者详情

    /**
     * Same title as MESSAGE_TYPE_ENTRANCE (6) but a different fragment.
     */
    MESSAGE_BOX(54, R.string.p3, MessageListFragment.class),   //消息盒子

    MY_WISH(55, R.string.pb, MyWishFragment.class),   //我的心愿
    MY_WISH_DETAIL(56, R.string.pb, MyWishDetailFragment.class),   //我的心愿详情
    DONATE_TO_MY_WISH(57, R.string.o8, MyWishDonationListFragment.class),   //捐赠到我的心愿

    MY_GET_LOVE(58, R.string.p5, MyLoveFragment.class),   //我收到爱
    MY_GET_LOVE_FRUIT_DETAIL(59, R.string.o5, MyGetLoveFruitDetailFragment.class),   //我收到爱——关爱果实详情
    MY_GET_LOVE_VOLUNTEER_DETAIL(60, R.string.o5, MyGetLoveVolunteerDetailFragment.class),   //我收到爱——关爱志愿者详情

    /**
     * MY_SEND_LOVE and ADD_LOVE_LOGISTICS share a title resource while pointing at different
     * fragments.
     */
    MY_SEND_LOVE(61, R.string.p_, MessagesFragment.class),   //我的送爱
    ADD_LOVE_LOGISTICS(62, R.string.p_, AddOrEditLoveLogisticsFragment.class),   //添加关爱物流
    LOVE_LOGISTICS_DETAIL(63, R.string.pa, MyLoveLogisticsDetailFragment.class),   //关爱物流详情
    /**
     * The semicolon ends the constant list. A new page goes before it with the next unused value,
     * 65, so that getPageByValue stays unambiguous.
     */
    RECENT_CONTACT(64, R.string.pd, RecentContactsFragment.class) ;   //最近联系人

    //@formatter:on
    private int value;

    /**
     * String resource id for the page title, or 0 when the page has none.
     */
    private int title;

    /**
     * Class of the fragment for this page. It is typed Class<?>, so nothing here enforces that it
     * is a Fragment subclass.
     */
    private Class<?> pageClass;

    SimpleBackPage(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.pageClass = clz;
    }

    /** 获取 **/
    public static SimpleBackPage getPageByValue(int value) {
        // Linear scan over values(), which returns a new array on each call; with 64 entries this
        // is cheap, and the first matching value wins.
        for (SimpleBackPage simpleBackPage : SimpleBackPage.values()) {
            if (simpleBackPage.getValue() == value) {
                return simpleBackPage;
            }
        }
        // Any value outside 1 to 64, including 0 or a negative number, yields null, so callers
        // must handle a missing page.
        return null;
    }

    public Class<?> getClz() {
        return pageClass;
    }

    public int getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value, title or
     * class for every user of that constant for the rest of the process. Changing a value can also
     * make getPageByValue return a different page, or none.
     */
    public void setClz(Class<?> clz) {
        this.pageClass = clz;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
