/*
 * Keeps a fixed table from short string codes to user-facing Chinese messages, filled once when
 * the class is initialised, and hands them out through a static lookup. Codes starting with H come
 * from HTTP request or Android-side failures, and codes starting with E come from server results.
 * The table holds success messages as well as errors, for example E0001, E0011 and E0012. No other
 * members write to the table, so its contents stay as built here.
 */
package com.drarorel.cnkierrorservice;

import java.util.HashMap;
import java.util.Map;

public class ErrorMsgService {
	/**
	 * Keys are the code strings exactly as written, case included, so "e0001" or a code with
	 * spaces does not match.
	 */
	static Map<String,  String> errorTips = new HashMap<String,String>();
	static {
		//H Indicate Http Request Error; Android Exception
		errorTips.put("H0001", "网络异常");
		errorTips.put("H0002", "JSON数据解析异常");
		// H0003 maps to an empty string, so errorMsg returns "" for it, not null; callers that
		// check only for null will show a blank message.
		errorTips.put("H0003", "");
		errorTips.put("H0004", "您未登录，请登录！");
		
		
		// E0000 is a real entry, so a code left at its initial value still resolves to a message.
		errorTips.put("E0000", "未初始化");
		errorTips.put("E0001", "操作成功");
		errorTips.put("E0002", "用户名或者产品编码不能为空");
		errorTips.put("E0003", "用户已经退出，请重新登录");
		errorTips.put("E0004", "尚未登录，请登录！");
		errorTips.put("E0005", "缺少参数");		
		errorTips.put("E0006", "购买失败");	
		errorTips.put("E0007", "不是正规的JSON格式数据");
		errorTips.put("E0008", "余额不足，请充值");	
		errorTips.put("E0009", "未知错误，请联系客服");
		errorTips.put("E0010", "登录超时，请重新登录！");
		errorTips.put("E0011", "购买成功");
		errorTips.put("E0012", "登录成功");
		errorTips.put("E0013", "用户识别号为空");
		errorTips.put("E0014", "获取相似词成功");
		errorTips.put("E0015", "注册成功");
		errorTips.put("E0016", "帐号绑定成功");
		errorTips.put("E0017", "个性化设置成功");	
		errorTips.put("E0018", "更新数据成功！");	
		errorTips.put("E0019", "跳转到下载页...");
		errorTips.put("E0020", "分类编码不能为空");	
		errorTips.put("E0021", "用户有权限下载");
		errorTips.put("E0022", "操作失败");
		errorTips.put("E0023", "非法请求");		
		errorTips.put("E0024", "获取文章信息失败");		
		errorTips.put("E0025", "Authorization Failed");
		errorTips.put("E0026", "下载配额用完");	
		errorTips.put("E0027", "未授权的服务器");		
		errorTips.put("E0028", "无权限");
		errorTips.put("E0029", "用户在线");
		errorTips.put("E0030", "获取价格失败");	
		errorTips.put("E0031", "用户退出");
		errorTips.put("E0032", "获取用户类型失败");	
		errorTips.put("E0033", "自定义知网号成功");
		errorTips.put("E0034", "非法操作");		
		errorTips.put("E0035", "余额充足，请购买");
		errorTips.put("E0036", "未知错误");	
		errorTips.put("E0037", "自定义错误");
		errorTips.put("E0038", "手机验证码已发送");
		errorTips.put("E0039", "手机验证码错误,请重新输入");
		errorTips.put("E0040", "获取手机验证码过于频繁");
		errorTips.put("E0041", "PDF获取失败");
		errorTips.put("E0042", "没有数据");
		errorTips.put("E0043", "该文章涉密，不提供下载，给您带来不便，敬请谅解！");
		errorTips.put("E0044", "参数格式不正确");
		errorTips.put("E0045", "广告图片名称错误，将显示默认图片");
		errorTips.put("E0046", "该用户已绑定其它设备");
		errorTips.put("E0047", "该设备没有绑定到当前用户");
		errorTips.put("E0048", "文件名不能为空");
		errorTips.put("E0049", "用户密钥为空");
		errorTips.put("E0050", "暂时不支持联通、电信手机号注册,请用邮箱注册。");
		errorTips.put("E0051", "订单号创建成功");
		errorTips.put("E0052", "未授权的应用客户端");
		errorTips.put("E0053", "该产品尚未购买");
		errorTips.put("E0054", "加密异常");
		errorTips.put("E0055", "禁止的访问协议");
		errorTips.put("E0056", "充值成功");
		errorTips.put("E0057", "正在充值中...");
		errorTips.put("E0058", "充值失败");
		errorTips.put("E0059", "充值订单不存在");
		errorTips.put("E0060", "暂不支持该充值方式，请更换其他充值方式");
		errorTips.put("E0061", "获取您的账户金额失败，请重试!");	
		errorTips.put("E0062", "充值卡号错误");	
		errorTips.put("E0063", "请输入充值卡卡号");	
		errorTips.put("E0064", "请输入充值卡密码");	
		errorTips.put("E0065", "对不起，充值卡不存在或卡号密码错误!");	
		errorTips.put("E0066", "系统错误");	
		
		//订阅
		errorTips.put("E0070", "本刊暂不能订阅");
		// The codes jump from E0066 to E0070 and from E0071 to E0200, so a code in those gaps
		// finds no entry.
		errorTips.put("E0071", "抱歉，本刊暂不能阅读，如果您已购买，请在“意见反馈”处提交您的购买信息，我们将为您处理");

		//设备绑定错误
		errorTips.put("E0200", "设备绑定错误信息段【E0200-E0250】");	//设备绑定错误信息段
		errorTips.put("E0201", "获取用户设备信息失败");		
		errorTips.put("E0202", "获取已绑定设备信息失败");
		errorTips.put("E0203", "用户可绑定最大终端数已满");
		errorTips.put("E0204", "该设备已绑定到当前用户");		
		// E0205 returns the same text as E0047, so two codes map to one message.
		errorTips.put("E0205", "该设备没有绑定到当前用户");	
		errorTips.put("E0206", "查询绑定时异常");	
		errorTips.put("E0207", "允许将终端绑定到当前用户");	
	}
	/**
	 * Returns the mapped message, or null when the code is absent or null, since HashMap.get
	 * returns null for a missing key and allows a null key.
	 */
	public static  String errorMsg(String eCode){
		return errorTips.get(eCode);
	}
}
