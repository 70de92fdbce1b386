/*
 * String constants that name app events, each documented as a broadcast action: bookshelf changes,
 * login, logout, account switch, avatar change, subscription and favourite changes, download queue
 * changes, thumbnail completion and more. All values are distinct dotted strings, so the sender
 * and every receiver must use the same constant to match. Changing a value stops any receiver
 * still registered under the old string from matching. Every value but the activity-finish action
 * shares the client prefix; that one uses a different prefix.
 */
package com.drarorel.client.variable.action;

/**
 * 广播Action的类 
 * <p>
 * 类名：BroadcastAction
 */
public class BroadcastAction {
	/**
	 * 书架数据发生变化：增加、删除
	 */
	public static final String BookShelfDataChangeAction = "com.drarorel.client.bookshelf.upd";
	/**
	 * 用户退出成功Action
	 */
	public static final String QuitsSuccessAction = "com.drarorel.client.quits.success";
	/**
	 * 登录成功
	 */
	public static final String LoginSuccessAction = "com.drarorel.client.login.success";
	/**
	 * 账号切换成功
	 */
	public static final String SwitchAcountAction = "com.drarorel.client.acount.switch";
	/**
	 * 用户头像发生变化
	 */
	public static final String AcountAvatarAction = "com.drarorel.client.acount.avatar";
	/**
	 * 订阅发生变化，重新请求订阅
	 */
	public static final String SubionChangeAction = "com.drarorel.client.subion.change";
	/**
	 * 缩略图生成完毕，图片加载处理
	 */
	public static final String ThumbBuildFinishAction = "com.drarorel.client.reader.thumb.finish";
	
	/**消息有新更新*/
	public static final String MesageChangeAction = "com.drarorel.client.mesage.change";

	/**
	 * 浏览记录发生改变
	 */
	public static final String RecordChangeAction = "com.drarorel.client.record.change";
	
	/**
	 * 综合阅读切换
	 */
	public static String OpenGeneralAction = "com.drarorel.client.reader.open.general";
	
	/**
	 * 下载队列变化
	 */
	public static final String DownLoadQueuAction = "com.drarorel.client.xdowns.change";
	
	/**
	 * 文学订阅状态发生改变
	 */
	public static final String LiteraChangeAction = "com.drarorel.client.litera.change";
	/**
	 * 期刊订阅状态发生改变
	 */
	public static final String JouCltChangeAction = "com.drarorel.client.jouclt.change";
	/**
	 * 文件收藏状态发生改变
	 */
	public static final String ArtCltChangeAction = "com.drarorel.client.artclt.change";
        
        /**
     * 关闭有BroadcastReceiver的activity 
     */
    public static final String ActivityFinishAction = "com.drarorel.recharge.act.finished";

        
        
	/** 书架状态改变 */
	public static final String BookShelfStateChangeAction = "com.drarorel.client.bookshelf.statechange";
	
	/** 书架当前显示的图书状态改变 */
	public static final String BookShelfBooksChangedAction = "com.drarorel.client.bookshelf.bookschanged";
	
	
	/**
	 * These three keep the bookshelf prefix and differ only in their last segment; receivers
	 * compare the exact string.
	 */
	public static final String BookShelfDelAction = "com.drarorel.client.bookshelf.del";
	public static final String BookShelfSelAction = "com.drarorel.client.bookshelf.sel";
	public static final String BookShelfNmlAction = "com.drarorel.client.bookshelf.nml";

}
