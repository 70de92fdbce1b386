/*
 * Static entry points that build and show the app's dialog boxes. Each method starts a builder
 * with newBox(context), sets the bean, listener and flags for its kind of box, then calls create()
 * and show(). The showBox overloads differ only in their parameter types, so the bean class and
 * the last argument decide which box appears. Every method returns void, so callers cannot get
 * hold of the box through this class.
 */
package com.drarorel.client.utils.dialog;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.widget.actionbox.bookshelf.FolderPressBox;
import com.drarorel.client.widget.actionbox.bookshelf.FolderPressBoxListener;
import com.drarorel.client.widget.actionbox.course.CourseBox;
import com.drarorel.client.widget.actionbox.course.CourseBoxListener;
import com.drarorel.client.widget.actionbox.course.CourseProgressBox;
import com.drarorel.client.widget.actionbox.guide.GuideBox;
import com.drarorel.client.widget.actionbox.journal.JournalBox;
import com.drarorel.client.widget.actionbox.journal.JournalBoxListener;
import com.drarorel.client.widget.actionbox.journal.JournalFollowProgressBox;
import com.drarorel.client.widget.actionbox.journal.JournalMoreBox;
import com.drarorel.client.widget.actionbox.journal.JournalMoreBoxListener;
import com.drarorel.client.widget.actionbox.journal.JournalProgressBox;

/**
 * Dialog 工具类
 */
public class DialogUtil {

    /**
     * 书架批量删除弹出框
     *
     * @param context     上下文
     * @param showAllView true：显示全选 false：不显示全选
     * @param listener    监听
     */
    public static void showBox(Context context, boolean showAllView, FolderPressBoxListener listener) {
        // Cancelable is set to true so the user can dismiss the batch-delete box; showAllView
        // decides whether the select-all option is shown.
        FolderPressBox box = FolderPressBox.newBox(context)
                .setIsShowDeleteAllView(showAllView)
                .setCancelable(true)
                .setClickListener(listener)
                .create();
        box.show();
    }

    /**
     * 订阅期刊更多框
     *
     * @param context  上下文
     * @param text     显示文本
     * @param listener 监听
     */
    public static void showBox(Context context, CatalogBean bean, String text, JournalMoreBoxListener listener) {
        // The catalog bean and text are passed to the more-options box, and listener receives its
        // clicks.
        JournalMoreBox box = JournalMoreBox.newBox(context)
                .setText(text)
                .setCatalogBean(bean)
                .setCancelable(true)
                .setClickListener(listener)
                .create();
        box.show();
    }

    /**
     * 指南中转编辑框
     *
     * @param context 上下文
     * @param bean    指南解析实体
     * @param adapter 适配器
     * @param listener   列表监听
     */
    public static void showBox(Context context, GuiderBean bean, BaseAdapter adapter, AdapterView.OnItemClickListener listener) {
        // Uses fixed margins (50, 150, 50, 150). Unlike the other boxes, this one is also set to
        // close on a touch outside it.
        GuideBox box = GuideBox.newBox(context)
                .setMargin(50, 150, 50, 150)
                .setGuideBean(bean)
                .setAdapter(adapter)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnItemClickListener(listener)
                .create();
        box.show();
    }

    /**
     * 期刊推荐框
     *
     * @param context  上下文
     * @param bean     默认选项
     * @param listener 回调接口
     */
    public static void showBox(Context context, PressBean bean, JournalBoxListener listener) {
        // Built and shown in one chain. No cancel flags are set here, so the box keeps whatever
        // defaults its builder has.
        JournalBox.newBox(context)
                .setPressBean(bean)
                .setRssBoxListener(listener)
                .create()
                .show();
    }

    /**
     * 提示框
     *
     * @param context 上下文
     * @param bean    浮框bean
     * @param hint    提示内容
     */
    public static void showBox(Context context, PressBean bean, String hint) {
        // Both cancel flags are false, so this progress box cannot be dismissed by cancelling or
        // by touching outside it.
        JournalProgressBox box = JournalProgressBox.newBox(context)
                .setPressBean(bean)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    /**
     * 关注期刊提示框
     *
     * @param context 上下文
     * @param bean    浮框bean
     * @param follow  是否显示
     */
    public static void showBox(Context context, PressBean bean, boolean follow) {
        // When follow is false, nothing is built or shown.
        if (follow) {
            JournalFollowProgressBox box = JournalFollowProgressBox.newBox(context)
                    .setPressBean(bean)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create();
            box.show();
        }
    }

    /**
     * 显示课程框（标准模式）
     *
     * @param context  上下文
     * @param bean     默认选项
     * @param listener 回调接口
     */
    public static void showStandardCourseBox(Context context, CourseBean bean, CourseBoxListener listener) {
        // Show mode 0 selects the standard layout. The box is not cancelable, so it closes only
        // through its own actions.
        CourseBox box = CourseBox.newBox(context)
                .setCourseBean(bean)
                .setCancelable(false)
                .setShowMode(0)
                .setCourseBoxListener(listener)
                .create();
        box.show();
    }

    /**
     * 显示课程框（简化模式）
     *
     * @param context  上下文
     * @param bean     默认选项
     * @param listener 回调接口
     */
    public static void showSimplifyCourseBox(Context context, CourseBean bean, CourseBoxListener listener) {
        // Identical to the standard version except that it passes show mode 1.
        CourseBox box = CourseBox.newBox(context)
                .setCourseBean(bean)
                .setCancelable(false)
                .setShowMode(1)
                .setCourseBoxListener(listener)
                .create();
        box.show();
    }

    /**
     * 提示框
     *
     * @param context 上下文
     * @param bean    浮框bean
     * @param hint    提示内容
     */
    public static void showBox(Context context, CourseBean bean, String hint) {
        // The course counterpart of the journal progress box, with both cancel flags set to false
        // in the same way.
        CourseProgressBox box = CourseProgressBox.newBox(context)
                .setCourseBean(bean)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

}
