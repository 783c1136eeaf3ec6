package norrevo.visualssmp.client.world;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import norrevo.visualssmp.client.config.ModConfig;

// Бумажный фон «Особой трубы».
public final class SpyglassInfo {
	private static int paper;

	// цвет бумаги из настроек: смена видна со следующего кадра
	public static void refreshStyle() {
		paper = ModConfig.color("paper");
	}

	// лист бумаги с загнутым правым верхним уголком шириной fold
	public static void paper(GuiGraphicsExtractor g, int x, int y, int w, int h, float alpha, int fold) {
		int a = Math.round(alpha * 255) << 24;
		int dark = paper - ((paper >> 2) & 0x3F3F3F); // на четверть темнее
		g.fill(x, y, x + w - fold, y + h, a | paper);
		g.fill(x + w - fold, y + fold, x + w, y + h, a | paper);
		for (int i = 0; i < fold; i++)
			g.fill(x + w - fold, y + i, x + w - fold + i + 1, y + i + 1, a | dark);
	}
}
