/*
 * One addon from an index, filled by Gson from the JSON key named on each field; Lombok supplies
 * the getters.
 */
import com.google.gson.annotations.SerializedName;

import dev.xdark.clientapi.Side;
import lombok.Getter;

@Getter
public class AddonEntry {

	@SerializedName("name")
	String name;

	@SerializedName("url")
	String url;

	@SerializedName("hash")
	String hash;

	@SerializedName("side")
	Side side;

	@SerializedName("enabled")
	boolean enabled;
}
