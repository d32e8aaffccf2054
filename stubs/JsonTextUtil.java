// Stand-in for the game's text JSON serializer: text or keybind, the style fields, and extra.
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class JsonTextUtil implements JsonSerializer<TextComponent>, JsonDeserializer<TextComponent> {
	private static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(TextComponent.class, new JsonTextUtil()).create();

	public static TextComponent parse(String json) {
		return GSON.fromJson(json, TextComponent.class);
	}

	public static String toJson(TextComponent text) {
		return GSON.toJson(text, TextComponent.class);
	}

	@Override
	public JsonElement serialize(TextComponent src, Type type, JsonSerializationContext ctx) {
		JsonObject json = ctx.serialize(src.getNativeStyle()).getAsJsonObject();
		if (src instanceof KeybindingImpl) json.addProperty("keybind", ((KeybindingImpl) src).getKeybind());
		else json.addProperty("text", src.getPlainText());
		if (!src.getSiblings().isEmpty()) {
			JsonArray extra = new JsonArray();
			for (TextComponent sibling : src.getSiblings()) extra.add(serialize(sibling, type, ctx));
			json.add("extra", extra);
		}
		return json;
	}

	@Override
	public TextComponent deserialize(JsonElement element, Type type, JsonDeserializationContext ctx) {
		if (element.isJsonPrimitive()) return new LiteralImpl(element.getAsString());
		// A JSON array throws here; the game's serializer reads an array as its first element with
		// the rest appended as siblings, and also accepts translate, score and selector.
		JsonObject json = element.getAsJsonObject();
		TextComponent text = json.has("keybind") ? new KeybindingImpl(json.get("keybind").getAsString())
				: new LiteralImpl(json.has("text") ? json.get("text").getAsString() : "");
		text.setNativeStyle(ctx.deserialize(json, NativeStyle.class));
		if (json.has("extra")) for (JsonElement e : json.getAsJsonArray("extra")) text.appendNative(deserialize(e, type, ctx));
		return text;
	}
}
