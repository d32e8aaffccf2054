/**
 * Bit flags; {@link #ALL} combines every one of them.
 */
public final class StateFlags {
	/**
	 * Each flag is a distinct bit, so ALL equals 63, binary 111111.
	 */
	public static final int FLAG_1 = 1;

	public static final int FLAG_2 = 1 << 1;

	public static final int FLAG_4 = 1 << 2;

	public static final int FLAG_8 = 1 << 3;

	public static final int FLAG_16 = 1 << 4;

	public static final int FLAG_32 = 1 << 5;

	/**
	 * All flags.
	 */
	public static final int ALL = FLAG_1 | FLAG_2 | FLAG_4 | FLAG_8 | FLAG_16 | FLAG_32;
}
