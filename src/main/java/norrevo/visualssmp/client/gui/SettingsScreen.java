/*
 * Base for the settings screens: subclasses give the row names plus value and press. init turns
 * each row into a centred 200-pixel button labelled "name: value", then adds Done, which returns
 * to the parent screen. Pressing a row runs press and then relabels the button, so the newly saved
 * value shows at once.
 */
package norrevo.visualssmp.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// Экран настроек: кнопка на строку и «Готово» (назад на хаб).
abstract class SettingsScreen extends Screen {
	private final Screen parent;
	private final String[] names;

	SettingsScreen(String title, Screen parent, String... names) {
		super(Component.literal(title));
		this.parent = parent;
		this.names = names;
	}

	// значение строки i и её нажатие (сохраняет сразу)
	protected abstract String value(int i);

	protected abstract void press(int i);

	@Override
	protected void init() {
		for (int i = 0; i < this.names.length; i++) {
			// Copied per row because the lambda may capture only an effectively final variable.
			int row = i;
			this.addRenderableWidget(Button.builder(label(row), b -> {
				press(row);
				b.setMessage(label(row));
			}).bounds(this.width / 2 - 100, 60 + i * 24, 200, 20).build());
		}
		// Done's top is 72 + rows × 24, which leaves 16 pixels under the last button. With three
		// rows the last button ends at 128 and Done starts at 144.
		this.addRenderableWidget(Button.builder(Component.literal("Готово"), b -> this.onClose())
			.bounds(this.width / 2 - 50, 72 + this.names.length * 24, 100, 20).build());
	}

	private Component label(int i) {
		return Component.literal(this.names[i] + ": " + value(i));
	}

	@Override
	public void onClose() {
		this.minecraft.setScreenAndShow(this.parent);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(g, mouseX, mouseY, partialTick);
		String title = this.title.getString();
		g.text(this.font, title, this.width / 2 - this.font.width(title) / 2, 30, 0xFFFFFFFF, true);
	}
}
