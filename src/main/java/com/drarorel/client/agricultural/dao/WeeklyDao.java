/*
 * Issues five GET requests for area and weekly data. Each decodes the body with Gson into its own
 * entity type and reports it through the shared IData callback with a distinct flag from
 * CommonStaticVariables. A failed request calls Failure with the response content. An unparseable
 * body calls Success with null and the request's flag. An exception while starting a request calls
 * Failure with its message. One client serves every call, so results can return in any order.
 * Receivers must dispatch on the flag and handle null data.
 */
package com.drarorel.client.agricultural.dao;

import android.content.Context;
import android.util.Log;

import com.drarorel.client.agricultural.entity.CityEntity;
import com.drarorel.client.agricultural.entity.DetailOfWeeklyBaseInfoEntity;
import com.drarorel.client.agricultural.entity.OldPeriodsOfWeeklyEntity;
import com.drarorel.client.agricultural.entity.ProvincesEntity;
import com.drarorel.client.agricultural.entity.WeeklyEntity;
import com.drarorel.client.agricultural.interfaces.IData;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class WeeklyDao {
	private IData iData = null;
	private Context context = null;
	/**
	 * One client for all requests made through this object; calls return immediately.
	 */
	private AsyncHttpClient client = new AsyncHttpClient();

	public WeeklyDao(Context context, IData iData) {
		this.iData = iData;
		this.context = context;
	}

	/**
	 * 获得所有省份数据
	 */
	public void getProvinces() {
		try {
			final Gson gson = new Gson();
			// Same URL as getCities without the "parent" parameter; the response is parsed as
			// provinces.
			client.get("http://m.portal.example/nongye/area/city", null, new TextAsyncHttpResponseHandler() {
				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					try {
						ProvincesEntity provincesEntity = gson.fromJson(response, ProvincesEntity.class);
						iData.Success(provincesEntity, CommonStaticVariables.Flag_Provinces);
					} catch (Exception e) {
						iData.Success(null, CommonStaticVariables.Flag_Provinces);
					}
				}
			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 根据省获得所有城市数据
	 * 
	 * @param proName
	 */
	public void getCities(String proName) {
		try {
			final Gson gson = new Gson();
			RequestParams params = new RequestParams();
			// The province name goes in the query string under "parent", which the client
			// URL-encodes.
			params.put("parent", proName);
			client.get("http://m.portal.example/nongye/area/city", params, new TextAsyncHttpResponseHandler() {
				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					Log.i("info", "----rseee---" + response);
					try {
						CityEntity cityEntity = gson.fromJson(response, CityEntity.class);
						// Delivered under Flag_Cities; any parse exception falls through to the
						// null delivery below.
						iData.Success(cityEntity, CommonStaticVariables.Flag_Cities);
					} catch (Exception e) {
						Log.i("info", "---异常了--" + e);
						iData.Success(null, CommonStaticVariables.Flag_Cities);
					}
				}
			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 根据代码获得周报集合
	 * 
	 * @param code
	 */
	public void getWeeklies(String code) {
		try {
			final Gson gson = new Gson();
			// The code is appended to the path unencoded, so a null code yields the segment
			// "null".
			client.get("http://m.portal.example/nongye/product/plist/" + code, null, new TextAsyncHttpResponseHandler() {
				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					try {
						WeeklyEntity weeklyEntity = gson.fromJson(response, WeeklyEntity.class);
						iData.Success(weeklyEntity, CommonStaticVariables.Flag_Weeklies);
					} catch (Exception e) {
						iData.Success(null, CommonStaticVariables.Flag_Weeklies);
					}
				}
			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 获得详细周报
	 * 
	 * @param cityCode
	 * @param code
	 * @param date
	 * @param sn
	 * @param usertype
	 */
	public void getDetailOfWeekly(String cityCode, String code, String date, String sn, String usertype) {
		try {
			final Gson gson = new Gson();
			RequestParams params = new RequestParams();
			// Five query parameters; the usertype argument is sent under the key "usetype".
			params.put("city", cityCode);
			params.put("code", code);
			params.put("devicesn", sn);
			params.put("date", date);
			params.put("usetype", usertype);

			// This request uses a different host from every other request in this file.
			client.get("http://wap.portal.example/apo/api/baseinfo.ashx", params, new TextAsyncHttpResponseHandler() {

				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					Log.i("info", "-----res---" + response);
					try {
						DetailOfWeeklyBaseInfoEntity detailOfWeeklyBaseInfoEntity = gson.fromJson(response,
								DetailOfWeeklyBaseInfoEntity.class);
						iData.Success(detailOfWeeklyBaseInfoEntity, CommonStaticVariables.Flag_DetailOfWeeklies);
					} catch (Exception e) {
						// Null is delivered first under Flag_DetailOfWeeklies, and then the
						// exception is logged.
						iData.Success(null, CommonStaticVariables.Flag_DetailOfWeeklies);
						Log.i("info", "------pao异常-----" + e);
					}
				}
			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 获得周报过往期数
	 * 
	 * @param code
	 */
	public void getOldPeriodsOfWeekly(String code) {
		try {
			final Gson gson = new Gson();
			RequestParams params = new RequestParams();
			params.put("code", code);
			// Unlike the per-code path requests, the code travels as a query parameter on the base
			// path.
			client.get("http://m.portal.example/nongye/", params, new TextAsyncHttpResponseHandler() {

				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					try {
						OldPeriodsOfWeeklyEntity oldPeriodsOfWeeklyEntity = gson.fromJson(response, OldPeriodsOfWeeklyEntity.class);
						// Delivered under Flag_OldPeriodsOfWeeklies; a parse error instead sends
						// null under the same flag.
						iData.Success(oldPeriodsOfWeeklyEntity, CommonStaticVariables.Flag_OldPeriodsOfWeeklies);
					} catch (Exception e) {
						iData.Success(null, CommonStaticVariables.Flag_OldPeriodsOfWeeklies);
					}
				}
			});
		} catch (Exception e) {
			// Only exceptions thrown synchronously while starting the request are caught here.
			iData.Failure(e.getMessage());
		}
	}
}
