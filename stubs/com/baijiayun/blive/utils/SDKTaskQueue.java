// Stand-in for the live UI SDK's SDKTaskQueue (not served by the registry): the room-entry task queue; the live servers are not rebuilt, so it holds its tasks but never runs them (no connection).
package com.baijiayun.blive.utils;

import com.baijiayun.blive.context.BLiveError;
import java.util.ArrayList;
import java.util.List;

public class SDKTaskQueue {

    public enum TaskQueueState {
        Initial, Started, Stopped
    }

    public interface BTaskQueueListener {
        void onTaskQueueFinished(SDKTaskQueue queue);

        boolean areYouNeedPauseTheTaskQueue(SDKTaskQueue queue, TaskItem<?> item);

        void onTaskQueueShouldStart(SDKTaskQueue queue);
    }

    public interface BTaskItemListener {
    }

    public abstract static class TaskItem<T> {
        private final BTaskItemListener listener;
        private SDKTaskQueue queue;
        private T result;
        private BLiveError error;

        public TaskItem(BTaskItemListener listener) {
            this.listener = listener;
        }

        public abstract void run();

        public String getTaskName() {
            return getClass().getSimpleName();
        }

        public void onCancel() {
        }

        public SDKTaskQueue getQueue() {
            return queue;
        }

        public T getResult() {
            return result;
        }

        public void setResult(T result) {
            this.result = result;
        }

        public BLiveError getError() {
            return error;
        }

        public void setError(BLiveError error) {
            this.error = error;
        }
    }

    private final BTaskQueueListener listener;
    private final List<TaskItem<?>> items = new ArrayList<>();
    private TaskQueueState state = TaskQueueState.Initial;

    public SDKTaskQueue(BTaskQueueListener listener) {
        this.listener = listener;
    }

    public void addTaskItem(TaskItem<?> item) {
        item.queue = this;
        items.add(item);
    }

    public TaskQueueState getState() {
        return state;
    }

    public void start() {
        state = TaskQueueState.Started;
    }

    public void retry() {
    }

    public void stop() {
        state = TaskQueueState.Stopped;
        items.clear();
    }
}
