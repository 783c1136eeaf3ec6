// Stand-in for Minecraft's title screen: a plain screen the host example starts on.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
	public TitleScreen() {
		super(Component.literal("Minecraft"));
	}
}
