/*
 * Turns an HTTP response body into list updates for a BaseListFragment3, parsing the JSON with the
 * fragment's response type and reading the result object as a Pager. A successful non-empty page
 * records the server's total, goes through onBeforeAppend and appendData, and updates loadedCount.
 * An empty page ends paging, and an unsuccessful result shows the network error layout.
 * onLoadFinished follows every outcome. Any exception, such as a failed cast or a null field, ends
 * in onLoadFailed.
 */
package com.zy.xab.adapter2;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.common.AppContext;
import com.zy.xab.widget.EmptyLayout;

import okhttp3.Call;

class PageCallback extends StringCallback
{
    final BaseListFragment3 fragment;

    PageCallback(BaseListFragment3 fragment)
    {
        this.fragment=fragment;
    }

    public void parseResponse(String json,int id)
    {
        try
        {
            ApiResponse reponse = AppContext.getGson().fromJson(json,fragment.getResponseType());
            if (reponse.isResult())
            {
                fragment.totalCount= ((Pager)reponse.getResultObject()).getTotalCount();
                if(((Pager)reponse.getResultObject()).getResult().size()>0)
                {
                    fragment.onBeforeAppend();
                    fragment.appendData(((Pager)reponse.getResultObject()).getResult());
                    // Taken after appendData, so after a refresh it is the size of the new page,
                    // and after load-more the running total.
                    fragment.loadedCount=fragment.adapter.getItems().size();
                }
                else
                {
                    //没有数据
                    if (fragment.refreshing)
                    {
                        // a refresh that finds nothing (a new keyword) drops the rows shown before
                        fragment.adapter.setItems(((Pager)reponse.getResultObject()).getResult());
                    }
                    if(fragment.adapter.getItems().size()>0)
                    {
                        //有数据
                        //没有更多数据
                        fragment.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }
                    else
                    {
                        //无数据
                        if(fragment.allowEmptyContent())
                        {
                            fragment.adapter.setItems(((Pager)reponse.getResultObject()).getResult());
                            fragment.refreshLayout.setVisibility(View.VISIBLE);
                            fragment.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        }
                        else
                            //不允许显示空
                            fragment.emptyLayout.setErrorType(EmptyLayout.NODATA);
                    }
                    // Every empty page ends with the final footer, which also removes the
                    // load-more row; loadedCount is left unchanged.
                    fragment.showFooterState(2);
                }
            }
            else
            {
                fragment.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                fragment.showFooterState(3);
            }
            // Runs last because it clears refreshing, which appendData and the empty-page branch
            // read.
            fragment.onLoadFinished();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            fragment.onLoadFailed();
            fragment.onLoadFinished();
        }
    }

    @Override
    public void onError(Call call, Exception e,int id)
    {
        fragment.onLoadFailed();
        fragment.onLoadFinished();
    }

    @Override
    public void onResponse(String response,int id)
    {
        parseResponse(response,id);
    }
}
