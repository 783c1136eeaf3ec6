/*
 * Hooks the mod into Mod Menu: the config screen factory turns the parent screen that Mod Menu
 * passes into a new NmvHubScreen.
 */
package norrevo.visualssmp.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import norrevo.visualssmp.client.gui.NmvHubScreen;

// вход через кнопку «Настроить» в Mod Menu
public class NmvModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<NmvHubScreen> getModConfigScreenFactory() {
		return NmvHubScreen::new;
	}
}
