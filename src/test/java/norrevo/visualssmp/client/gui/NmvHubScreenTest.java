package norrevo.visualssmp.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;

import norrevo.visualssmp.client.config.ModConfig;

class NmvHubScreenTest {
	private static final String DONATE = "https://donate.example/r/sampleuser";

	@Test
	void opensWithLogoVersionAndCards() throws Exception {
		Main host = new Main();
		host.run("wait 450");
		String shown = host.run("show");
		for (String part : List.of("blit 148 1 332 47 no-more-visuals:textures/gui/logo_wide.png",
			"настройки клиента · 1.0.0", String.format("#FF%06X Особая труба", ModConfig.inkColor()),
			String.format("#FF%06X листки", ModConfig.labelColor()), "Визуалы и звуки", "Скоро больше",
			"Поддержите меня!", "Готово"))
			assertTrue(shown.contains(part), part);
	}

	@Test
	void donationLinkOpensOnlyWhenConfirmed() throws Exception {
		Main host = new Main();
		host.run("click 100 180");
		assertTrue(host.run("show").contains(DONATE));
		host.run("click 250 150"); // «Отмена»
		host.run("click 100 180");
		assertInstanceOf(ConfirmLinkScreen.class, host.minecraft.screen);
		host.run("click 150 150"); // «Открыть»
		assertInstanceOf(NmvHubScreen.class, host.minecraft.screen);
		assertEquals(List.of(DONATE), host.minecraft.openedLinks);
	}

	@Test
	void doneReturnsAndOtherClicksChangeNothing() throws Exception {
		Main host = new Main();
		// правый клик по карточке, «Скоро больше...», мимо карточек
		for (String click : List.of("click 100 100 1", "click 100 140", "click 10 10"))
			host.run(click);
		assertInstanceOf(NmvHubScreen.class, host.minecraft.screen);
		host.run("click 240 225");
		assertInstanceOf(TitleScreen.class, host.minecraft.screen);
	}
}
