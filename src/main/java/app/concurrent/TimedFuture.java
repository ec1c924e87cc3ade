/*
 * Wraps another future so that a plain get() is bounded by a timeout fixed at construction, while
 * cancel, the status checks and the two-argument get pass straight through. get() cannot declare
 * TimeoutException, so a timed-out wait reaches the caller as an ExecutionException whose cause is
 * the TimeoutException.
 */
package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a future so that get() waits at most the given timeout; a negative timeout waits without
 * limit.
 */
public class TimedFuture<V> implements Future<V> {
	private final Future<V> future;
	private final long timeout;
	private final TimeUnit timeUnit;

	public TimedFuture(Future<V> future, long timeout, TimeUnit timeUnit) {
		this.future = future;
		this.timeout = timeout;
		this.timeUnit = timeUnit;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		return future.cancel(mayInterruptIfRunning);
	}

	@Override
	public boolean isCancelled() {
		return future.isCancelled();
	}

	@Override
	public boolean isDone() {
		return future.isDone();
	}

	@Override
	public V get() throws InterruptedException, ExecutionException {
		// Zero is not negative, so it takes the timed path and fails at once unless the task is
		// already done.
		if (timeout < 0) return future.get();
		try {
			return future.get(timeout, timeUnit);
		}
		catch (TimeoutException te) { throw new ExecutionException(te); }
	}

	@Override
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		// The stored timeout plays no part here; only the caller's timeout and unit are used.
		return future.get(timeout, unit);
	}
}
