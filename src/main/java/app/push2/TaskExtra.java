package app.push2;

/**
 * Extra data of a push task query; TaskQueryHolder hands none.
 */
public class TaskExtra {
}
