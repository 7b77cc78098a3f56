package selravex.g2a_game_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameListFavouriteTest {

    /** Opens the favourites' offers from G2A's menu. */
    private static GameListFavourite openFromMenu(G2A g2a) {
        RoboMenu menu = new RoboMenu(g2a);
        g2a.onCreateOptionsMenu(menu);
        g2a.onOptionsItemSelected(menu.findItem(R.id.action_check_updates));
        return GamesListTest.waitForOffers(GameListFavourite.class, shadowOf(g2a).getNextStartedActivity());
    }

    private static void saveNames(String names) {
        RuntimeEnvironment.getApplication().getSharedPreferences("gtwoa-profile", 0).edit().putString("usergames", names).commit();
    }

    @Test
    public void everyFavouritesOffersShowWithThumbnailsThenTheInterstitial() throws Exception {
        saveNames("Battlefield 4\u0001\nFar Cry 4\nWatch Dogs\u0001");
        GameListFavourite list = openFromMenu(Support.startG2A());
        assertEquals(List.of("Battlefield 4 ORIGIN CD-KEY GLOBAL | 9.99 EUR | G2A", "Battlefield 4 ORIGIN CD-KEY EU | 8.75 EUR | G2A",
                "Battlefield 4 Premium ORIGIN DLC | 12.40 EUR | IG", "Watch Dogs UPLAY CD-KEY US | 11.20 EUR | G2A",
                "Watch Dogs Season Pass UPLAY CD-KEY GLOBAL | 7.40 EUR | G2A", "Watch Dogs UPLAY | 9.49 EUR | UG"),
                GamesListTest.shownRows(list));
        Support.waitFor(() -> GamesListTest.thumbnailsShown(list));
        assertTrue(list._thereWasAList);
        assertTrue(G2A._ADD_SHOWN);
    }

    @Test
    public void offlineTheThumbnailsStayLoadingAndTheToastSaysSo() throws Exception {
        saveNames("Watch Dogs\u0001");
        G2A g2a = Support.startG2A();
        ConnectivityManager connectivity = (ConnectivityManager) g2a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GameListFavourite list = openFromMenu(g2a);
        Support.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.adapter.getCount());
        for (int i = 0; i < 3; i++) {
            View row = list.adapter.getView(i, null, list.getListView());
            assertEquals(View.VISIBLE, row.findViewById(R.id.gameImageListView).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.gameThumbnail).getVisibility());
        }
    }

    @Test
    public void noFavouritesSaysSoAndShowsNoInterstitial() throws Exception {
        GameListFavourite list = openFromMenu(Support.startG2A());
        Support.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have no favourite games yet", ShadowToast.getTextOfLatestToast());
        assertFalse(list._thereWasAList);
        assertFalse(G2A._ADD_SHOWN);
    }
}
