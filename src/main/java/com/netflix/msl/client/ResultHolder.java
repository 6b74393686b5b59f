/*
 * Holds two values fixed at construction and an optional failure that can be set later. Lombok's
 * @RequiredArgsConstructor takes only the final fields primary and secondary, so failure starts
 * null, and hasFailure reports whether a setter call has stored one.
 */
package com.netflix.msl.client;

import javax.annotation.Nullable;

import lombok.RequiredArgsConstructor;
import lombok.Setter;

/** Holds a pair of values and an optional failure. */
@RequiredArgsConstructor
public final class ResultHolder {
    public static class Failure {
        public Failure(@Nullable final Throwable cause, final boolean retryable) {
            this.cause = cause;
            this.retryable = retryable;
        }

        @Nullable private final Throwable cause;
        private boolean retryable;
    }

    private final com.netflix.msl.client.b.getMetric.putMetric primary;
    private final com.netflix.msl.client.b.getMetric.putMetric secondary;
    @Setter
    @Nullable
    private Failure failure;

    public final boolean hasFailure() {
        return this.failure != null;
    }
}
