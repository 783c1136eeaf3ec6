// Stand-in for Minecraft's screen; a plain one is the title screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;
	public int width, height;
	protected Minecraft minecraft;
	protected Font font;
	private final List<Button> widgets = new ArrayList<>();

	public Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		font = minecraft.font;
		this.width = width;
		this.height = height;
		widgets.clear();
		init();
	}

	protected void init() {
	}

	protected void addRenderableWidget(Button button) {
		widgets.add(button);
	}

	public void onClose() {
		minecraft.setScreenAndShow(null);
	}

	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		for (Button b : widgets)
			if (b.mouseClicked(event))
				return true;
		return false;
	}

	/**
	 * Only widgets are recorded, with no background, whereas Minecraft's screens draw a background
	 * behind them.
	 */
	public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
		for (Button b : widgets)
			b.extractRenderState(g, font);
	}
}
