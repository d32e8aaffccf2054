/*
 * Base of a parsed index; Gson fills hash from its "hash" key.
 */
import com.google.gson.annotations.SerializedName;

public class AddonSource {

	@SerializedName("hash")
	String hash;

	public String getHash() {
		return hash;
	}
}
