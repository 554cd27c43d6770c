/*
 * Contract for retry policies: canRetry gates retry, and cancel stops pending work.
 */
package com.zalrerex.sdk.retry;

public interface RetryPolicy {

    /**
     * 是否能达到重试机制
     */
    boolean canRetry();

    /**
     * 触发重试事件
     */
    void retry();

    void cancel();
}
