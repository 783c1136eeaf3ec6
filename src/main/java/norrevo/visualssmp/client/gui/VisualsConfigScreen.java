/*
 * Four on/off rows: each label reads ModConfig.enabled, and each press saves the opposite boolean.
 */
package norrevo.visualssmp.client.gui;

import net.minecraft.client.gui.screens.Screen;

import norrevo.visualssmp.client.config.ModConfig;

// Переключатели неба, меню, панорамы и музыки.
public class VisualsConfigScreen extends SettingsScreen {
	/**
	 * The order must match the row names passed to super, since index i picks both.
	 */
	private static final String[] KEYS = { "sky", "menu", "panorama", "music" };

	public VisualsConfigScreen(Screen parent) {
		super("Визуалы и звуки", parent, "Небо", "Меню", "Панорама", "Музыка");
	}

	@Override
	protected String value(int i) {
		return ModConfig.enabled(KEYS[i]) ? "вкл" : "выкл";
	}

	@Override
	protected void press(int i) {
		ModConfig.set(KEYS[i], !ModConfig.enabled(KEYS[i]));
	}
}
