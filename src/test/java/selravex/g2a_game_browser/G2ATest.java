package selravex.g2a_game_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import selravex.game_browser.api.G2A_API;
import selravex.game_browser.classes.G2ASettings;

@RunWith(RobolectricTestRunner.class)
public class G2ATest {

    private static List<String> rows(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add(String.valueOf(adapter.getItem(i)));
        return rows;
    }

    private static void saveNames(String names) {
        RuntimeEnvironment.getApplication().getSharedPreferences("gtwoa-profile", 0).edit().putString("usergames", names).commit();
    }

    private static void tap(ListView list, int position) {
        list.performItemClick(null, position, 0);
    }

    @Test
    public void firstStartShowsTheDefaultNames() throws Exception {
        G2A g2a = Support.startG2A();
        assertEquals(View.GONE, g2a.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(View.VISIBLE, g2a.findViewById(R.id.activityLayout).getVisibility());
        assertEquals(List.of("Far Cry 4", "Battlefield 4", "The Witcher 3", "Watch Dogs"), rows(g2a.getListView().getAdapter()));
    }

    @Test
    public void starsMarkAndUnmarkAFavouriteThatSurvivesARestart() throws Exception {
        ListView list = Support.startG2A().getListView();
        list.getAdapter().getView(0, null, list).findViewById(R.id.imageView_favourite_unselected).performClick();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Far Cry 4", ((TextView) row.findViewById(R.id.gameName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView_favourite_selected).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imageView_favourite_unselected).getVisibility());

        G2A restarted = Support.startG2A();
        ListView again = restarted.getListView();
        assertEquals("Far Cry 4\u0001", again.getAdapter().getItem(0));
        again.getAdapter().getView(0, null, again).findViewById(R.id.imageView_favourite_selected).performClick();
        assertEquals("Far Cry 4", again.getAdapter().getItem(0));
        assertEquals("Far Cry 4", Support.startG2A().getListView().getAdapter().getItem(0));
    }

    @Test
    public void longPressDeletesTheNameAndTheNextTapShowsTheDueAd() throws Exception {
        G2A g2a = Support.startG2A();
        ListView list = g2a.getListView();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", shadowOf(dialog).getItems()[0]);
        shadowOf(dialog).clickOnItem(0);
        assertEquals(List.of("Far Cry 4", "The Witcher 3", "Watch Dogs"), rows(list.getAdapter()));

        // The delete made an interstitial due: the next tap shows it, the one after opens the offers.
        tap(list, 0);
        assertTrue(G2A._ADD_SHOWN);
        assertNull(shadowOf(g2a).getNextStartedActivity());
        tap(list, 0);
        assertEquals(GamesList.class.getName(), shadowOf(g2a).getNextStartedActivity().getComponent().getClassName());

        assertEquals(List.of("Far Cry 4", "The Witcher 3", "Watch Dogs"), rows(Support.startG2A().getListView().getAdapter()));
    }

    @Test
    public void aTapOpensTheOffersForTheNameWithoutItsMarkerOrSaysItIsOffline() throws Exception {
        saveNames("Watch Dogs\u0001\nFar Cry 4");
        G2A g2a = Support.startG2A();
        tap(g2a.getListView(), 0);
        Intent intent = shadowOf(g2a).getNextStartedActivity();
        assertEquals(GamesList.class.getName(), intent.getComponent().getClassName());
        assertEquals("Watch Dogs", intent.getStringExtra("game"));

        ConnectivityManager connectivity = (ConnectivityManager) g2a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(g2a.getListView(), 1);
        Support.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(g2a).getNextStartedActivity());
    }

    @Test
    public void favouritesPricesOpenTheirDetails() throws Exception {
        saveNames("Far Cry 4\u0001\nThe Witcher 3\nWatch Dogs\u0001\nPortal\u0001");
        G2A g2a = Support.startG2A();
        ListView prices = g2a.findViewById(R.id.listBestTimes);
        Support.waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getCount() > 0);
        assertEquals(List.of("Far Cry 4 24.99 EUR", "Far Cry 4 14.99 EUR", "Watch Dogs 11.2 EUR", "Watch Dogs Season Pass 7.4 EUR"),
                rows(prices.getAdapter()));

        tap(prices, 1);
        Intent intent = shadowOf(g2a).getNextStartedActivity();
        assertEquals("1002", intent.getStringExtra("gameId"));
        GameDetail detail = Robolectric.buildActivity(GameDetail.class, intent).setup().get();
        assertEquals("Far Cry 4", ((TextView) detail.findViewById(R.id.gameDetailName)).getText().toString());
        assertEquals("14.99 EUR", ((TextView) detail.findViewById(R.id.gameDetailPrice)).getText().toString());
        assertEquals("Uplay", ((TextView) detail.findViewById(R.id.gameDetailPlatform)).getText().toString());
    }

    @Test
    public void settingsStartWithEveryFilterOnAndBackCopiesThemIntoG2ASettings() throws Exception {
        Support.startG2A();
        G2ASettings settings = G2ASettings.getInstance();
        assertTrue(settings.is_ONLY_STEAM() && settings.is_ONLY_ORIGIN() && settings.is_ONLY_UPLAY());
        assertTrue(settings.is_SHOW_RU() && settings.is_SHOW_SOUTH_AMERICA() && settings.is_SHOW_XBOX());
        assertFalse(settings.is_HARD_SEARCH() || settings.is_SEARCH_AFTER_ADD());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((CheckBoxPreference) activity.findPreference("_SHOW_RU")).setChecked(false);
        ((CheckBoxPreference) activity.findPreference("_HARD_SEARCH")).setChecked(true);
        assertTrue(settings.is_SHOW_RU());
        activity.onBackPressed();
        assertFalse(settings.is_SHOW_RU());
        assertTrue(settings.is_HARD_SEARCH());
        assertTrue(activity.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("_SHOW_RU", true));
    }

    @Test
    public void menuOpensSettingsFavouritesOffersAndTheCoupons() throws Exception {
        G2A g2a = Support.startG2A();
        RoboMenu menu = new RoboMenu(g2a);
        g2a.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());
        assertEquals("Favourites' offers", menu.findItem(R.id.action_check_updates).getTitle().toString());

        g2a.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        assertEquals(SettingsActivity.class.getName(), shadowOf(g2a).getNextStartedActivity().getComponent().getClassName());
        g2a.onOptionsItemSelected(menu.findItem(R.id.action_check_updates));
        assertEquals(GameListFavourite.class.getName(), shadowOf(g2a).getNextStartedActivity().getComponent().getClassName());

        g2a.onOptionsItemSelected(menu.findItem(R.id.action_discounts));
        Support.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog coupons = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Discount coupons", shadowOf(coupons).getTitle().toString());
        assertEquals(List.of("SAVE10", "WINTER5", "G2ADEAL"), rows(((ListView) shadowOf(coupons).getView()).getAdapter()));
    }

    @Test
    public void aCouponsPageWithoutItsMarkersGivesNoCoupons() throws Exception {
        assertTrue(G2A_API.getInstance().getDiscounts(Support.serve("<html><body>SAVE10</body></html>")).isEmpty());
    }
}
