// Stand-in for Minecraft's link confirmation: the address with an open and a cancel button.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
	private final Screen parent;
	private final String url;

	private ConfirmLinkScreen(Screen parent, String url) {
		super(Component.literal("Открыть ссылку?"));
		this.parent = parent;
		this.url = url;
	}

	public static void confirmLinkNow(Screen parent, String url, boolean trusted) {
		parent.minecraft.setScreenAndShow(new ConfirmLinkScreen(parent, url));
	}

	@Override
	protected void init() {
		this.addRenderableWidget(Button.builder(Component.literal("Открыть"), b -> {
			this.minecraft.openLink(this.url);
			this.minecraft.setScreenAndShow(this.parent);
		}).bounds(this.width / 2 - 105, 140, 100, 20).build());
		this.addRenderableWidget(Button.builder(Component.literal("Отмена"), b -> this.minecraft.setScreenAndShow(this.parent))
			.bounds(this.width / 2 + 5, 140, 100, 20).build());
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(g, mouseX, mouseY, partialTick);
		g.text(this.font, this.url, this.width / 2 - this.font.width(this.url) / 2, 110, 0xFFFFFFFF, false);
	}
}
