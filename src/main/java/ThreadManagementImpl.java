/*
 * Supplies threads and executors to the client API. Single threads are Netty
 * FastThreadLocalThreads in the shared ThreadGroups.threadGroup. Executors build their threads
 * through one ThreadFactoryImpl, and inMainThread compares the caller with the thread passed at
 * construction.
 */
import dev.xdark.clientapi.thread.ThreadManagement;

import io.netty.util.concurrent.FastThreadLocalThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ThreadManagementImpl implements ThreadManagement {
    /**
     * Static, so executors from every instance share one factory.
     */
    private static final ThreadFactory threadFactory = new ThreadFactoryImpl();
    /**
     * Compared by identity, and if it is null, inMainThread always returns false.
     */
    private final Thread mainThread;

    @Override
    public Thread newThread(Runnable runnable) {
        return new FastThreadLocalThread(ThreadGroups.threadGroup, runnable);
    }

    @Override
    public Thread newThread(String name, int priority, Runnable runnable) {
        Thread thread = new FastThreadLocalThread(ThreadGroups.threadGroup, runnable, name);
        // setPriority throws IllegalArgumentException outside 1..10 and lowers values above the
        // group's maximum to that maximum.
        thread.setPriority(priority);
        return thread;
    }

    @Override
    public ExecutorService newSingleThreadedExecutor() {
        return Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public ScheduledExecutorService newSingleThreadedScheduledExecutor() {
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    @Override
    public ScheduledExecutorService newScheduledThreadPool(int size) {
        // size is the core pool size, and a negative value makes Executors throw
        // IllegalArgumentException.
        return Executors.newScheduledThreadPool(size, threadFactory);
    }

    @Override
    public boolean inMainThread() {
        return Thread.currentThread() == mainThread;
    }

    public ThreadManagementImpl(Thread mainThread) {
        this.mainThread = mainThread;
    }
}
