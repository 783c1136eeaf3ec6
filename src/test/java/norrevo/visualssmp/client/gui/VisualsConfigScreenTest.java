package norrevo.visualssmp.client.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import norrevo.visualssmp.client.config.ModConfig;

class VisualsConfigScreenTest {
	@Test
	void musicSwitchIsSavedAndShownAgain() throws Exception {
		for (String key : new String[] { "sky", "menu", "panorama", "music" })
			ModConfig.setEnabled(key, true);
		Main host = new Main();
		host.run("click 300 100");
		host.run("click 240 132"); // «Музыка»
		host.run("click 240 174"); // «Готово»
		String file = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("no-more-visuals.properties"));
		assertTrue(file.contains("music=false"));
		host.run("click 300 100");
		String shown = host.run("show");
		for (String part : new String[] { "Музыка: выкл", "Небо: вкл", "Меню: вкл", "Панорама: вкл" })
			assertTrue(shown.contains(part), part);
	}
}
