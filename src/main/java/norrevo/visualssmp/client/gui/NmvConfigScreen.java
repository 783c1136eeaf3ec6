package norrevo.visualssmp.client.gui;

import net.minecraft.client.gui.screens.Screen;

import norrevo.visualssmp.client.config.ModConfig;

// Настройки «Особой трубы»: цвета чернил, подписей и бумаги по палитрам ModConfig.
public class NmvConfigScreen extends SettingsScreen {
	private static final String[] KEYS = { "ink", "label", "paper" };

	public NmvConfigScreen(Screen parent) {
		super("Особая труба", parent, "Чернила", "Подписи", "Бумага");
	}

	@Override
	protected String value(int i) {
		return String.format("#%06X", ModConfig.color(KEYS[i]));
	}

	@Override
	protected void press(int i) {
		int[] p = ModConfig.PALETTES.get(KEYS[i]);
		int now = ModConfig.color(KEYS[i]);
		// после последнего (или незнакомого) цвета — снова первый
		int next = p[0];
		for (int j = 0; j < p.length - 1; j++)
			if (p[j] == now)
				next = p[j + 1];
		ModConfig.setColor(KEYS[i], next);
	}
}
