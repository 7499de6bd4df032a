/*
 * AsyncTask that fetches the hot enterprise list. doInBackground posts a fixed form to the
 * mechanisms URL and parses the JSON with the app's Gson. onPostExecute trims the list and gives
 * it to the fragment's hot enterprise view. onRequestDone always follows, whatever the outcome, so
 * the home page can track when this part of the refresh ends.
 */
package com.zy.xab.ui.fragment;

import android.os.AsyncTask;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Loads the home page's hot enterprise list off the main thread and hands at most eight entries to
 * the fragment's hot enterprise view.
 */
class HomePageHotEnterpriseTask extends AsyncTask<Map<String, String>, Integer, ApiResponse<Pager<LoveOrganization>, Object>> {
	final HomePageFragment fragment;

	HomePageHotEnterpriseTask(HomePageFragment fragment) {
		this.fragment = fragment;
	}

	protected ApiResponse<Pager<LoveOrganization>, Object> fetchHotEnterprises(Map<String, String>... maps) {
		ApiResponse<Pager<LoveOrganization>, Object> response = null;
		// The request always asks for page 1 with an empty name; "type" is the only value that
		// differs from HomePageHotOrganizationTask.
		Map<String, String> params = new HashMap<>();
		params.put("type", String.valueOf(0));
		params.put("curpage", "1");
		params.put("name", "");
		String json;
		try {
			// execute() blocks until the response arrives, which is why it runs from
			// doInBackground on a worker thread.
			Response executedResponse = OkHttpUtils.post()
			                                       .url(ApiUrls.getMechanismsUrl())
			                                       .params(params)
			                                       .build()
			                                       .execute();
			json = executedResponse.body().string();
			// HotEnterpriseTypeToken carries the full generic type, because Gson cannot infer
			// nested generics from a class.
			response = AppContext.getGson().fromJson(json, new HotEnterpriseTypeToken(this).getType());
		} catch (Exception e) {
			// Any network or parse failure ends with a null response, which handleResult takes to
			// mean the current list stays as it is.
			e.printStackTrace();
		}
		return response;
	}

	protected void handleResult(ApiResponse<Pager<LoveOrganization>, Object> response) {
		// AsyncTask's own onPostExecute does nothing, so this call does not affect the result.
		super.onPostExecute(response);
		if (response != null && response.isResult()) {
			ArrayList<LoveOrganization> organizations = new ArrayList<>();
			// Four entries when fewer than eight are available, otherwise eight
			for (int i = 0, count = response.getResultObject().getResult().size(); i < count; i++) {
				LoveOrganization loveOrganization = response.getResultObject().getResult().get(i);
				organizations.add(loveOrganization);
				// Examples: a count of 3 yields 3 entries, a count of 5 yields 4, and a count of
				// 12 yields 8.
				if (i == 3 && count < 8) {
					break;
				}
				if (i == 7) {
					break;
				}
			}
			// Replaces whatever the view showed before with the trimmed list, even when that list
			// is empty.
			fragment.mViewHomePageHotEnterprise.setLoveOrganizations(organizations);
		}
		// Runs on success and on failure, so the refresh indicator always stops.
		fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_ENTERPRISE ");
	}

	@Override
	protected ApiResponse<Pager<LoveOrganization>, Object> doInBackground(Map<String, String>[] params) {
		return fetchHotEnterprises(params);
	}

	@Override
	protected void onPostExecute(ApiResponse<Pager<LoveOrganization>, Object> response) {
		handleResult(response);
	}
}
