/*
 * Shared data only: a Logo record pairs a texture id with its pixel width and height, and the
 * LOGOS table is built from it.
 */
package norrevo.visualssmp.client.gui.menu;

import net.minecraft.resources.Identifier;

public final class RadioMenu {
	public record Logo(Identifier id, int w, int h) {
	}

	// логотипы мода: квадратный и широкий
	public static final Logo[] LOGOS = {
		new Logo(Identifier.fromNamespaceAndPath("no-more-visuals", "textures/gui/logo_square.png"), 64, 64),
		new Logo(Identifier.fromNamespaceAndPath("no-more-visuals", "textures/gui/logo_wide.png"), 256, 64) };
}
