/*
 * AsyncTask that loads the hot organization list. The background step posts type 2, page 1 and an
 * empty name to the mechanisms URL and parses the JSON. The main-thread step keeps four or eight
 * entries for the fragment's hot organization view. The fragment is always told the request
 * finished, whether or not it succeeded.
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
 * Loads the home page's hot organization list in the background and shows at most eight entries in
 * the fragment's hot organization view.
 */
class HomePageHotOrganizationTask extends AsyncTask<Map<String, String>, Integer, ApiResponse<Pager<LoveOrganization>, Object>> {
	final HomePageFragment fragment;

	HomePageHotOrganizationTask(HomePageFragment fragment) {
		this.fragment = fragment;
	}

	protected ApiResponse<Pager<LoveOrganization>, Object > fetchHotOrganizations(Map<String, String> ... maps) {
		ApiResponse<Pager<LoveOrganization>, Object > response = null;
		Map<String, String> params = new HashMap<>();
		// Only "type" differs from the enterprise request; the page is always 1 and the name
		// filter is empty.
		params.put("type", String.valueOf(2));
		params.put("curpage", "1");
		params.put("name", "");
		String json;
		try {
			// execute() waits for the whole response, so it must stay on the worker thread of
			// doInBackground.
			Response executedResponse = OkHttpUtils.post()
			                                       .url(ApiUrls.getMechanismsUrl())
			                                       .params(params)
			                                       .build()
			                                       .execute();

			// The body is read once into a string before parsing.
			json = executedResponse.body().string();
			// HotOrganizationTypeToken gives Gson the nested generic type it needs to build a
			// Pager of LoveOrganization entries.
			response = AppContext.getGson()
			                     .fromJson(json,
			                               new HotOrganizationTypeToken(this).getType());
		} catch (Exception e) {
			// On any exception the method returns null, so the organization view keeps its
			// previous content.
			e.printStackTrace();
		}
		return response;
	}

	protected void handleResult(ApiResponse<Pager<LoveOrganization>, Object> response) {
		super.onPostExecute(response);
		// A response with a false result flag is treated like a failure and leaves the view
		// unchanged.
		if (response != null && response.isResult()) {
			ArrayList<LoveOrganization> organizations = new ArrayList<>();
			// Four entries when fewer than eight are available, otherwise eight
			for (int i = 0, count = response.getResultObject().getResult().size(); i < count; i++) {
				LoveOrganization loveOrganization = response.getResultObject().getResult().get(i);
				organizations.add(loveOrganization);
				// For example, 6 results give 4 entries, 20 results give 8, and 2 results give
				// both.
				if (i == 3 && count < 8) {
					break;
				}
				if (i == 7) {
					break;
				}
			}
			// The trimmed list replaces the view's previous list, even if it is empty.
			fragment.mViewHomePageHotOrganization.setLoveOrganizations(organizations);
		}
		// Called outside the result check, so a failed load still ends the refresh.
		fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_ORGANIZATION");

	}

	@Override
	protected ApiResponse<Pager<LoveOrganization>, Object > doInBackground(Map<String, String>[] params) {
		return fetchHotOrganizations(params);
	}

	@Override
	protected void onPostExecute(ApiResponse<Pager<LoveOrganization>, Object > response) {
		handleResult(response);
	}
}
