/*
 * Thread pool that prints each finished task's failure to standard output and wraps every future
 * from submit in a TimedFuture that carries the pool's timeout and unit. Tasks passed to submit
 * run as futures that hold their own exceptions, so the pool's thrown argument stays null for
 * them. For that reason afterExecute reads the finished future to recover the cause or the
 * cancellation before printing it.
 */
package app.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FutureReportingExecutor extends ThreadPoolExecutor {
	
	private long timeout = -1;
	private TimeUnit timeUnit = TimeUnit.SECONDS;

	public FutureReportingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
	}
	
	/** Prints failures of finished tasks, including those captured inside submitted futures. */
	@Override
	protected void afterExecute(Runnable command, Throwable t) {
		super.afterExecute(command, t);
		if (t == null && command instanceof Future) {
			try {
				Future future = (Future) command;
				// Only a done future is read, so get() cannot block the worker thread. An
				// ExecutionException yields its cause, a cancellation is reported as itself, and
				// an interrupt is restored on the thread instead of being printed.
				if (future.isDone()) future.get();
			}
			catch (CancellationException ce) { t= ce; }
			catch (ExecutionException ee)    { t= ee.getCause(); }
			catch (InterruptedException ie)  { Thread.currentThread().interrupt(); }
		}
		if (t != null) System.out.println(t);
	}
	
	@Override
	public Future<?> submit(Runnable task) {
			return new TimedFuture<>(super.submit(task), timeout, timeUnit);
	}
	
	@Override
	public <T> Future<T> submit(Runnable task, T result) {
		return new TimedFuture<>(super.submit(task, result), timeout, timeUnit);
	}
	
	@Override
	public <T> Future<T> submit(Callable<T> task) {
		return new TimedFuture<>(super.submit(task), timeout, timeUnit);
	}
}
