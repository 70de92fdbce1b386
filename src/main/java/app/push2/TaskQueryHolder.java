/*
 * Pairs a task id with the callback used for its query. Both values are fixed at construction and
 * exposed through getters.
 */
package app.push2;

import com.heytap.msp.push.callback.ILiquidTaskQueryCallback;

public class TaskQueryHolder {

    private int taskId;

    private ILiquidTaskQueryCallback queryCallback;


    public TaskQueryHolder(int id, ILiquidTaskQueryCallback c) {
        taskId = id;
        queryCallback = c;
    }

    public int getTaskId() {
        return taskId;
    }

    public TaskExtra getExtra() {
        return null;
    }

    public ILiquidTaskQueryCallback getQueryCallback() {
        return queryCallback;
    }
}
