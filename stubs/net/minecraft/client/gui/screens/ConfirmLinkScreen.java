// Stand-in for Minecraft's link confirmation: the address with an open and a cancel button.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
	private final Screen parent;

	private ConfirmLinkScreen(Screen parent, String url) {
		super(Component.literal(url));
		this.parent = parent;
	}

	/**
	 * The trusted flag is ignored and there is no copy button, while Minecraft warns about
	 * untrusted links and offers copying.
	 */
	public static void confirmLinkNow(Screen parent, String url, boolean trusted) {
		parent.minecraft.setScreenAndShow(new ConfirmLinkScreen(parent, url));
	}

	@Override
	protected void init() {
		addRenderableWidget(Button.builder(Component.literal("Открыть"), b -> {
			minecraft.openLink(title.getString());
			onClose();
		}).bounds(width / 2 - 105, 140, 100, 20).build());
		addRenderableWidget(Button.builder(Component.literal("Отмена"), b -> onClose())
			.bounds(width / 2 + 5, 140, 100, 20).build());
	}

	@Override
	public void onClose() {
		minecraft.setScreenAndShow(parent);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(g, mouseX, mouseY, partialTick);
		String url = title.getString();
		g.text(font, url, width / 2 - font.width(url) / 2, 110, 0xFFFFFFFF, false);
	}
}
