/*
 * Forwards block lookups and registrations to a wrapped BlockRegistry, calling ensureOpen before
 * each one, and remembers each block whose registration returned normally. rebuildStateIds later
 * walks those remembered blocks, unregistering each block's id and registering every valid state
 * of that block with RegistryHolder.stateRegistry. Each overridden method reports any Throwable to
 * ErrorHook.handler when one is set, then rethrows it unchanged.
 */
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.block.BlockRegistry;
import dev.xdark.clientapi.block.state.BlockState;
import dev.xdark.clientapi.resource.ResourceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class DelegatingBlockRegistry extends BlockRegistryBase implements BlockRegistry {

    /**
     * Blocks in registration order; nothing in this class removes them, so rebuildStateIds sees
     * every block registered so far.
     */
    private final List<Block> registeredBlocks = new ArrayList<>();
    private final BlockRegistry delegate;

    @Override
    protected void rebuildStateIds() {
        try {
            int i;
            Block block;
            List<Block> registeredBlocks = this.registeredBlocks;
            i = registeredBlocks.size();
            // An empty list returns without reading the RegistryHolder fields.
            if (i != 0) {
                IdUnregistrar idUnregistrar = RegistryHolder.idUnregistrar;
                StateRegistry stateRegistry = RegistryHolder.stateRegistry;
                // Walks from the last registered block to the first, unregistering each id before
                // registering that block's states; with blocks A, B and C, C is handled first and
                // A last.
                while (i-- > 0) {
                    block = registeredBlocks.get(i);
                    idUnregistrar.unregister(block.getId());
                    List<?> validStates = block.getBlockState().getValidStates();
                    int j = validStates.size();
                    while (j-- > 0) {
                        stateRegistry.registerState(ClassNameLookup.wrap(validStates.get(j)));
                    }
                }
            }
        } catch (Throwable e) {
            // Read once into a local so the null check and the call see the same handler.
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public Block getBlock(int id) {
        try {
            // Lookups pass through ensureOpen as well, so reads face the same check as
            // register.
            ensureOpen();
            return delegate.getBlock(id);
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public BlockState getState(int fullId) {
        try {
            ensureOpen();
            return delegate.getState(fullId);
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public Block getBlock(String name) {
        try {
            ensureOpen();
            return delegate.getBlock(name);
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public void register(int id, ResourceLocation resourceLocation, Block block) {
        try {
            ensureOpen();
            Diagnostics.markPhase("block registration");
            delegate.register(id, resourceLocation, block);
            // Recorded only after the delegate accepts the block, so a registration the delegate
            // rejects is never walked by rebuildStateIds.
            registeredBlocks.add(block);
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    DelegatingBlockRegistry(BlockRegistry delegate) {
        this.delegate = delegate;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping, because the cast to T is erased;
     * the RuntimeException return type only lets callers write throw so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
