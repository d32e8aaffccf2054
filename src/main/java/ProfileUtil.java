/*
 * Copies a game profile's properties into a new PropertyMap, so adding to or removing from the
 * result leaves the profile's own map unchanged.
 */
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.PropertyMap;

public final class ProfileUtil {

	public static PropertyMap getProperties(GameProfile profile) {
		PropertyMap map = new PropertyMap();
		map.putAll(profile.getProperties());
		return map;
	}

	private ProfileUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
