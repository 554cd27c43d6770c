/*
 * Defers Runnables until the observed lifecycle is resumed. post runs an action at once when the
 * state is at least RESUMED, and otherwise queues it. The ON_RESUME callback drains the queue
 * oldest first, and ON_DESTROY drops anything still pending. Each instance registers itself as an
 * observer when it is constructed.
 */
package com.baijiayun.bjyutils.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.baijiayun.bjyutils.log.LPLogger;

import java.util.LinkedList;

public class DoWhenVisible implements LifecycleObserver {

    private static final String TAG = "DoWhenVisible";
    /**
     * Stays false when the one-argument constructor is used, so every pending action is then kept.
     */
    private boolean resumeLastAction;

    public DoWhenVisible(Lifecycle lifecycle, boolean resumeLastAction) {
        this.resumeLastAction = resumeLastAction;
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }

    public DoWhenVisible(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }

    private Lifecycle lifecycle;


    private LinkedList<Runnable> queue = new LinkedList<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        queue.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        LPLogger.i(TAG, "onResume action size:" + queue.size());
        Runnable rb;
        // poll removes each action before it runs, so an action is never run twice across resumes.
        while ((rb = queue.poll()) != null) {
            rb.run();
        }
    }


    public void post(Runnable run) {
        // The cast means the Lifecycle passed in must be a LifecycleRegistry; any other
        // implementation throws ClassCastException here.
        if (((LifecycleRegistry) lifecycle).getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LPLogger.i(TAG, "currentState is: " + ((LifecycleRegistry) lifecycle).getCurrentState() + " just do.");
            run.run();
        } else {
            LPLogger.i(TAG, "currentState is: " + ((LifecycleRegistry) lifecycle).getCurrentState() + " add to queue.");
            // Only the latest pending action is kept when resumeLastAction is set
            if (resumeLastAction)
                queue.poll();
            queue.offer(run);
        }
    }
}
