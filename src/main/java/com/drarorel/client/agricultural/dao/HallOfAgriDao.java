/*
 * Issues four GET requests for hall data. Each decodes the response body with Gson into its own
 * entity type. Each reports through the shared IData callback with a flag from
 * CommonStaticVariables that tells the receiver which request finished. A failed request calls
 * Failure with the response content. A body Gson cannot parse calls Success with null and the same
 * flag, so receivers must null-check. An exception thrown while starting a request goes to Failure
 * with the exception message. All methods share one client, so several requests can run at once
 * and their callbacks may arrive in any order.
 */
package com.drarorel.client.agricultural.dao;

import android.content.Context;
import android.util.Log;

import com.drarorel.client.agricultural.entity.AbstractsOfWeeklyEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCatalogListsEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCoverBaseInfoEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriEntity;
import com.drarorel.client.agricultural.interfaces.IData;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;

public class HallOfAgriDao {
	private IData iData = null;
	private Context context = null;
	/**
	 * Shared by every request in this object; each call returns at once and reports later through
	 * iData.
	 */
	private AsyncHttpClient client = new AsyncHttpClient();

	public HallOfAgriDao(Context context, IData iData) {
		this.iData = iData;
		this.context = context;
	}

	/**
	 * 获取农业书屋数据
	 */
	public void getHallOfAgri() {
		try {
			final Gson gson = new Gson();
			// A plain list request with no query parameters; the result arrives under
			// Flag_HallOfAgri.
			client.get("http://m.portal.example/nongye/book/mlist", null, new TextAsyncHttpResponseHandler() {

				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					Log.i("info", "----response---" + response);
					try {
						HallOfAgriEntity hallOfAgriEntity = gson.fromJson(response, HallOfAgriEntity.class);
						// The flag lets one IData receiver tell this result apart from the others,
						// since every method calls the same Success.
						iData.Success(hallOfAgriEntity, CommonStaticVariables.Flag_HallOfAgri);
					} catch (Exception e) {
						Log.i("info", "-------eeeee----" + e);
						// A parse error is reported as a success with null, not through Failure.
						iData.Success(null, CommonStaticVariables.Flag_HallOfAgri);
					}
				}
			});
		} catch (Exception e) {
			// Only exceptions thrown synchronously while starting the request reach this catch;
			// callback errors are handled inside the handler.
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 获取农业书屋-期刊封面数据
	 * 
	 * @param code
	 */
	public void getHallOfAgriCover(String code) {
		try {
			final Gson gson = new Gson();
			// The code is appended to the path as-is; by Java string concatenation, a null code
			// becomes the segment "null".
			client.get("http://m.portal.example/nongye/book/info/" + code, null, new TextAsyncHttpResponseHandler() {

				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
					// Failure runs first, then the Throwable is logged.
					Log.i("info", "----失败----" + error);
				}

				@Override
				public void onSuccess(String response) {
					Log.i("info", "---封面----" + response);
					try {
						HallOfAgriCoverBaseInfoEntity hallOfAgriCoverBaseInfoEntity = gson.fromJson(response,
								HallOfAgriCoverBaseInfoEntity.class);
						// Delivered under Flag_HallOfAgriCover; any Gson exception falls through
						// to the null delivery below.
						iData.Success(hallOfAgriCoverBaseInfoEntity, CommonStaticVariables.Flag_HallOfAgriCover);
					} catch (Exception e) {
						Log.i("info", "-----抛异常-----" + e);
						iData.Success(null, CommonStaticVariables.Flag_HallOfAgriCover);
					}
				}

			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 获取农业书屋-期刊目录数据
	 * 
	 * @param code
	 */
	public void getHallOfAgriCatalogLists(String code) {
		try {
			final Gson gson = new Gson();
			// Same path-append scheme as the cover request, with the catalog path.
			client.get("http://m.portal.example/nongye/book/catalog/" + code, null, new TextAsyncHttpResponseHandler() {
				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
				}

				@Override
				public void onSuccess(String response) {
					Log.i("info", "--res---" + response);
					try {
						HallOfAgriCatalogListsEntity hallOfAgriCatalogListsEntity = gson.fromJson(response,
								HallOfAgriCatalogListsEntity.class);
						// A receiver must pick the entity type by flag, since Success gets a plain
						// object.
						iData.Success(hallOfAgriCatalogListsEntity, CommonStaticVariables.Flag_HallOfAgriCatalogLists);
					} catch (Exception e) {
						Log.i("info", "---异常----" + e);
						iData.Success(null, CommonStaticVariables.Flag_HallOfAgriCatalogLists);
					}
				}
			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}

	/**
	 * 通过单期周报code获取文章摘要
	 * 
	 * @param code
	 */
	public void getAbstractsOfWeekly(String code) {
		try {
			final Gson gson = new Gson();
			// The code is appended to the path like the other per-code requests.
			client.get("http://m.portal.example/nongye/book/content/" + code, null, new TextAsyncHttpResponseHandler() {

				@Override
				public void onFailure(Throwable error, String content) {
					iData.Failure(content);
					Log.i("info", "-----失败-----" + error);
				}

				@Override
				public void onSuccess(String response) {
					Log.i("info", "-----fgar----" + response);
					try {
						AbstractsOfWeeklyEntity abstractsOfWeeklyEntity = gson.fromJson(response, AbstractsOfWeeklyEntity.class);
						// Null on parse error and the parsed entity otherwise, both under
						// Flag_AbstractOfWeekly.
						iData.Success(abstractsOfWeeklyEntity, CommonStaticVariables.Flag_AbstractOfWeekly);
					} catch (Exception e) {
						Log.i("info", "=====抛异常==" + e);
						iData.Success(null, CommonStaticVariables.Flag_AbstractOfWeekly);
					}
				}
			});
		} catch (Exception e) {
			iData.Failure(e.getMessage());
		}
	}
}
