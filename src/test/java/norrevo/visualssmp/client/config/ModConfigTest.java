/*
 * Writes a config with a non-hex ink and a non-boolean music value, then reloads it. The test
 * checks that both fall back: ink to the first palette colour, and music to on.
 */
package norrevo.visualssmp.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ModConfigTest {
	@Test
	void unreadableValuesFallBackToDefaults() throws Exception {
		Files.createDirectories(ModConfig.FILE.getParent());
		Files.writeString(ModConfig.FILE, "ink=чернила\nmusic=может быть\n");
		ModConfig.load();
		assertEquals(ModConfig.PALETTES.get("ink")[0], ModConfig.inkColor());
		assertTrue(ModConfig.enabled("music"));
	}
}
