/*
 * Registers the PlayerModelPart-to-SkinLayer mapping between Client.startSection and
 * Client.endSection, so the work is grouped under one named section.
 */
import dev.xdark.clientapi.entity.PlayerModelPart;

public final class PlayerModelPartInjector {
	public static void injectPlayerModelParts() {
		Client.startSection("PlayerModelPart injection");
		// Maps each PlayerModelPart index to its skin layer
		EnumMapper.forEnum(PlayerModelPart.class)
				.put(0, SkinLayer.CAPE)
				.put(1, SkinLayer.JACKET)
				.put(2, SkinLayer.LEFT_SLEEVE)
				.put(3, SkinLayer.RIGHT_SLEEVE)
				.put(4, SkinLayer.LEFT_PANTS_LEG)
				.put(5, SkinLayer.RIGHT_PANTS_LEG)
				.put(6, SkinLayer.HAT);
		Client.endSection();
	}

	/**
	 * Throwing here stops even reflective construction, so the class is used only through its
	 * static method.
	 */
	private PlayerModelPartInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
