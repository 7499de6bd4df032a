/*
 * Fetches a list of organization type codes on a background thread, turns them into display labels
 * and posts the label array to a Handler. Nothing is posted when the server reports failure or any
 * step throws.
 */
package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;

import java.lang.reflect.Type;

import okhttp3.Response;

final class OrgTypeListLoader implements Runnable {

    final Handler handler;

    OrgTypeListLoader(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try{
            Response response = LoveApi.fetchMemberCountSync(AppContext.getInstance().getUserId());
            // The token carries the generic type ApiResponse<Object, String[]> so Gson can build
            // the String[] result list.
            Type type = new OrgTypeListToken(this).getType();
            ApiResponse<Object, String[]> apiResponse = AppContext.getGson().fromJson(response.body().string(), type);
            if(apiResponse.isResult()) {
                String[] resultList = apiResponse.getResultList();
                // The labels keep the order of the codes. ["0","2"] becomes ["企业","组织"], and an
                // unrecognized code leaves null at its index.
                String[] typeList = new String[resultList.length];
                for(int i=0; i< resultList.length; i++) {
                    switch (resultList[i]) {
                        case "-1":
                            typeList[i] = "个人";
                            break;
                        case "0":
                            typeList[i] = "企业";
                            break;
                        case "1":
                            typeList[i] = "学校";
                            break;
                        case "2":
                            typeList[i] = "组织";
                            break;
                        case "3":
                            typeList[i] = "民间组织";
                            break;
                    }
                }
                Message message = Message.obtain();
                // what=1 marks a successful label list; no other code is sent.
                message.what = 1;
                message.obj = typeList;
                handler.sendMessage(message);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
