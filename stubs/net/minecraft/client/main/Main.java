// Stand-in for the game's main: opens the mod's config screen as Mod Menu does, then takes
// commands: click X Y [BUTTON], wait MS, show.
package net.minecraft.client.main;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Main {
	public final Minecraft minecraft = new Minecraft();
	private int mouseX, mouseY;

	public Main() throws ReflectiveOperationException {
		Screen title = new Screen(Component.literal("Minecraft"));
		minecraft.setScreenAndShow(title);
		ModMenuApi mod = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		// Here the parent is a plain screen, whereas Mod Menu passes its mod list, so Done leads
		// elsewhere in the game.
		minecraft.setScreenAndShow(mod.getModConfigScreenFactory().create(title));
	}

	public String run(String line) throws InterruptedException {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
			case "click" -> {
				mouseX = Integer.parseInt(w[1]);
				mouseY = Integer.parseInt(w[2]);
				int button = w.length > 3 ? Integer.parseInt(w[3]) : 0;
				minecraft.screen.mouseClicked(new MouseButtonEvent(mouseX, mouseY, button), false);
			}
			// Only wall-clock time passes; nothing ticks or draws meanwhile, unlike the running
			// game.
			case "wait" -> Thread.sleep(Long.parseLong(w[1]));
			case "show" -> {
				GuiGraphicsExtractor g = new GuiGraphicsExtractor();
				Screen screen = minecraft.screen;
				screen.extractRenderState(g, mouseX, mouseY, 0f);
				return screen.getClass().getSimpleName() + "\n" + String.join("\n", g.lines) + "\n";
			}
		}
		return "";
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		Main host = new Main();
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine())
			System.out.print(host.run(in.nextLine()));
	}
}
