// Small replacement for the outside library com.kymjs.rxvolley, written for this build.
package com.kymjs.rxvolley.http;

public class DefaultRetryPolicy implements RetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 15000;
    public static final int DEFAULT_MAX_RETRIES = 0;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private final int timeoutMs;
    private final int maxRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        // The timeout stays as given: unlike Volley's DefaultRetryPolicy, nothing here grows it by
        // the backoff multiplier between retries.
        return timeoutMs;
    }

    @Override
    public int getMaxRetries() {
        return maxRetries;
    }

    @Override
    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }
}
