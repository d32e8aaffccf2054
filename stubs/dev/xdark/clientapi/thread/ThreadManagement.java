// Stand-in for the mod API's ThreadManagement interface.
package dev.xdark.clientapi.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface ThreadManagement {
	Thread newThread(Runnable runnable);

	Thread newThread(String name, int priority, Runnable runnable);

	ExecutorService newSingleThreadedExecutor();

	ScheduledExecutorService newSingleThreadedScheduledExecutor();

	ScheduledExecutorService newScheduledThreadPool(int size);

	boolean inMainThread();
}
