package selravex.g2a_game_browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stores.StoresServer;

/**
 * Starts the app as a user would: the stores' stand-in answers through the http proxy setting,
 * Robolectric hosts the launcher activity G2A, and what the main screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StoresServer.startAsProxy();
        G2A g2a = Robolectric.buildActivity(G2A.class).setup().get();
        ListView games = g2a.findViewById(R.id.listGames);
        ListView prices = g2a.findViewById(R.id.listBestTimes);
        while (games.getAdapter() == null || prices.getAdapter() == null) idle();
        print("Your games:", games.getAdapter());
        print(g2a.getString(R.string.favourite_game) + ":", prices.getAdapter());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static void print(String title, ListAdapter rows) {
        System.out.println(title);
        if (rows.getCount() == 0) System.out.println("  (none)");
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + String.valueOf(rows.getItem(i)).replace("\u0001", " (favourite)"));
        }
    }
}
