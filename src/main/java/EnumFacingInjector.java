/*
 * Registers each client API facing-related enum with EnumMapper by pairing integer indices with
 * internal constants. Facing takes 0 to 5, Axis takes 0 to 2, and AxisDirection and Plane take 0
 * to 1. All four registrations sit inside one named client section.
 */
import dev.xdark.clientapi.util.EnumFacing;

public final class EnumFacingInjector {

	private EnumFacingInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void inject() {
		Client.startSection("EnumFacing injection");
		EnumMapper.forEnum(EnumFacing.class)
				.put(0, Facing.DOWN)
				.put(1, Facing.UP)
				.put(2, Facing.NORTH)
				.put(3, Facing.SOUTH)
				.put(4, Facing.WEST)
				.put(5, Facing.EAST);
		EnumMapper.forEnum(EnumFacing.Axis.class)
				.put(0, FacingAxis.X)
				.put(1, FacingAxis.Y)
				.put(2, FacingAxis.Z);
		EnumMapper.forEnum(EnumFacing.AxisDirection.class)
				.put(0, FacingAxisDirection.POSITIVE)
				.put(1, FacingAxisDirection.NEGATIVE);
		EnumMapper.forEnum(EnumFacing.Plane.class)
				.put(0, FacingPlane.HORIZONTAL)
				.put(1, FacingPlane.VERTICAL);
		Client.endSection();
	}
}
