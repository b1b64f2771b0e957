// Small replacement for the outside library com.kymjs.rxvolley, written for this build.
package com.kymjs.rxvolley.http;

/** How long one attempt may take and how often a failed request is tried again. */
public interface RetryPolicy {
    int getCurrentTimeout();

    int getMaxRetries();

    float getBackoffMultiplier();
}
