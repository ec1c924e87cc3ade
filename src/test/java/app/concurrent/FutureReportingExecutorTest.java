/*
 * Tests FutureReportingExecutor by swapping System.out for an in-memory buffer around each test.
 * Tasks from all three submit forms must return their results through TimedFuture and print
 * nothing. A failing task and a cancelled one must each print one line, in submission order. drain
 * shuts the pool and waits, so that every report is written before the buffer is read.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FutureReportingExecutorTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	/**
	 * One core thread and one maximum thread run queued tasks one at a time, in order, which the
	 * expected order of printed lines relies on.
	 */
	private final FutureReportingExecutor executor = new FutureReportingExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

	@Before
	public void capture() {
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String drain() throws InterruptedException {
		executor.shutdown();
		// The five-second bound keeps a stuck task from hanging the run; the buffer is read
		// whether or not termination was reached.
		executor.awaitTermination(5, TimeUnit.SECONDS);
		return printed.toString();
	}

	@Test
	public void submitGivesEachTasksResultAndPrintsNothing() throws Exception {
		Future<?> runnable = executor.submit(() -> { });
		Future<String> withResult = executor.submit(() -> { }, "done");
		Future<Integer> callable = executor.submit(() -> 42);
		assertTrue(runnable instanceof TimedFuture);
		assertEquals(null, runnable.get());
		assertEquals("done", withResult.get());
		assertEquals(Integer.valueOf(42), callable.get());
		assertEquals("", drain());
	}

	@Test
	public void failureAndCancellationArePrinted() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		// This task holds the only thread until release, so the next two stay queued and the third
		// can be cancelled before it ever runs.
		executor.submit(() -> { release.await(); return null; });
		executor.submit(() -> { throw new IllegalStateException("broken"); });
		Future<?> cancelled = executor.submit(() -> { });
		assertTrue(cancelled.cancel(false));
		release.countDown();
		assertEquals(String.format("java.lang.IllegalStateException: broken%njava.util.concurrent.CancellationException%n"), drain());
	}
}
