/*
 * One language's entry in an index, read by Gson: its code, its hash and the pie assets it lists.
 */
import com.google.gson.annotations.SerializedName;

public class LangInfo {

	@SerializedName("lang")
	String lang;

	@SerializedName("hash")
	String hash;

	@SerializedName("pies")
	PieAssetInfo[] pies;

	public String getLang() {
		return lang;
	}

	public String getHash() {
		return hash;
	}

	public PieAssetInfo[] getPies() {
		return pies;
	}
}
