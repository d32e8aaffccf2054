import java.util.HashMap;
import java.util.Map;

/**
 * Pairs the constants of one API enum, by ordinal, with native constants.
 */
public final class EnumMapper {
	/**
	 * Both directions in one map: API constant to native constant and back. Filled by the start's
	 * injections before any mod loads.
	 */
	static final Map<Object, Object> COUNTERPARTS = new HashMap<>();

	private final Object[] constants;

	private EnumMapper(Class<? extends Enum<?>> type) {
		this.constants = type.getEnumConstants();
	}

	public static EnumMapper forEnum(Class<? extends Enum<?>> type) {
		return new EnumMapper(type);
	}

	public EnumMapper put(int ordinal, Object nativeConstant) {
		Object constant = constants[ordinal];
		COUNTERPARTS.put(constant, nativeConstant);
		COUNTERPARTS.put(nativeConstant, constant);
		return this;
	}
}
