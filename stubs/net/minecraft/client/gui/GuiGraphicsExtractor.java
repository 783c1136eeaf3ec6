// Stand-in for Minecraft's GUI drawing: each call is recorded as a line of text, no pixels are drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<String> lines = new ArrayList<>();
	/**
	 * Pose changes never alter the recorded coordinates, while Minecraft transforms each draw by
	 * the pose.
	 */
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

	public Matrix3x2fStack pose() {
		return pose;
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		lines.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
	}

	public void outline(int x, int y, int w, int h, int color) {
		lines.add(String.format("outline %d %d %d %d #%08X", x, y, w, h, color));
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add(String.format("text %d %d #%08X %s", x, y, color, text));
	}

	public void blit(Identifier id, int x1, int y1, int x2, int y2, float u0, float u1, float v0, float v1) {
		lines.add(String.format("blit %d %d %d %d %s", x1, y1, x2, y2, id));
	}
}
