/*
 * Drives the hub through Main, which opens the Mod Menu screen on a 480×270 GUI and replays click,
 * wait and show commands. The assertions search the recorded draw lines. These tests share one
 * config file with ModConfigTest, so a test that depends on a value writes that value first.
 */
package norrevo.visualssmp.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;

import norrevo.visualssmp.client.config.ModConfig;

class NmvHubScreenTest {
	private static final String DONATE = "https://donate.example/r/sampleuser";

	private static Main host(String... commands) throws Exception {
		Main host = new Main();
		for (String c : commands)
			host.run(c);
		return host;
	}

	private static void assertShows(Main host, String... parts) throws Exception {
		String shown = host.run("show");
		for (String part : parts)
			assertTrue(shown.contains(part), part);
	}

	@Test
	void opensWithLogoVersionAndCards() throws Exception {
		// Expects the wide logo at 184×46, keeping the texture's 4:1 ratio, and the Особая труба
		// card text in the saved ink colour at full alpha.
		assertShows(host("wait 450"), "blit 148 1 332 47 no-more-visuals:textures/gui/logo_wide.png",
			"настройки клиента · 1.0.0", String.format("#FF%06X Особая труба", ModConfig.inkColor()),
			"Визуалы и звуки", "Скоро больше", "Поддержите меня!", "Готово");
	}

	@Test
	void donationLinkOpensOnlyWhenConfirmed() throws Exception {
		// (100,180) opens the link confirmation. Cancel is its right button, spanning x 245–345
		// and y 140–160, so (250,150) hits it.
		Main host = host("click 100 180");
		assertShows(host, DONATE);
		host.run("click 250 150"); // «Отмена»
		assertEquals(List.of(), host.minecraft.openedLinks);
		host.run("click 100 180");
		host.run("click 150 150"); // «Открыть»
		assertInstanceOf(NmvHubScreen.class, host.minecraft.screen);
		assertEquals(List.of(DONATE), host.minecraft.openedLinks);
	}

	@Test
	void doneReturnsAndOtherClicksChangeNothing() throws Exception {
		// правый клик по карточке, «Скоро больше...», мимо карточек
		Main host = host("click 100 100 1", "click 100 140", "click 10 10");
		assertInstanceOf(NmvHubScreen.class, host.minecraft.screen);
		// Done returns to the plain Screen that Main opened first, so the check compares the exact
		// class.
		host.run("click 240 225");
		assertEquals(Screen.class, host.minecraft.screen.getClass());
	}

	@Test
	void inkButtonSavesNextColourAndHubShowsIt() throws Exception {
		int[] inks = ModConfig.PALETTES.get("ink");
		ModConfig.setColor("ink", inks[0]);
		// «Особая труба», «Чернила», «Готово»
		Main host = host("click 100 100", "click 240 70", "click 240 150", "wait 450");
		assertEquals(inks[1], ModConfig.inkColor());
		assertTrue(Files.readString(ModConfig.FILE).contains(String.format("ink=%06X", inks[1])));
		assertShows(host, String.format("#FF%06X Особая труба", inks[1]));
	}

	@Test
	void musicSwitchIsSavedAndShownAgain() throws Exception {
		for (String key : List.of("sky", "menu", "panorama", "music"))
			ModConfig.set(key, true);
		// «Визуалы и звуки», «Музыка», «Готово», снова «Визуалы и звуки»
		Main host = host("click 300 100", "click 240 132", "click 240 174", "click 300 100");
		assertTrue(Files.readString(ModConfig.FILE).contains("music=false"));
		assertShows(host, "Музыка: выкл", "Небо: вкл", "Меню: вкл", "Панорама: вкл");
	}
}
