// Stand-in for Minecraft's button: a left click inside it presses it.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Button {
	private Component message;
	private Consumer<Button> onPress;
	private int x, y, w, h;

	public static Button builder(Component message, Consumer<Button> onPress) {
		Button b = new Button();
		b.message = message;
		b.onPress = onPress;
		return b;
	}

	public Button bounds(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		return this;
	}

	public Button build() {
		return this;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	/**
	 * There is no active or visible check and no click sound, unlike Minecraft's buttons.
	 */
	public boolean mouseClicked(MouseButtonEvent e) {
		if (e.button() != 0 || e.x() < x || e.x() >= x + w || e.y() < y || e.y() >= y + h)
			return false;
		onPress.accept(this);
		return true;
	}

	public void extractRenderState(GuiGraphicsExtractor g, Font font) {
		String text = message.getString();
		g.fill(x, y, x + w, y + h, 0xFF404040);
		g.text(font, text, x + w / 2 - font.width(text) / 2, y + (h - 8) / 2, 0xFFFFFFFF, true);
	}
}
