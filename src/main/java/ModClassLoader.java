/*
 * Loads mod classes child-first from an in-memory map of class file bytes, passes each through the
 * ClassTransformer before defining it, and otherwise delegates to the supplied parent loader.
 * Entries of the same map are also served as resources through memory URLs. Classes annotated with
 * DumpBytecode get their transformed bytes written under the client's dump directory when the side
 * is not BOTH. close tears down the context, close callback, tracked threads and block registry
 * once, while reset on a resettable loader only stops threads and drops the callback.
 */
import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.internal.DumpBytecode;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModClassLoader extends ClassLoader {
    /**
     * Keys are slash-separated resource paths such as a/b/C.class; the same map serves class
     * loading and findResource.
     */
    private final Map<String, byte[]> classBytes;
    private final boolean dumpEnabled;
    public final ClassTransformer transformer;
    final ClassLoader parent;
    public Runnable onClose;
    /**
     * Expected to hold a ModBlockRegistry; close casts it, and a failure of the cast or of
     * clearRegistry only prints a stack trace.
     */
    public Object closeable;
    public boolean closed;
    public ClassLoaderHandle context;
    /**
     * Threads interrupted and forgotten on close or reset, keyed by any caller-chosen object.
     */
    public final Map<Object, Thread> threads = new ConcurrentHashMap<>();

    // When set, reset() only drops running state instead of closing the loader
    private final boolean resettable;

    public ModClassLoader(Map<String, byte[]> classBytes,
                          Side side,
                          ClassLoader parent,
                          ClassTransformer transformer,
                          boolean resettable) {
        // A null parent means the bootstrap loader; the supplied parent is consulted explicitly in
        // loadClass, only after the mod's own bytes miss.
        super(null);
        this.classBytes = classBytes;
        this.dumpEnabled = side != Side.BOTH;
        this.transformer = transformer;
        this.parent = parent;
        this.resettable = resettable;
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> clazz;
        clazz = findLoadedClass(name);
        if (clazz == null) {
            byte[] bytes = getClassBytes(name);
            if (bytes != null) {
                clazz = defineAndDump(name, bytes);
            } else {
                clazz = parent.loadClass(name);
            }
        }
        if (resolve) {
            resolveClass(clazz);
        }
        return clazz;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes = getClassBytes(name);
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineAndDump(name, bytes);
    }

    @Override
    protected URL findResource(String name) {
        byte[] bytes = classBytes.get(name);
        return bytes == null
                ? null
                : createMemoryUrl(name, bytes);
    }

    private URL createMemoryUrl(String name, byte[] bytes) {
        try {
            return new URL("memory", "", -1, name, new MemoryUrlHandler(this, bytes));
        } catch (MalformedURLException exception) {
            // Treated as a missing resource
        }
        return null;
    }

    // Transforms and defines a class without dumping its bytecode
    public Class<?> defineTransformed(String name, byte[] bytes) {
        BytecodeBuffer buffer = new BytecodeBuffer(bytes);
        bytes = transformer.transform(this, name, buffer);
        return defineClass(name, bytes, 0, bytes.length);
    }

    private Class<?> defineAndDump(String name, byte[] bytes) {
        BytecodeBuffer buffer = new BytecodeBuffer(bytes);
        bytes = transformer.transform(this, name, buffer);
        Class<?> type = defineClass(name, bytes, 0, bytes.length);
        if (dumpEnabled) {
            DumpBytecode dumpBytecode = type.getAnnotation(DumpBytecode.class);
            if (dumpBytecode != null) {
                dumpClass(bytes, type, dumpBytecode);
            }
        }
        return type;
    }

    public void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Mod class loader is already closed");
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        // Set before running the callbacks so a nested close returns at once; an exception from
        // context.close or onClose propagates and skips the later steps.
        closed = true;
        if (context != null) context.close();
        if (onClose != null) onClose.run();
        interruptThreads();
        try {
            BlockRegistryBase closeable = (ModBlockRegistry) this.closeable;
            if (closeable != null) {
                closeable.clearRegistry();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void interruptThreads() {
        for (Thread thread : threads.values()) {
            thread.interrupt();
        }
        threads.clear();
    }

    public void reset() {
        if (resettable) {
            // Drops the callback without running it and leaves the loader open with its context.
            onClose = null;
            interruptThreads();
        } else {
            close();
        }
    }

    private byte[] getClassBytes(String name) {
        // Turns a binary name into a map key, for example a.b.C becomes a/b/C.class.
        name = name.replace('.', '/');
        name = name + ".class";
        return classBytes.get(name);
    }

    /**
     * Unlike getClassBytes, expects an already slash-separated name, since only .class is
     * appended.
     */
    boolean hasClassBytes(String name) {
        return classBytes.containsKey(name + ".class");
    }

    private static void dumpClass(byte[] bytes, Class<?> type, DumpBytecode dumpBytecode) {
        Path dumpRoot = GameClient.dumpDirectory;
        Path destination = dumpRoot
                .resolve(dumpBytecode.dir())
                .resolve(type.getName().replace('.', '/') + ".class")
                .normalize();
        // Refuse to write outside of the dump directory
        if (!destination.startsWith(dumpRoot)) {
            throw new UnsupportedOperationException();
        }
        try {
            Files.createDirectories(destination.getParent());
            Files.write(destination, bytes, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException exception) {
            GameClient.LOGGER.warn("Could not dump: {}", type, exception);
        }
    }

    public ClassLoaderHandle getContext() {
        return context;
    }

    public void setContext(ClassLoaderHandle context) {
        this.context = context;
    }
}
