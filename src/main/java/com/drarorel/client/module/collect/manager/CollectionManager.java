package com.drarorel.client.module.collect.manager;

import android.content.Context;

import collect.CollectSubmitTask;
import collect.callback.ConfirmCallback;
import com.drarorel.client.subs.collect.model.CollectionModel;

import java.util.ArrayList;

/**
 * Submits one collection change (the model's Action, such as "remove") through CollectSubmitTask
 * and reports its outcome to the callback.
 */
public class CollectionManager {

    public static void performAction(Context context, CollectionModel model, ConfirmCallback callback) {
        ArrayList<CollectionModel> nodes = new ArrayList<>();
        nodes.add(model);
        new CollectSubmitTask(callback).submitCollection(nodes);
    }
}
