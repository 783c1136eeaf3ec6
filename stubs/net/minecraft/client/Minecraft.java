// Stand-in for Minecraft's client: the current screen, a 480×270 GUI, a font and a link opener.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	public final Font font = new Font();
	public final List<String> openedLinks = new ArrayList<>();
	public Screen screen; // null — снова в игре

	public void setScreenAndShow(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 480, 270);
	}

	public void openLink(String url) {
		System.out.println("открыта ссылка: " + url);
		openedLinks.add(url);
	}
}
