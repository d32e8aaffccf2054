/*
 * Holds a Gson-mapped list of languages and a commit for a version.
 */
import com.google.gson.annotations.SerializedName;

public class VersionInfo extends AddonSource {

	public String toString() {
		// Concatenates each language name followed by its pie hashes; for example, language en
		// with hashes a and b gives enab.
		StringBuilder sb = new StringBuilder();
		for (LangInfo lang : getLangs()) {
			sb.append(lang.getLang());
			for (PieAssetInfo m : lang.getPies()) {
				sb.append(m.getHash());
			}
		}
		return sb.toString();
	}

	public LangInfo[] getLangs() {
		return langs;
	}

	public String getCommit() {
		return commit;
	}

	@SerializedName("langs")
	LangInfo[] langs;

	@SerializedName("commit")
	String commit;
}
