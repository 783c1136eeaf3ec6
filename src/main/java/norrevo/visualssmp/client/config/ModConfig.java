/*
 * Reads and writes the client settings in one properties file. load fills the shared PROPS when
 * the class initialises, the getters read it with fallbacks, and set stores a value and rewrites
 * the file. A colour that is missing or not hex falls back to the first PALETTES entry for its
 * key. A switch reads as on unless it is stored exactly as false.
 */
package norrevo.visualssmp.client.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

// Настройки мода; сохраняются при каждом изменении.
public final class ModConfig {
	public static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("no-more-visuals.properties");
	// палитры цветов трубы: первый — по умолчанию
	public static final Map<String, int[]> PALETTES = Map.of(
		"ink", new int[] { 0x2B1D0E, 0x1B3A6B, 0x6B1B1B },
		"label", new int[] { 0x6E5B45, 0x4A5A70, 0x7A4A4A },
		"paper", new int[] { 0xF3E7C9, 0xE3EEF7, 0xF7E1E1 });
	private static final Properties PROPS = new Properties();

	static {
		load();
	}

	static void load() {
		// Clearing first lets a reload drop values that are no longer in the file; ModConfigTest
		// relies on this.
		PROPS.clear();
		try (Reader r = Files.newBufferedReader(FILE)) {
			PROPS.load(r);
		} catch (IOException e) {
			// нет файла — всё по умолчанию
		}
	}

	public static int inkColor() {
		return color("ink");
	}

	public static int labelColor() {
		return color("label");
	}

	// цвет записан как RRGGBB
	public static int color(String key) {
		try {
			// A missing key gives null, which parseInt rejects the same way, so absent and garbled
			// text both reach the default. Only keys listed in PALETTES have a default.
			return Integer.parseInt(PROPS.getProperty(key), 16);
		} catch (NumberFormatException e) {
			return PALETTES.get(key)[0];
		}
	}

	public static void setColor(String key, int color) {
		set(key, String.format("%06X", color));
	}

	// включено, пока не записано false
	public static boolean enabled(String key) {
		return !"false".equals(PROPS.getProperty(key));
	}

	/**
	 * The whole map is saved on each call. PROPS keeps the new value even if the write then fails
	 * and throws.
	 */
	public static void set(String key, Object value) {
		PROPS.setProperty(key, String.valueOf(value));
		try {
			Files.createDirectories(FILE.getParent());
			try (Writer w = Files.newBufferedWriter(FILE)) {
				PROPS.store(w, "No More Visuals");
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
