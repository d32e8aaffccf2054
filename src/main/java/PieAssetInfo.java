/*
 * Gson-mapped record of a pie key, hash and URL, each field bound to its JSON name; only getters
 * are exposed.
 */
import com.google.gson.annotations.SerializedName;

public class PieAssetInfo {

	@SerializedName("pieKey")
	String pieKey;

	@SerializedName("hash")
	String hash;

	@SerializedName("url")
	String url;

	public String getPieKey() {
		return pieKey;
	}

	public String getHash() {
		return hash;
	}

	public String getUrl() {
		return url;
	}
}
