package norrevo.visualssmp.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import norrevo.visualssmp.client.config.ModConfig;

class NmvConfigScreenTest {
	private static final int[] INKS = ModConfig.PALETTES.get("ink");

	@Test
	void inkButtonSavesNextColourAndHubShowsIt() throws Exception {
		ModConfig.setColor("ink", INKS[0]);
		Main host = new Main();
		host.run("click 100 100");
		host.run("click 240 70"); // «Чернила»
		host.run("click 240 150"); // «Готово»
		assertEquals(INKS[1], ModConfig.inkColor());
		String file = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("no-more-visuals.properties"));
		assertTrue(file.contains(String.format("ink=%06X", INKS[1])));
		host.run("wait 450");
		assertTrue(host.run("show").contains(String.format("#FF%06X Особая труба", INKS[1])));
	}

	@Test
	void lastColourGoesRoundToTheDefault() throws Exception {
		ModConfig.setColor("ink", INKS[INKS.length - 1]);
		Main host = new Main();
		host.run("click 100 100");
		host.run("click 240 70");
		assertEquals(INKS[0], ModConfig.inkColor());
	}
}
