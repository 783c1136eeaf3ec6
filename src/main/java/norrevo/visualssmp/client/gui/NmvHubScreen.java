package norrevo.visualssmp.client.gui;

import java.util.Random;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

import norrevo.visualssmp.client.config.ModConfig;
import norrevo.visualssmp.client.gui.menu.RadioMenu;
import norrevo.visualssmp.client.world.SpyglassInfo;

/**
 * Главный экран настроек мода: четыре карточки («Особая труба», «Визуалы и звуки», «Скоро
 * больше», «Поддержите меня»), которые по очереди въезжают при открытии. Сверху — логотип,
 * под ним — версия клиента. «Поддержите меня» открывает ссылку с подтверждением перехода.
 */
public class NmvHubScreen extends Screen {
	private static final String DONATE = "https://donate.example/r/sampleuser";

	private static final Random RANDOM = new Random();

	private static final Identifier SPYGLASS = Identifier.withDefaultNamespace("textures/item/spyglass.png");
	private final Screen parent;
	private final long openedAt = System.nanoTime();
	/**
	 * All zeros until init runs, so over() cannot match before layout because width and height are
	 * 0.
	 */
	private final int[][] cards = new int[4][4]; // по каждой: x, y, w, h (заполняется в init)

	public NmvHubScreen(Screen parent) {
		super(Component.literal("No More Visuals"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		// две карточки рядом в верхнем ярусе, под ними на всю ширину — «скоро» и «поддержка»
		int w = Math.min(360, this.width - 30);
		int x = (this.width - w) / 2;
		int top = Math.max(60, this.height / 2 - 70);
		// Two cards share the row with a 10 px gap; at w = 360 each is 175 px.
		int cw = (w - 10) / 2;
		int ch = 58;
		cards[0] = new int[] { x, top, cw, ch };
		cards[1] = new int[] { x + cw + 10, top, cw, ch };
		cards[2] = new int[] { x, top + ch + 10, w, 26 };
		// Card 2 ends at top + 94, so card 3 starts 10 px below it and ends at top + 138. The Done
		// button sits 12 px lower but is kept within 26 px of the screen bottom.
		cards[3] = new int[] { x, top + ch + 46, w, 34 };

		this.addRenderableWidget(Button.builder(Component.literal("Готово"), b -> this.onClose())
			.bounds(this.width / 2 - 50, Math.min(this.height - 26, top + ch + 92), 100, 20)
			.build());
	}

	@Override
	public void onClose() {
		this.minecraft.setScreenAndShow(this.parent);
	}

	private boolean over(int idx, double mx, double my) {
		int[] c = cards[idx];
		// Half-open bounds: the right and bottom edges are outside the card.
		return mx >= c[0] && mx < c[0] + c[2] && my >= c[1] && my < c[1] + c[3];
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// «Готово» первым: на низком экране кнопка лежит поверх карточки 3
		if (super.mouseClicked(event, doubleClick))
			return true;
		if (event.button() == 0) {
			if (over(0, event.x(), event.y())) {
				this.minecraft.setScreenAndShow(new NmvConfigScreen(this));
				return true;
			}
			if (over(1, event.x(), event.y())) {
				this.minecraft.setScreenAndShow(new VisualsConfigScreen(this));
				return true;
			}
			if (over(3, event.x(), event.y())) {
				ConfirmLinkScreen.confirmLinkNow(this, DONATE, true);
				return true;
			}
		}
		return false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(g, mouseX, mouseY, partialTick);

		// анимация считается по реальному времени с момента открытия, а не по тикам;
		// карточки въезжают по очереди, логотип с версией опускается сверху.
		SpyglassInfo.refreshStyle();

		float t = (System.nanoTime() - openedAt) / 1_000_000_000f;
		float open = Mth.clamp(t / 0.4f, 0f, 1f);
		// Cubic ease-out: open reaches 1 after 0.4 s, and the motion slows toward the end.
		float ease = 1f - (1f - open) * (1f - open) * (1f - open); // ease-out по времени

		// логотип по центру, над карточками
		RadioMenu.Logo logo = RadioMenu.LOGOS[1];
		int lh = 46;
		int lw = Math.round(lh * (float) logo.w() / logo.h());
		// The logo sits 18 px above the top row and starts 10 px higher, dropping into place as
		// ease reaches 1.
		int ly = cards[0][1] - lh - 18 - Math.round((1f - ease) * 10f);
		g.blit(logo.id(), this.width / 2 - lw / 2, ly, this.width / 2 - lw / 2 + lw, ly + lh,
			0f, 1f, 0f, 1f);
		// версия клиента — прямо под логотипом
		String version = "настройки клиента · "
			+ FabricLoader.getInstance().getModContainer("no-more-visuals")
				.map(c -> c.getMetadata().getVersion().getFriendlyString()).orElse("?");
		g.text(this.font, version, this.width / 2 - this.font.width(version) / 2, ly + lh + 4, 0xFFB8B8B8, true);

		for (int i = 0; i < 4; i++) {
			// Each card lags the previous by 0.18 of the eased progress. Card 0 finishes at ease
			// 0.625; card 3 starts at ease 0.3375 and finishes at 0.9625.
			float k = Mth.clamp(ease * 1.6f - i * 0.18f, 0f, 1f); // каскад: въезжают друг за другом
			if (k <= 0f)
				continue;
			// Card 2 has no hover state and no click action.
			boolean hover = i != 2 && over(i, mouseX, mouseY);
			int[] c = cards[i];
			int x = c[0];
			// Cards rise up to 14 px into place; a hovered card lifts another 2 px.
			int y = c[1] + Math.round((1f - k) * 14f) - (hover ? 2 : 0);
			switch (i) {
				case 0 -> tubeCard(g, x, y, c[2], c[3], hover, t);
				case 1 -> visualsCard(g, x, y, c[2], c[3], hover, t);
				case 2 -> soonCard(g, x, y, c[2], c[3], t);
				default -> supportCard(g, x, y, c[2], c[3], hover, t);
			}
		}
	}

	/** Тень-плашка под карточку; при наведении растёт — карточка «ближе к зрителю». */
	private void shadow(GuiGraphicsExtractor g, int x, int y, int w, int h, boolean hover) {
		int d = hover ? 4 : 2;
		g.fill(x + d, y + d, x + w + d, y + h + d, hover ? 0x70000000 : 0x50000000);
	}

	/**
	 * Карточка «Особая труба» — на бумажном фоне SpyglassInfo, текст цветами из ModConfig,
	 * подзорная труба покачивается (сильнее при наведении).
	 */
	private void tubeCard(GuiGraphicsExtractor g, int x, int y, int w, int h, boolean hover, float t) {
		shadow(g, x, y, w, h, hover);
		SpyglassInfo.paper(g, x, y, w, h, 1.0f, 11);
		// OR with 0xFF000000 forces full opacity whatever alpha the config colour carries.
		int ink = 0xFF000000 | ModConfig.inkColor();
		int muted = 0xFF000000 | ModConfig.labelColor();
		g.text(this.font, "Особая труба", x + 10, y + 12, ink, false);
		g.fill(x + 10, y + 22, x + 10 + this.font.width("Особая труба"), y + 23, ink);
		g.text(this.font, "листки, стрелки,", x + 10, y + 29, muted, false);
		g.text(this.font, "своё оформление", x + 10, y + 39, muted, false);
		float swing = Mth.sin(t * (hover ? 4.0f : 1.5f)) * (hover ? 0.25f : 0.08f);
		g.pose().pushMatrix();
		g.pose().translate(x + w - 26, y + h / 2.0f);
		g.pose().rotate(swing);
		g.blit(SPYGLASS, -16, -16, 16, 16, 0f, 1f, 0f, 1f);
		g.pose().popMatrix();
	}

	/**
	 * Карточка «Визуалы и звуки» — тёмная рамка, фон с полосами развёртки и случайными
	 * пылинками, мерцающие искорки в углу.
	 */
	private void visualsCard(GuiGraphicsExtractor g, int x, int y, int w, int h, boolean hover, float t) {
		shadow(g, x, y, w, h, hover);
		g.fill(x, y, x + w, y + h, 0xFF2D2F8F);
		g.fill(x + 1, y + 1, x + w - 1, y + 2, 0xFF5A5FD8); // верхний блик
		g.fill(x + 3, y + 3, x + w - 3, y + h - 3, hover ? 0xFF8E3FA6 : 0xFF7A3594);
		// полосы развёртки через строку
		for (int sy = y + 3; sy < y + h - 3; sy += 2)
			g.fill(x + 3, sy, x + w - 3, sy + 1, 0x22000000);
		// пылинки в случайных местах — каждый кадр новые, поэтому мерцают
		for (int i = 0; i < 18; i++) {
			// nextInt needs a positive bound, so narrow cards still get at least 1.
			int px = x + 4 + RANDOM.nextInt(Math.max(1, w - 8));
			int py = y + 4 + RANDOM.nextInt(Math.max(1, h - 8));
			g.fill(px, py, px + 1, py + 1, 0x50FFFFFF);
		}
		// затемнение сверху и снизу
		g.fill(x + 3, y + 3, x + w - 3, y + 6, 0x30000000);
		g.fill(x + 3, y + h - 6, x + w - 3, y + h - 3, 0x30000000);
		g.text(this.font, "Визуалы и звуки", x + 10, y + 12, 0xFFFFFFFF, true);
		g.text(this.font, "небо, меню,", x + 10, y + 29, 0xFFE6C8F0, false);
		g.text(this.font, "панорама, музыка", x + 10, y + 39, 0xFFE6C8F0, false);
		// искорки в углу
		sparkle(g, x + w - 22, y + 16, 0.5f + 0.5f * Mth.sin(t * 3f), 4);
		sparkle(g, x + w - 34, y + 36, 0.5f + 0.5f * Mth.sin(t * 3f + 2f), 3);
		sparkle(g, x + w - 14, y + 40, 0.5f + 0.5f * Mth.sin(t * 3f + 4f), 2);
	}

	/** Четырёхконечная звёздочка с мерцанием яркости. */
	private void sparkle(GuiGraphicsExtractor g, int cx, int cy, float k, int r) {
		int alpha = Math.round(120 + 135 * k);
		// Alpha runs from 120 at k = 0 to 255 at k = 1 and goes into the top byte of the colour.
		int color = (alpha << 24) | 0xFFA030;
		int len = Math.max(1, Math.round(r * (0.6f + 0.6f * k)));
		g.fill(cx - len, cy, cx + len + 1, cy + 1, color);
		g.fill(cx, cy - len, cx + 1, cy + len + 1, color);
		g.fill(cx, cy, cx + 1, cy + 1, 0xFFFFFFFF);
	}

	/** Карточка «Скоро больше» — пунктирная рамка и текст с бегущими точками. */
	private void soonCard(GuiGraphicsExtractor g, int x, int y, int w, int h, float t) {
		int c = 0x90FFFFFF;
		for (int i = 0; i < w; i += 6) { // верх/низ
			// Math.min clips the last dash so it does not pass the card edge.
			g.fill(x + i, y, x + Math.min(w, i + 3), y + 1, c);
			g.fill(x + i, y + h - 1, x + Math.min(w, i + 3), y + h, c);
		}
		for (int j = 0; j < h; j += 6) { // бока
			g.fill(x, y + j, x + 1, y + Math.min(h, j + 3), c);
			g.fill(x + w - 1, y + j, x + w, y + Math.min(h, j + 3), c);
		}
		// The modulo binds before the addition, so the count cycles 1, 2, 3 every half second: at
		// t = 1.2 s, (int) 2.4 = 2, giving three dots. Centering uses the three-dot width so the
		// text start does not shift.
		String dots = ".".repeat(1 + (int) (t * 2f) % 3);
		String text = "Скоро больше" + dots;
		g.text(this.font, text, x + w / 2 - this.font.width("Скоро больше...") / 2, y + h / 2 - 4,
			0xC0FFFFFF, false);
	}

	/**
	 * Карточка «Поддержите меня» — пульсирующий ореол, двухцветный фон и бьющееся сердечко.
	 */
	private void supportCard(GuiGraphicsExtractor g, int x, int y, int w, int h, boolean hover, float t) {
		// ореол свечения
		int glow = Math.round(70 + 60 * (0.5f + 0.5f * Mth.sin(t * 3f)));
		// Drawn before the card fill, so only the 2 px rim shows; its alpha pulses between 70 and
		// 130.
		g.fill(x - 2, y - 2, x + w + 2, y + h + 2, (glow << 24) | 0xFFC21A);
		shadow(g, x, y, w, h, hover);
		g.fill(x, y, x + w, y + h, hover ? 0xFFFF9030 : 0xFFFF7F27);
		g.fill(x, y + h / 2, x + w, y + h, hover ? 0xFFFF8420 : 0xFFF27018);
		g.outline(x, y, w, h, 0xFFFFC21A);

		// сердечко увеличивается на положительной половине синусоиды
		float beat = 1.0f + 0.2f * Math.max(0f, Mth.sin(t * 6f));
		g.pose().pushMatrix();
		g.pose().translate(x + 22, y + h / 2f);
		// The scale ranges from 1.8 to 2.16 and stays at 1.8 on the negative half of the wave.
		g.pose().scale(1.8f * beat, 1.8f * beat);
		g.text(this.font, "❤", -this.font.width("❤") / 2, -4, 0xFFE8231E, false);
		g.pose().popMatrix();

		String text = "Поддержите меня!";
		g.text(this.font, text, x + w / 2 - this.font.width(text) / 2, y + h / 2 - 8, 0xFFFFE34D, true);
		String sub = "DonationAlerts · sampleuser";
		g.text(this.font, sub, x + w / 2 - this.font.width(sub) / 2, y + h / 2 + 3, 0xFFFFF0D0, false);
	}
}
