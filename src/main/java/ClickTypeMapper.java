import dev.xdark.clientapi.inventory.ClickType;

public final class ClickTypeMapper {

    public static void injectClickTypes()  {
        Client.startSection("ClickType injection");
        // Each put pairs a ClickType index with a NativeClickType. The calls sit between
        // startSection and endSection under one section name.
        EnumMapper.forEnum(ClickType.class)
                .put(0, NativeClickType.PICKUP)
                .put(1, NativeClickType.QUICK_MOVE)
                .put(2, NativeClickType.SWAP)
                .put(3, NativeClickType.CLONE)
                .put(4, NativeClickType.THROW)
                .put(5, NativeClickType.QUICK_CRAFT)
                .put(6, NativeClickType.PICKUP_ALL);
        Client.endSection();
    }

    private ClickTypeMapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
