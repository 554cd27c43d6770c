/*
 * Counts retries against an optional cap and leaves the actual retry and its cancellation to
 * subclasses.
 */
package com.zalrerex.sdk.retry;

public abstract class AbstractRetryPolicy implements RetryPolicy {
    // -1 means no limit on retries
    public int maxRetries = -1;
    public int retryCount = 0;

    public void setMaxRetries(int maxRetries){
        this.maxRetries = maxRetries;
    }


    @Override
    public boolean canRetry(){
        // With maxRetries 3, retries are allowed while retryCount is 0, 1 or 2.
        return maxRetries == -1 || retryCount < maxRetries;
    }


    @Override
    public void retry(){
        // The count rises before doRetry, so canRetry already reflects this attempt even though
        // the subclasses defer the work.
        this.retryCount ++;
        doRetry();
    }

    public abstract void doRetry();

    @Override
    public abstract void cancel();


}
