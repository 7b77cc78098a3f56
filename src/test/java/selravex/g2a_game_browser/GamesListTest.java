/*
 * Tests that a tapped or named game makes GamesList fetch offers in the background and show them
 * as rows, each with a name, a price, one store icon and a thumbnail that replaces a loading
 * image. openOffers clicks a row in the G2A activity and hands the started intent to
 * waitForOffers, which builds GamesList and blocks until its waiting dialog closes. shownRows and
 * thumbnailsShown then read the adapter's rows, and GameListFavouriteTest uses these helpers too.
 */
package selravex.g2a_game_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesListTest {

    /** Taps the row of G2A's list that holds name and waits for the offers GamesList finds. */
    static GamesList openOffers(G2A g2a, String name) {
        // The click position is the name's index in G2A.userGames, so the name must already be in
        // that list.
        g2a.getListView().performItemClick(null, G2A.userGames.indexOf(name), 0);
        return waitForOffers(GamesList.class, shadowOf(g2a).getNextStartedActivity());
    }

    static <T extends GamesList> T waitForOffers(Class<T> type, Intent intent) {
        // setup() drives the activity through its start-up callbacks, which is what begins the
        // offer search.
        T list = Robolectric.buildActivity(type, intent).setup().get();
        // A closed waiting dialog is taken to mean the offers are in the adapter.
        Support.waitFor(() -> !list.waitingDialog.isShowing());
        return list;
    }

    /** Each row as shown: name, price and the visible store icon. */
    static List<String> shownRows(GamesList list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            // A null convertView makes getView build a fresh row, so it reflects the adapter's
            // current data.
            View row = list.adapter.getView(i, null, list.getListView());
            // The first visible icon wins, checked as G2A, IG, UG; a row with none visible reads
            // "-".
            String store = row.findViewById(R.id.gameProvider_G2A).getVisibility() == View.VISIBLE ? "G2A"
                    : row.findViewById(R.id.gameProvider_IG).getVisibility() == View.VISIBLE ? "IG"
                    : row.findViewById(R.id.gameProvider_UG).getVisibility() == View.VISIBLE ? "UG" : "-";
            rows.add(((TextView) row.findViewById(R.id.gameName)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.gamePrice)).getText() + " | " + store);
        }
        return rows;
    }

    /**
     * True only when every row shows its thumbnail and hides the loading image; an empty adapter
     * also gives true.
     */
    static boolean thumbnailsShown(GamesList list) {
        for (int i = 0; i < list.adapter.getCount(); i++) {
            View row = list.adapter.getView(i, null, list.getListView());
            if (row.findViewById(R.id.gameThumbnail).getVisibility() != View.VISIBLE
                    || row.findViewById(R.id.gameImageListView).getVisibility() != View.GONE) return false;
        }
        return true;
    }

    @Test
    public void aNamesOffersFromTheThreeStoresShowWithThumbnailsAndOpenTheirPage() throws Exception {
        GamesList list = openOffers(Support.startG2A(), "Far Cry 4");
        assertEquals(List.of("Far Cry 4 UPLAY CD-KEY GLOBAL | 24.99 EUR | G2A", "Far Cry 4 UPLAY CD-KEY RU | 14.99 EUR | G2A",
                "Far Cry 4 UPLAY | 21.90 EUR | IG", "Far Cry 4 UPLAY | 19.99 EUR | UG"), shownRows(list));
        // Thumbnails arrive after the rows, so they are polled for rather than asserted at once.
        Support.waitFor(() -> thumbnailsShown(list));

        // Row 2 is the IG offer, so its page address is the one opened with ACTION_VIEW.
        list.getListView().performItemClick(null, 2, 0);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.instant-gaming.com/es/201-", page.getDataString());
    }

    @Test
    public void aSettingFiltersAnOfferOutAndNoOffersSaysSo() throws Exception {
        G2A g2a = Support.startG2A();
        // With _SHOW_RU off, the RU-region G2A offer is dropped, leaving three of the four rows.
        PreferenceManager.getDefaultSharedPreferences(g2a).edit().putBoolean("_SHOW_RU", false).commit();
        assertEquals(List.of("Far Cry 4 UPLAY CD-KEY GLOBAL | 24.99 EUR | G2A", "Far Cry 4 UPLAY | 21.90 EUR | IG",
                "Far Cry 4 UPLAY | 19.99 EUR | UG"), shownRows(openOffers(g2a, "Far Cry 4")));

        Intent unknown = new Intent(g2a, GamesList.class).putExtra("game", "Half-Life 3");
        assertEquals(0, waitForOffers(GamesList.class, unknown).adapter.getCount());
        Support.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No offers found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storesThatDoNotAnswerAddNoOffers() throws Exception {
        Support.startG2A();
        // The port of a just-closed ServerSocket has nothing listening, so each store connection
        // fails; findOffers must then return an empty list rather than throw.
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            assertTrue(GamesList.findOffers("Far Cry 4").isEmpty());
        } finally {
            // The port is put back so later tests in the same JVM reach the stores' server again.
            System.setProperty("http.proxyPort", port);
        }
    }
}
