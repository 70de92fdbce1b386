/*
 * Runs page-render AsyncTasks one at a time through a static list whose head is the task executing
 * or next to execute. postParseTask starts a task at once only when the list is empty. Each
 * finished task calls parseNextTask, which drops the already-run head and executes the next one.
 */
package com.drarorel.client.module.reader.fragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.drarorel.client.utils.log.DebugLog;

import java.util.ArrayList;

/**
 * @package com.drarorel.client.module.reader.fragment
 * @description 异步任务池
 */
public class TaskPool {

    /**
     * Shared static state, touched only from main-thread callbacks in the shown code; it holds at
     * most four tasks.
     */
    public static ArrayList<AsyncTask<Void, Void, Bitmap>> parseTasks = new ArrayList<AsyncTask<Void, Void, Bitmap>>();

    public static void postParseTask(AsyncTask<Void, Void, Bitmap> task) {

        if (parseTasks.size() == 0) {
            parseTasks.add(task);
            if (parseTasks.size() != 0) {
                parseTasks.get(0).execute();
            }

        } else {
            // When four tasks are held, the oldest (index 0) is dropped to make room, so bursts of
            // requests keep only the latest ones.
            if (parseTasks.size() < 4) {
                parseTasks.add(task);
            } else {
                parseTasks.remove(0);
                parseTasks.add(task);
            }
        }
    }

    public static void parseNextTask() {

        if (parseTasks.size() > 0) {
            try {
                parseTasks.get(0).execute();
            } catch (Exception e) {
                // the head task has already run; drop it and try the next one
                parseTasks.remove(0);
                parseNextTask();
            }
        }
    }

    /**
     * Removes a given task if present and only logs whether it was found; a task that is running
     * is not cancelled.
     */
    public static void removeTask(AsyncTask<Void, Void, Bitmap> task) {

        if (parseTasks.remove(task)) {
            DebugLog.e("devlog", "任务删除成功");
        } else {
            DebugLog.e("devlog", "任务删除失败");
        }
    }

}
