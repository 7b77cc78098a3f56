package selravex.game_browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selravex.game_browser.api.G2A_API;
import selravex.game_browser.api.IG_API;
import selravex.game_browser.api.UG_API;
import selravex.game_browser.classes.G2AObject;
import selravex.game_browser.classes.G2AObjectCollection;
import selravex.game_browser.classes.IGObject;
import selravex.game_browser.classes.IGObjectCollection;
import selravex.g2a_game_browser.Support;
import stores.StoresServer;

/** The three stores' parsers, on the stores' stand-in and on malformed answers. */
@RunWith(RobolectricTestRunner.class)
public class StoreApisTest {

    @BeforeClass
    public static void stores() throws Exception {
        StoresServer.startAsProxy();
    }

    @Test
    public void g2aGamesAreParsedIntoObjectsOrNamesAndMalformedAnswersGiveNull() throws Exception {
        G2AObjectCollection games = G2A_API.getInstance().getGames(new URL("http://www.g2a.com/lucene/search/filter?search=Witcher"));
        G2AObject witcher = games.get(0);
        assertEquals("The Witcher 3: Wild Hunt STEAM CD-KEY GLOBAL", witcher.getName());
        assertEquals(1005, witcher.getId());
        assertEquals(17, witcher.getPlatform());
        assertEquals(27.5, witcher.getPrice(), 0);
        assertEquals("http://www.g2a.com/the-witcher-3-steam-cd-key-global", witcher.getSlug());
        assertEquals("G2A", witcher.website);

        List<String> names = G2A_API.getInstance().getGamesOnlyNames(new URL("http://www.g2a.com/lucene/search/filter?search=Witcher"));
        String[] fields = names.get(0).split("\u0002");
        assertEquals("The Witcher 3 Wild Hunt", fields[0].trim());
        assertArrayEquals(new String[] {"1005", "29.9", "17"}, new String[] {fields[1], fields[2], fields[3]});
        assertEquals(witcher.getName(), G2A_API.getInstance().getOneGame(1005).getName());
        assertNull(G2A_API.getInstance().getOneGame(42));

        assertTrue(G2A_API.getInstance().getGames(new URL("http://www.g2a.com/lucene/search/filter?search=Portal")).getPosts().isEmpty());
        assertNull(G2A_API.getInstance().getGames(Support.serve("{\"numFound\":1}")));
        assertNull(G2A_API.getInstance().getGames(Support.serve("<html>")));
        assertNull(G2A_API.getInstance().getGames(new URL("http://www.g2a.com/missing")));
    }

    @Test
    public void instantGamingHitsBecomeG2AOffersWithTheLowestSitePrice() throws Exception {
        IGObjectCollection games = IG_API.getInstance().getGames("http://www.instant-gaming.com/search/query", "witcher 3");
        IGObject witcher = games.get(0);
        assertArrayEquals(new String[] {"fr", "es"}, witcher.getSites());
        G2AObject offer = games.getIGGamesInG2AFormat().get(0);
        assertEquals("The Witcher 3 Wild Hunt STEAM", offer.getName());
        assertEquals(25.49, offer.getPrice(), 0);
        assertEquals(203, offer.getId());
        assertEquals(17, offer.getPlatform());
        assertEquals("IG", offer.website);
        assertEquals("http://www.instant-gaming.com/es/203-", offer.getSlug());

        assertEquals("Battlefield 4 Premium ORIGIN DLC",
                IG_API.getInstance().getGames("http://www.instant-gaming.com/search/query", "Battlefield").getIGGamesInG2AFormat().get(0).getName());
        assertNull(IG_API.getInstance().getGames(Support.serve("[]").toString(), "x"));
    }

    @Test
    public void unlimitedGameStoreItemsGetTheirPlatformInTheNameAndAPriceWithoutTheEuroSign() throws Exception {
        G2AObjectCollection games = UG_API.getInstance().getGames(new URL("http://www.unlimitedgamestore.com/index.php?search=Watch"));
        G2AObject watchDogs = games.get(0);
        assertEquals("Watch Dogs UPLAY", watchDogs.getName());
        assertEquals(9.49, watchDogs.getPrice(), 0);
        assertEquals(24, watchDogs.getPlatform());
        assertEquals("UG", watchDogs.website);
        assertEquals("http://www.unlimitedgamestore.com/watch-dogs", watchDogs.getSlug());

        assertNotNull(UG_API.getInstance().getThumbnail(watchDogs).getThumbnailBitmap());
        assertNull(UG_API.getInstance().getGames(Support.serve("{\"name\":\"x\"}")));

        games = UG_API.getInstance().getGames(Support.serve("[{\"name\":\"x\",\"special\":\"\",\"href\":\"h\"},{\"name\":\"y\",\"special\":\"12.50\"}]"));
        assertEquals(99.95, games.get(0).getPrice(), 0);
        assertEquals("h", games.get(0).getSlug());
        assertEquals(12.5, games.get(1).getPrice(), 0);
    }
}
