// Stand-in for Fabric Loader: reads the one fabric.mod.json on the classpath.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final JsonObject mod = JsonParser.parseReader(new InputStreamReader(
		FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();

	public interface ModContainer {
		ModMetadata getMetadata();
	}

	public interface ModMetadata {
		Version getVersion();
	}

	public interface Version {
		String getFriendlyString();
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * Knows only the mod in fabric.mod.json; Fabric Loader also finds minecraft and every other
	 * loaded mod.
	 */
	public Optional<ModContainer> getModContainer(String id) {
		String version = mod.get("version").getAsString();
		return mod.get("id").getAsString().equals(id) ? Optional.of(() -> () -> () -> version) : Optional.empty();
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> list = new ArrayList<>();
		// A missing key throws here, instead of giving an empty list as Fabric Loader does.
		for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(key))
			list.add(type.cast(Class.forName(e.getAsString()).getConstructor().newInstance()));
		return list;
	}

	// игровая папка — рабочая, если свойство gameDir не указывает другую
	public Path getConfigDir() {
		return Path.of(System.getProperty("gameDir", "."), "config");
	}
}
