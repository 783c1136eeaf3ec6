// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public final class Mth {
	public static float clamp(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Exact, unlike Minecraft's table-based sine.
	 */
	public static float sin(float value) {
		return (float) Math.sin(value);
	}
}
