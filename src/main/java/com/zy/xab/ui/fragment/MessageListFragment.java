package com.zy.xab.ui.fragment;

import com.zy.xab.adapter.XabMessageAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.XabMessage;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

public class MessageListFragment extends BaseListFragment<XabMessage> {

  /**
   * refresh runs only after the base initialisation.
   */
  @Override protected void initData() {
    super.initData();
    refresh();
  }

  @Override protected void loadData() {
    super.loadData();
    // Loads the current page for the logged-in user. The response goes to the base class's
    // listCallback and is parsed with getResponseType.
    LoveApi.loadMemberPagedList(AppContext.getInstance().getUserId(), pageIndex, listCallback);
  }

  @Override protected BaseListAdapter<XabMessage> createAdapter() {
    return new XabMessageAdapter(this);
  }

  /**
   * Response shape: ApiResponse of a Pager of XabMessage.
   */
  @Override protected Type getResponseType() {
    return new MessagePageTypeToken(this).getType();
  }
}
