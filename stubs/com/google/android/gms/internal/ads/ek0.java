// Stand-in for the ads SDK's listening executor: submits each task to the executor it wraps.
package com.google.android.gms.internal.ads;

import concurrent.PendingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ek0 {
    private final ExecutorService executorService;

    public ek0(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public final PendingResult b1(Callable callable) {
        return new PendingResult(executorService.submit(callable));
    }
}
