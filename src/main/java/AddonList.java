/*
 * An index's addon entries, with the index hash it inherits.
 */
import com.google.gson.annotations.SerializedName;

public class AddonList extends AddonSource {

	@SerializedName("addons")
	AddonEntry[] addons;

	public AddonEntry[] getAddons() {
		return addons;
	}
}
