/*
 * Unit tests of the price and name rules in G2AObject and IGObject, and of G2AObjectCollection's
 * filter. The filter test changes G2ASettings.getInstance() and then calls getPosts() with no
 * settings passed, so it relies on the collection reading that same instance.
 */
package selravex.game_browser;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import selravex.game_browser.classes.G2AObject;
import selravex.game_browser.classes.G2AObjectCollection;
import selravex.game_browser.classes.G2ASettings;
import selravex.game_browser.classes.IGObject;

/** The rules of prices, names, platforms and the settings' filter. */
public class ClassesTest {

    /**
     * Sets all four inputs so that the order getPrice checks them in can be traced per case.
     */
    private static G2AObject offer(double retail, double g2a, int quantity, double min) {
        G2AObject offer = new G2AObject("Game");
        offer.setRetailPrice(retail);
        offer.setG2aPrice(g2a);
        offer.setG2aQty(quantity);
        offer.setMinPrice(min);
        return offer;
    }

    @Test
    public void g2aPriceIsTheLowerRetailThenTheStockedG2AThenTheMinimumThenAFallback() {
        // Retail 5 is below the G2A price 7, so retail is used.
        assertEquals(5, offer(5, 7, 1, 6).getPrice(), 0);
        // Retail 8 is above 7 and one key is in stock, so the G2A price 7 is used.
        assertEquals(7, offer(8, 7, 1, 6).getPrice(), 0);
        // No retail price and no stock fall through to the minimum 6.
        assertEquals(6, offer(0, 7, 0, 6).getPrice(), 0);
        // With every input zero, the fallback 99.95 is returned.
        assertEquals(99.95, offer(0, 0, 0, 0).getPrice(), 0);
    }

    @Test
    public void platformNamesMapToNumbersAndOthersLeaveItUnchanged() {
        G2AObject offer = new G2AObject();
        offer.setPlatform("Ubisoft");
        assertEquals(24, offer.getPlatform());
        offer.setPlatform("STEAM");
        assertEquals(17, offer.getPlatform());
        // Lowercase "ea" maps like other names, so the match ignores case.
        offer.setPlatform("ea");
        assertEquals(16, offer.getPlatform());
        offer.setPlatform("gog");
        assertEquals(16, offer.getPlatform());
        offer.setName("Doom CD-KEY STEAM");
        // Removing "CD-KEY" leaves both spaces around it.
        assertEquals("Doom  STEAM", offer.getName());
    }

    @Test
    public void instantGamingPriceIsTheLowestSitePriceAndDlcsAreNamedSo() {
        IGObject game = new IGObject();
        // A fresh object with no site prices gives 99.95, but an empty array gives 0.
        assertEquals(99.95, game.getPrice(), 0);
        game.setSites_prices(new double[0]);
        assertEquals(0, game.getPrice(), 0);
        game.setSites_prices(new double[] {12.5, 9.9});
        assertEquals(9.9, game.getPrice(), 0);

        game.setName("Doom");
        game.setType("steam");
        game.setIs_dlc("0");
        assertEquals("Doom STEAM", game.getNameG2A());
        game.setIs_dlc("1");
        assertEquals("Doom STEAM DLC", game.getNameG2A());
        game.setName("Doom DLC");
        // A name already ending in DLC keeps the type after it and gets no second DLC.
        assertEquals("Doom DLC STEAM", game.getNameG2A());
    }

    @Test
    public void postsPassWhenTheirStoreIsOnAndEveryRegionOrKindInTheirNameIsShown() {
        G2AObjectCollection posts = new G2AObjectCollection();
        for (String name : new String[] {"A STEAM GLOBAL", "B ORIGIN (RU)", "C UPLAY EU", "D GOG", "E STEAM Season Pass", "F STEAM PS4"}) {
            posts.add(new G2AObject(name));
        }
        G2ASettings settings = G2ASettings.getInstance();
        settings.set_ONLY_STEAM(true);
        settings.set_ONLY_ORIGIN(true);
        settings.set_ONLY_UPLAY(false);
        settings.set_SHOW_GLOBAL(true);
        settings.set_SHOW_RU(false);
        settings.set_SHOW_EU(true);
        settings.set_SHOW_SEASON(false);
        settings.set_SHOW_PS4(true);
        // Only A (STEAM, GLOBAL) and F (STEAM, PS4) pass; B is RU, C is UPLAY, D is GOG, and E is
        // a season pass.
        assertEquals(List.of("A STEAM GLOBAL", "F STEAM PS4"), names(posts.getPosts()));
        settings.set_SHOW_RU(true);
        settings.set_SHOW_SEASON(true);
        settings.set_ONLY_STEAM(false);
        // With Steam off and RU and season passes shown, only the ORIGIN RU offer B remains.
        assertEquals(List.of("B ORIGIN (RU)"), names(posts.getPosts()));
    }

    private static List<String> names(List<G2AObject> posts) {
        List<String> names = new ArrayList<>();
        for (G2AObject post : posts) names.add(post.getName());
        return names;
    }
}
