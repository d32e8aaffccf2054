/*
 * Reports whether the game client exists and, only then, gives its profile; otherwise it returns
 * null.
 */
import com.mojang.authlib.GameProfile;

public final class FeatureGate {
	private FeatureGate() {
	}

	public static boolean isEnabled() {
		return GameClient.getInstance() != null;
	}

	public static GameProfile getProfile() {
		return isEnabled() ? GameClient.getInstance().getProfile() : null;
	}
}
