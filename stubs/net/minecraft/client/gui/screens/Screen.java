// Stand-in for Minecraft's screen: size, widgets, clicks passed to the widget under the mouse.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public int width;
	public int height;
	protected Minecraft minecraft;
	protected Font font;
	private final List<Button> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		this.widgets.clear();
		this.init();
	}

	protected void init() {
	}

	protected void addRenderableWidget(Button button) {
		this.widgets.add(button);
	}

	public void onClose() {
		this.minecraft.setScreenAndShow(null);
	}

	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		for (Button b : this.widgets)
			if (b.mouseClicked(event))
				return true;
		return false;
	}

	public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
		for (Button b : this.widgets)
			b.extractRenderState(g, this.font);
	}
}
