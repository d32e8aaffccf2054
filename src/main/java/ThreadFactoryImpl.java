/*
 * Makes daemon FastThreadLocalThreads in the shared client ThreadGroup, numbering names from one
 * static counter, so the first thread from any instance is "Client Thread #1".
 */
import io.netty.util.concurrent.FastThreadLocalThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbered daemon client threads in ThreadGroups.threadGroup.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
	private static final AtomicInteger counter = new AtomicInteger();

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new FastThreadLocalThread(ThreadGroups.threadGroup, runnable, "Client Thread #" + counter.incrementAndGet());
		thread.setDaemon(true);
		return thread;
	}
}
