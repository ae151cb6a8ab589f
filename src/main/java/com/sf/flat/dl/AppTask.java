/*
 * Base for tasks identified by an id that can be started and cancelled, and report their outcome
 * to the listener given at construction.
 */
package com.sf.flat.dl;

public abstract class AppTask {

    protected String taskId;
    protected ITaskListener taskListener;

    public AppTask(String taskId, ITaskListener listener) {
        this.taskId = taskId;
        taskListener = listener;
    }

    public abstract void start();

    public abstract void cancel();
}
