/*
 * Implements IRechargeService for Android apps. Card recharge and product payment go through two
 * native methods from the cnkipay library, while product lists, captchas and recharge status are
 * fetched with HTTP GET through HttpHelper, and download links are only built as strings. Each
 * asynchronous call reports back by posting a Message to the caller's Handler: what is 1 for
 * success, 0 for a retryable or plain failure and -1 for a rejected recharge or payment, and obj
 * carries an ErrorMessageEntity, a product list or a message string. The API host is picked on
 * each call from the CompilerModel manifest meta-data, and the AppKey and MasterSecret meta-data
 * go out as request headers for product and recharge-status requests. Instances come only from
 * CreateService.
 */
package com.drarorel.cnkipayservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @ClassName: CnkiTradeService
 * @Description:
 * 支付服务
 * 
 */
public class CnkiTradeService implements IRechargeService {
	
	// 静态块加载本地库
	static {
		// Must run before either native method is called; if the library cannot be loaded,
		// initializing this class fails with UnsatisfiedLinkError.
		System.loadLibrary("cnkipay");
	}
	/**
	 * Used unless the CompilerModel meta-data equals DEBUG, ignoring case. Both hosts are followed
	 * by a directory name and an API path, e.g.
	 * RELEASE_API_HOST/usercenter/api/v2/exchanges/product?recharge=...&plateform=Android.
	 */
	private static String RELEASE_API_HOST = "https://api.example";
	private static String DEBUG_API_HOST = "https://api-test.example";
	private static String V_USERCENTER_DIR = "usercenter";
	private static String V_CNKIEXPRESS_DIR = "cnkiexpress";

	/**
	 * The query string is fixed; CnkiCaptcha sends this URL with no headers.
	 */
	private static String CAPTCHA_API ="api/CaptchaHandler.ashx?c=yes&t=string&app=mobilecliet"; // 请求验证码
	private static String RECHARGE_RESULT_API = "api/v2/exchanges/checkorderstatus"; // 验证充值结果
	private static String PRODUCT_API = "api/v2/exchanges/product"; // 查询产品信息的API
	private static String DOWNLOAD_FILE_API = "api/v3/download"; // 下载API
	static String TAG = "CNKIPAY";
	/**
	 * Read once from the manifest meta-data in the constructor and sent by CnkiRechargeResult as
	 * the AppKey and AppSecret headers. Both stay empty if the package lookup fails or the context
	 * is null.
	 */
	private String AppKey = "";
	private String MasterSecret = "";
	/**
	 * Holds the application's manifest meta-data; GetMetaData falls back to an empty string while
	 * it is null.
	 */
	private ApplicationInfo appInfo = null;
	private PackageManager packageManager = null;
	public Context context;

	/**
	 * @Title: CnkiTradeService
	 * @Description:
	 * 私有化构造函数
	 * @param myContext 当前运行的上下文
	 */
	private CnkiTradeService(Context myContext) {
		// 存储上下文
		context = myContext;
		// appInfo is always null on a new object, so only a null context skips the lookup and
		// leaves the keys empty.
		if (appInfo == null && context != null) {
			try {

				packageManager = context.getPackageManager();
				appInfo = packageManager.getApplicationInfo(
						context.getPackageName(), PackageManager.GET_META_DATA);
				AppKey = GetMetaData("AppKey");
				MasterSecret = GetMetaData("MasterSecret");

			} catch (PackageManager.NameNotFoundException e) {

				// A failed lookup is only logged, and the service is still returned with appInfo
				// null.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * @Title: CreateService
	 * @Description:
	 * 静态化构造服务，所有的服务从此处开始
	 * @param context 当前运行的上下文
	 * @return
	 */
	public static IRechargeService CreateService(Context context){
		// Each call makes a separate instance that reads the meta-data again.
		return new CnkiTradeService(context);
	}


	/**
	 * Returns an empty string when the constructor could not load appInfo; otherwise it returns
	 * the Bundle value stored under key.
	 */
	public String GetMetaData(String key) {
		return appInfo == null ? "" : appInfo.metaData.getString(key);
	}
	
	/*
	 * (非 Javadoc)
	 * <p>Title: CnkiCardRecharge</p>
	 * <p>Description: 此函数实现一卡通、会员充值服务，完全采用异步编程技术，充值结果通过Handler方式通知</p>
	 * @param mEntity 充值用户信息
	 * @param mRechargeInfo 充值信息
	 * @param mCaptcha 生成验证码时，传入的字符串
	 * @param mHandler 异步回调
	 * @see com.drarorel.cnkipayservice.IRechargeService#CnkiCardRecharge(com.drarorel.cnkipayservice.AccountEntity, com.drarorel.cnkipayservice.RechargeInfo, java.lang.String, android.os.Handler)
	 */
	@Override
	public void CnkiCardRecharge(final AccountEntity mEntity,
			final RechargeInfo mRechargeInfo, final String mCaptcha,
			final Handler mHandler) {
		Log.d("info","已经进入充值");
		// The native call runs off the caller's thread, so the result reaches the caller only
		// through mHandler. The Looper of mHandler decides which thread handles it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				//发送消息的主体对象
				Message msg = new Message();
				// 用来接收当前返回结果,通过C++实现加密成AppSecret
				CNKIAppSecret cas = null;
				try {
					// uuid:客户在移动设备生成全球唯一的标识
					// userName:用户名
					// userPassword:用户密码
					// rechargeInfo:充值信息
					// captcha:验证码，取决于调用此函数之前的CnkiCaptcha函数获得的Captcha

					Log.d("info","UUID="+mEntity.getUUID());
					Log.d("info","UserName="+mEntity.getUserName());
					// Any exception from the native call or from reading mEntity is caught and
					// leaves cas null. The else branch then reports this as H0004 with what=0.
					cas = CreateAppSecret(mEntity.getUUID(),
									mEntity.getUserName(),
									mEntity.getUserPassword(),
									mRechargeInfo, 
									mCaptcha 	
									);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (cas != null) {
					// null表示C++加密过程出现了不可控的异常，重新尝试或提示用户，输出的错误代码可供查询

					Log.d(TAG, "ErrorCode=" + cas.ErrorCode + ";ErrorMessage="
							+ cas.ErrorMessage + ";TradeNumber=" + cas.TradeNumber);

					// Maps the native code to what: null or H0001 gives -1, H0002 gives 0, and any
					// other code gives 1.
					if (cas.ErrorCode == null
							|| cas.ErrorCode.equalsIgnoreCase("H0001"))
						//出现验证异常（即充值异常），所有返回代码等于H0001，不成功
						msg.what = -1;
					else if (cas.ErrorCode.equalsIgnoreCase("H0002"))
						//出现验证码错误，重新充值
						msg.what = 0;
					else
						msg.what = 1;
					// 发送到目标由ErrorMessage（原错误消息）新增加TradeNumber（返回的交易号）
					String _errorMessage = cas.ErrorMessage;
					// ErrorMessage and TradeNumber are passed on exactly as the native code
					// returned them; ErrorMessageEntity Base64-decodes them only when its getters
					// are called.
					String _tradeNumber = cas.TradeNumber;
					ErrorMessageEntity mErrorMessageEntity = new ErrorMessageEntity(
							cas.ErrorCode, _errorMessage, _tradeNumber);
					// These four fields are copied only for recharges; CnkiPayProduct copies the
					// price and balance fields instead.
					mErrorMessageEntity.setNoncestr(cas.Noncestr);
					mErrorMessageEntity.setPrepayid(cas.Prepayid);
					mErrorMessageEntity.setSign(cas.Sign);
					mErrorMessageEntity.setTimestamp(cas.Timestamp);
					msg.obj = mErrorMessageEntity;
					mHandler.sendMessage(msg);
				} else {
					msg.what = 0;
					msg.obj = new ErrorMessageEntity("H0004", "您未登录，请登录！");
					// 向handler发送消息
					mHandler.sendMessage(msg);
				}
			}
		}).start();
	}

	/*
	 * (非 Javadoc)
	 * <p>Title: CnkiProductList</p>
	 * <p>Description: </p>
	 * @param reachargeType
	 * @param mHandler
	 * @see com.drarorel.cnkipayservice.IRechargeService#CnkiProductList(java.lang.String, android.os.Handler)
	 */
	@Override
	@SuppressLint("NewApi")
	public void CnkiProductList(final String reachargeType,
			final Handler mHandler) {
		if (Build.VERSION.SDK_INT > 9) {
			// 允许在当前线程中访问网络
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Decided once per call, before the Runnable is built, from the CompilerModel meta-data.
		boolean debug = GetMetaData("CompilerModel").equalsIgnoreCase("DEBUG");
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message msg = new Message();
				// These locals shadow the fields of the same names but read the same meta-data
				// keys, so the header values match the constructor's.
				String AppKey = GetMetaData("AppKey");
				String MasterSecret = GetMetaData("MasterSecret");
				String apiUrl;
				if (debug)
					apiUrl = DEBUG_API_HOST + "/" + V_USERCENTER_DIR + "/"
							+ PRODUCT_API + "?recharge=" + reachargeType
							+ "&plateform=Android";
				else
					apiUrl = RELEASE_API_HOST + "/" + V_USERCENTER_DIR + "/"
							+ PRODUCT_API + "?recharge=" + reachargeType
							+ "&plateform=Android";
				Log.d(TAG, apiUrl);
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("AppKey", AppKey);
				headers.put("AppSecret", MasterSecret);
				HttpHelper helper = new HttpHelper();

				HttpResultEntity entity = helper.CNKIHttpGet(apiUrl, headers,
						null);
				// Parsing happens only for a 成功 status with a non-empty body; otherwise obj
				// carries the raw result message as a String.
				if (entity != null
						&& entity.getResultStatusCode() == HttpResultMessage.成功
						&& !entity.getResultMessage().isEmpty()) {
					try {
						JSONObject json = new JSONObject(
								entity.getResultMessage());
						// E0001 in ErrorCode is the only code treated as success: what=1, and obj
						// becomes a List<ProductInfoEntity>, which is empty when Products has no
						// entries.
						if (json != null
								&& json.getString("ErrorCode")
										.equalsIgnoreCase("E0001")) {
							msg.what = 1;
							JSONArray jsonProducts = json
									.getJSONArray("Products");
							List<ProductInfoEntity> productsList = new ArrayList<ProductInfoEntity>();
							if (jsonProducts != null) {
								// Every listed field is read with a strict getter. If one product
								// lacks any of them, JSONException is thrown, and the whole reply
								// becomes the parse-error string with what=0.
								for (int i = 0; i < jsonProducts.length(); i++) {
									JSONObject obj = jsonProducts
											.getJSONObject(i);
									if (obj != null) {
										ProductInfoEntity mObject = new ProductInfoEntity();
										mObject.setProductSID(obj
												.getLong("ProductSID"));
										mObject.setProductCode(obj
												.getString("ProductCode"));
										mObject.setProductName(obj
												.getString("ProductName"));
										mObject.setProductPrice(obj
												.getDouble("ProductPrice"));
										mObject.setProductDiscountsPrice(obj
												.getDouble("ProductDiscountsPrice"));
										mObject.setDiscounts(obj
												.getDouble("Discounts"));
										mObject.setProductSummary(obj
												.getString("ProductSummary"));
										mObject.setRechargeType(obj
												.getString("RechargeType"));
										mObject.setIsOnline(obj
												.getBoolean("IsOnline"));
										productsList.add(mObject);
									}
								}
							}
							msg.obj = productsList;
						} else {
							msg.what = 0;
							// For any other ErrorCode, obj is the server's ErrorMessage string.
							msg.obj = json.getString("ErrorMessage");
						}
					} catch (JSONException e) {
						Log.e("CNKIPAY", e.getMessage());
						msg.what = 0;
						msg.obj = "JSON数据解析异常";
					}
				} else {
					msg.what = 0;
					msg.obj = entity.getResultMessage();
				}
				mHandler.sendMessage(msg);

			}
		}).run();
	}

	/*
	 * (非 Javadoc)
	 * <p>Title: CnkiCaptcha</p>
	 * <p>Description: </p>
	 * @param mHandler
	 * @see com.drarorel.cnkipayservice.IRechargeService#CnkiCaptcha(android.os.Handler)
	 */
	@Override
	@SuppressLint("NewApi")
	public void CnkiCaptcha(final Handler mHandler) {
		if (Build.VERSION.SDK_INT > 9) {
			// 允许在当前线程中访问网络
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		// Same host choice as CnkiProductList, but under the cnkiexpress directory instead of
		// usercenter.
		boolean debug = GetMetaData("CompilerModel").equalsIgnoreCase("DEBUG");
		new Thread(new Runnable() {
			@Override
			public void run() {

				Message msg = new Message();
				String apiUrl;
				if (debug)
					apiUrl = DEBUG_API_HOST + "/" + V_CNKIEXPRESS_DIR + "/"
							+ CAPTCHA_API;
				else
					apiUrl = RELEASE_API_HOST + "/" + V_CNKIEXPRESS_DIR + "/"
							+ CAPTCHA_API;

				HttpHelper helper = new HttpHelper();

				// The captcha request sends no headers.
				HttpResultEntity entity = helper.CNKIHttpGet(apiUrl, null, null);
				if (entity != null
						&& entity.getResultStatusCode() == HttpResultMessage.成功
						&& !entity.getResultMessage().isEmpty()) {
					try {
						JSONObject json = new JSONObject(
								entity.getResultMessage());
						// Only what reflects the ErrorCode; obj is the server's ErrorMessage
						// string in both outcomes.
						if (json != null
								&& json.getString("ErrorCode")
										.equalsIgnoreCase("E0001")) {
							msg.what = 1;
						} else {
							msg.what = 0;
						}
						msg.obj = json.getString("ErrorMessage");

					} catch (JSONException e) {
						Log.e("CNKIPAY", e.getMessage());
						msg.what = 0;
						msg.obj = "JSON数据解析异常";
					}
				} else {
					msg.what = 0;
					msg.obj = entity.getResultMessage();
				}
				mHandler.sendMessage(msg);
			}
		}).run();
	}

	/*
	 * (非 Javadoc)
	 * <p>Title: CnkiRechargeResult</p>
	 * <p>Description: </p>
	 * @param rechargeId
	 * @param mHandler
	 * @see com.drarorel.cnkipayservice.IRechargeService#CnkiRechargeResult(java.lang.String, android.os.Handler)
	 */
	@Override
	@SuppressLint("NewApi")
	public void CnkiRechargeResult(final String rechargeId,
			final Handler mHandler) {
		if (Build.VERSION.SDK_INT > 9) {
			// 允许在当前线程中访问网络
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		boolean debug = GetMetaData("CompilerModel").equalsIgnoreCase("DEBUG");
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message msg = new Message();
				String apiUrl;
				// rechargeId is appended as the last path segment, e.g.
				// .../api/v2/exchanges/checkorderstatus/12345.
				if (debug)
					apiUrl = DEBUG_API_HOST + "/" + V_USERCENTER_DIR + "/"
							+ RECHARGE_RESULT_API + "/" + rechargeId;
				else
					apiUrl = RELEASE_API_HOST + "/" + V_USERCENTER_DIR + "/"
							+ RECHARGE_RESULT_API + "/" + rechargeId;

				// Uses the AppKey and MasterSecret fields read in the constructor.
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("AppKey", AppKey);
				headers.put("AppSecret", MasterSecret);
				HttpHelper helper = new HttpHelper();

				HttpResultEntity entity = helper.CNKIHttpGet(apiUrl, headers,
						null);
				// Failures get locally made codes so they can be told apart: H0002 for unparseable
				// JSON and H0003 for a failed or empty HTTP reply.
				if (entity != null
						&& entity.getResultStatusCode() == HttpResultMessage.成功
						&& !entity.getResultMessage().isEmpty()) {
					try {
						JSONObject json = new JSONObject(
								entity.getResultMessage());
						// what=1 only means a JSON reply was parsed. The recharge outcome itself
						// is the entity's ErrorCode, which the caller must inspect.
						if (json != null) {
							msg.what = 1;
							msg.obj = new ErrorMessageEntity(json
									.getString("ErrorCode"), json
									.getString("ErrorMessage"), "");
						} else {
							msg.what = 0;
							msg.obj = new ErrorMessageEntity("H0001", "网络异常",
									"");
						}
					} catch (JSONException e) {
						Log.e("CNKIPAY", e.getMessage());
						msg.what = 0;
						msg.obj = new ErrorMessageEntity("H0002", "JSON数据解析异常",
								"");
					}
				} else {
					msg.what = 0;
					msg.obj = new ErrorMessageEntity("H0003",
							entity.getResultMessage(), "");
				}
				mHandler.sendMessage(msg);
			}
		}).run();
	}

	/*
	 * (非 Javadoc)
	 * <p>Title: CnkiPayProduct</p>
	 * <p>Description: </p>
	 * @param mEntity
	 * @param mOrderDetail
	 * @param mDevice
	 * @param action
	 * @param mHandler
	 * @see com.drarorel.cnkipayservice.IRechargeService#CnkiPayProduct(com.drarorel.cnkipayservice.AccountEntity, com.drarorel.cnkipayservice.OrderDetail, java.lang.String, com.drarorel.cnkipayservice.CnkiPayAction, android.os.Handler)
	 */
	@Override
	public void CnkiPayProduct(final AccountEntity mEntity,
			final OrderDetail mOrderDetail, final String mDevice, final CnkiPayAction action,
			final Handler mHandler) {

		// First builds the order JSON, e.g.
		// {"Code":"ABCD","OrderType":...,"DataType":...,"Details":[{"Year":"2015","Period":"03"}]},
		// then passes its string form to the native CreateAppPay.
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				JSONObject mJSONObject = new JSONObject();
				try {
					
					mJSONObject.put("Code", mOrderDetail.getCode());
					mJSONObject.put("OrderType", mOrderDetail.getOrderType()
							.Value());
					mJSONObject.put("DataType", mOrderDetail.getDataType()
							.Value());
					JSONArray mJsonArray = new JSONArray();
					for (OrderItem item : mOrderDetail.getDetails()) {
						JSONObject mObjItem = new JSONObject();
						mObjItem.put("Year", item.getYear());
						mObjItem.put("Period", item.getPeriod());
						mJsonArray.put(mObjItem);
					}
					mJSONObject.put("Details", mJsonArray);
				} catch (JSONException e1) {
					// A JSONException is only logged, so whatever keys were added before it are
					// still sent as mOrderInfo.
					e1.printStackTrace();
				}
				String mOrderInfo = mJSONObject.toString();
				Log.d(TAG, mOrderInfo);
				
				Message msg = new Message();
				// 用来接收当前返回结果,通过C++实现加密成AppSecret
				CNKIAppSecret cas = null;
				try {
					// uuid:客户在移动设备生成全球唯一的标识
					// userName:用户名
					// userPassword:用户密码
					// orderInfo:订单信息
					// device:设备类型
					// payAction:支付动作

					// 商品支付加密过程
					cas = CreateAppPay(mEntity.getUUID(),
							mEntity.getUserName(),
							mEntity.getUserPassword(),
							mOrderInfo, 
							mDevice,
							action.Value()
					);
					Log.d(TAG, "进入产品支付-step7");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (cas != null) {
					// null表示C++加密过程出现了不可控的异常，重新尝试或提示用户，输出的错误代码可供查询

					Log.d(TAG, cas.toString());

					// Uses the same code-to-what mapping as CnkiCardRecharge: H0001 gives -1,
					// H0002 gives 0, and anything else gives 1.
					if (cas.ErrorCode.equalsIgnoreCase("H0001"))
						// 出现验证异常（即充值异常），所有返回代码等于H0001，不成功
						msg.what = -1;
					else if (cas.ErrorCode.equalsIgnoreCase("H0002"))
						// 出现验证码错误，重新充值
						msg.what = 0;
					else
						msg.what = 1;
					// 发送到目标由ErrorMessage（原错误消息）新增加TradeNumber（返回的交易号）
					String _errorMessage = cas.ErrorMessage;
					Log.d("CNKIPAY", _errorMessage);
					String _tradeNumber = cas.TradeNumber;
					Log.d("CNKIPAY", _tradeNumber);

					ErrorMessageEntity _result = new ErrorMessageEntity(
							cas.ErrorCode, _errorMessage, _tradeNumber);
					// Payment replies carry balance, price, page and ticket figures rather than
					// the four recharge fields.
					_result.setBalance(cas.Balance);
					_result.setOriginaliPrice(cas.OriginaliPrice);
					_result.setPageCount(cas.PageCount);
					_result.setPagePrice(cas.PagePrice);
					_result.setPrice(cas.Price);
					_result.setSavePrice(cas.SavePrice);
					_result.setTicket(cas.Ticket);
					msg.obj = _result;
					mHandler.sendMessage(msg);
				} else {
					msg.what = 0;
					msg.obj = new ErrorMessageEntity("H0004", "您未登录，请登录！");
					// 向handler发送消息
					mHandler.sendMessage(msg);
				}
			}
		}).start();
	}

	/*
	 * (非 Javadoc)
	 * <p>Title: CnkiDownloadUrl</p>
	 * <p>Description: </p>
	 * @param uid
	 * @param code
	 * @param year
	 * @param period
	 * @param device
	 * @param dlType
	 * @param fileType
	 * @return
	 * @see com.drarorel.cnkipayservice.IRechargeService#CnkiDownloadUrl(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.drarorel.cnkipayservice.CnkiDownloadType, com.drarorel.cnkipayservice.CnkiFileType)
	 */
	@Override
	public String CnkiDownloadUrl(String uid, String code, String year,
			String period, String device, CnkiDownloadType dlType,
			CnkiFileType fileType) {
		String apiUrl = "";
		// An empty uid or code returns an empty string without building a URL.
		if (!"".equals(uid) && !"".equals(code)) {
			String fid = code;
			// For 整刊 the file id joins code, year and period, e.g. ABCD + 2015 + 03 gives
			// ABCD201503. Any other type uses code alone and ignores year and period.
			if (dlType == CnkiDownloadType.整刊) {
				fid = code + year + period;
			}
			boolean debug = GetMetaData("CompilerModel").equalsIgnoreCase(
					"DEBUG");
			if (debug) {
				// The URL has the form
				// host/usercenter/api/v3/download/{dlType.Value()}/{fileType.Value()}/{fid}?uid=...&device=...,
				// with each parameter concatenated as given.
				apiUrl = DEBUG_API_HOST + "/" + V_USERCENTER_DIR + "/"
						+ DOWNLOAD_FILE_API + "/" + dlType.Value() + "/"
						+ fileType.Value() + "/" + fid + "?uid=" + uid
						+ "&device=" + device;
			} else {
				apiUrl = RELEASE_API_HOST + "/" + V_USERCENTER_DIR + "/"
						+ DOWNLOAD_FILE_API + "/" + dlType.Value() + "/"
						+ fileType.Value() + "/" + fid + "?uid=" + uid
						+ "&device=" + device;
			}
		}
		return apiUrl;
	}

	/**
	 * 
	 * @Description:
	 * 创建订单项目
	 * @param cnkiOrderType 订单类型
	 * @param thnames 期刊名称数组 单篇：FileNo；按年：Journal.code+Year；按期：Journal.
	 *            code+Year+LongPeriod
	 * @param method 支付方式
	 * @return 订单项目
	 */
	@Override
	public OrderDetail CreateOrderItemByList(CnkiOrderType cnkiOrderType,
			List<String> thnames, CnkiRechargeMethod method) {
		OrderDetail item = new OrderDetail(); // 订单实体
		List<OrderItem> details = new ArrayList<OrderItem>();
		// Each thname is split according to the order type. 单篇 keeps the whole name as the code.
		// Otherwise the first four characters are the code, 按年 and 按期 take characters 4 to 8 as
		// the year, and 按期 takes the rest as the period, e.g. ABCD201503 gives ABCD, 2015 and 03.
		// A name too short for these positions throws StringIndexOutOfBoundsException.
		for (String thname : thnames) {
			String year = "";
			String period = "";
			String code = "";
			if (cnkiOrderType == CnkiOrderType.单篇) {
				code = thname;
			} else {
				code = thname.substring(0, 4);

				if (cnkiOrderType == CnkiOrderType.按年
						|| cnkiOrderType == CnkiOrderType.按期)
					year = thname.substring(4, 8);
				if (cnkiOrderType == CnkiOrderType.按期)
					period = thname.substring(8);
			}

			// The first name fixes the order's code. The first name with a different code,
			// compared ignoring case, stops the loop, so it and every later name are dropped while
			// earlier details stay.
			if (item.getCode() == "")
				item.setCode(code);
			else if (!item.getCode().equalsIgnoreCase(code))
				break; // 发现非同一期刊，同时获得的期刊编号不是空
			// Only 按年 and 按期 add an OrderItem per name, so a 单篇 order ends with an empty Details
			// list.
			if (cnkiOrderType == CnkiOrderType.按期
					|| cnkiOrderType == CnkiOrderType.按年) {
				OrderItem obj = new OrderItem();
				obj.setYear(year);
				obj.setPeriod(period);
				details.add(obj);
			}
		}
		// DataType is always set to 不确定 here, whatever the names contain.
		item.setDataType(ArticleDataType.不确定);
		item.setOrderType(cnkiOrderType);
		item.setPayMethod(method);
		item.setDetails(details);
		return item;
	}

	/**
	 * 
	 * @Description:
	 * 创建订单项目
	 * @param cnkiOrderType 订单类型
	 * @param thname 期刊名称 单篇：FileNo；按年：Journal.code+Year；按期：Journal.
	 *            code+Year+LongPeriod
	 * @param method 支付方式
	 * @return 订单项目
	 */
	@Override
	public OrderDetail CreateOrderItem(CnkiOrderType cnkiOrderType,
			String thname, CnkiRechargeMethod method) {
		List<String> thnames = new ArrayList<String>();
		thnames.add(thname);
		// Wraps the single name in a one-element list so both entry points share the same parsing
		// and code-matching rules.
		return CreateOrderItemByList(cnkiOrderType, thnames, method);
	}


	/**
	 * @Title: CreateAppSecret
	 * @Description:
	 * 生成客户指定的AppSecret
	 * @param uuid 客户在移动设备生成全球唯一的标识
	 * @param userName	用户登录的用户名
	 * @param userPassword	用户登录的密码
	 * @param rechargeInfo	充值信息
	 * @param captcha	验证码
	 * @return	加密后的AppSecret
	 */
	private native CNKIAppSecret CreateAppSecret(String uuid,
			String userName,
			String userPassword,
			RechargeInfo rechargeInfo, String captcha);

	/**
	 * @Title: CreateAppPay
	 * @Description: 生成商品支付的AppSecret
	 * @param uuid 客户在移动设备生成全球唯一的标识
	 * @param userName 用户登录的用户名
	 * @param userPassword 用户登录的密码
	 * @param orderInfo 订单信息
	 * @param device 设备类型
	 * @param payAction 支付动作
	 * @return CNKIAppSecret 返回类型
	 */
	private native CNKIAppSecret CreateAppPay(String uuid,
			String userName,
			String userPassword,
			String orderInfo,// 订单信息
			String device,// 设备类型
			String payAction
			);

}
