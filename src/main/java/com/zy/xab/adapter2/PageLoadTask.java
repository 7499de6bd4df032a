/*
 * Handles pages the same way as PageCallback, but for a Response already stored in the fragment's
 * response field. doInBackground runs onPrepareRequest and reads and parses the body off the main
 * thread. onPostExecute then applies the result on the main thread. The response field must be set
 * before execute, and an OkHttp body can be read only once.
 */
package com.zy.xab.adapter2;

import android.os.AsyncTask;
import android.view.View;

import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.common.AppContext;
import com.zy.xab.widget.EmptyLayout;

public class PageLoadTask extends AsyncTask<Void,Integer, ApiResponse>
{
    final BaseListFragment3 fragment;

    public PageLoadTask(BaseListFragment3 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    protected ApiResponse doInBackground(Void... voids)
    {
        try
        {
            // Runs on the worker thread, so overrides of onPrepareRequest must not touch views.
            fragment.onPrepareRequest();
            String json = fragment.response.body().string();
            ApiResponse response = AppContext.getGson().fromJson(json,fragment.getResponseType());
            return response;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // Any failure returns null. handleResponse then meets an exception from isResult and
        // reports it through onLoadFailed.
        return null;
    }

    @Override
    protected void onPostExecute(ApiResponse response)
    {
        // onPostExecute runs on the main thread, where the adapter and views may be changed.
        handleResponse(response);
    }

    protected void handleResponse(ApiResponse reponse)
    {
        super.onPostExecute(reponse);
        try
        {
            if (reponse.isResult())
            {
                fragment.totalCount= ((Pager)reponse.getResultObject()).getTotalCount();
                if(((Pager)reponse.getResultObject()).getResult().size()>0)
                {
                    fragment.onBeforeAppend();
                    fragment.appendData(((Pager)reponse.getResultObject()).getResult());
                    // Counted after appendData, so it reflects the adapter's whole list, not just
                    // this page.
                    fragment.loadedCount=fragment.adapter.getItems().size();
                }
                else
                {
                    //没有数据
                    if (fragment.refreshing)
                    {
                        // a refresh that finds nothing drops the rows shown before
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
                    fragment.showFooterState(2);
                }
            }
            else
            {
                fragment.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                // State 3 gives a clickable footer, so a tap reloads.
                fragment.showFooterState(3);
            }
            // Kept after the branches because stopRefresh clears refreshing, which appendData and
            // the empty-page branch read.
            fragment.onLoadFinished();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            fragment.onLoadFailed();
            fragment.onLoadFinished();
        }
    }
}
