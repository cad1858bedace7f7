// Stand-in for the ads SDK's future type: wraps the task's Future.
package concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PendingResult {
    private final Future future;

    public PendingResult(Future future) {
        this.future = future;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
