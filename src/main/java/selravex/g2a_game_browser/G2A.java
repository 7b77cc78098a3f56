package selravex.g2a_game_browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import selravex.g2a_game_browser.tools.ToolsGeneral;
import selravex.game_browser.api.G2A_API;

/**
 * The launcher: the user's game names, and the G2A prices of the favourite ones.
 */
public class G2A extends Activity {

    private static final String DISCOUNTS_URL = "http://www.savevy.com/g2a-coupons";

    static ArrayList<String> userGames;

    /** True once an interstitial has been shown in this process. */
    static boolean _ADD_SHOWN = false;

    /** The favourites' G2A offers: name, id, price and platform joined by char 2. */
    String[] favorites = new String[0];

    /** The long press dialog's options; setUpIfNeeded sets the first, delete. */
    String[] optionsFav;

    private ListView listView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g2);
        optionsFav = new String[] {"", getString(android.R.string.cancel)};
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.loadingLayout).post(new SetUpStarter(this));
    }

    ListView getListView() {
        return listView;
    }

    void setListView(ListView listView) {
        this.listView = listView;
    }

    void initListView() {
        listView.setLongClickable(true);
    }

    void initListViewListeners() {
        listView.setOnItemClickListener(new GameClickListener(this));
        listView.setOnItemLongClickListener(new GameLongClickListener(this));
        ((ListView) findViewById(R.id.listBestTimes)).setOnItemClickListener(new BestPriceClickListener(this));
    }

    /**
     * Without a saved list, the user starts with games_array.
     */
    void initUserGames() {
        if (!getSharedPreferences("gtwoa-profile", Context.MODE_PRIVATE).contains("usergames")) {
            userGames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.games_array)));
        }
    }

    void reloadListView(ArrayList<String> games) {
        listView.setAdapter(new G2AAdapter(this, this, games));
    }

    /**
     * Looks up, in the background, the G2A offers of each favourite and lists them in
     * listBestTimes.
     */
    void refreshPrices() {
        final ArrayList<String> names = favouriteNames();
        new Thread(new Runnable() {
            public void run() {
                final ArrayList<String> found = new ArrayList<>();
                for (String name : names) {
                    ArrayList<String> offers = G2A_API.getInstance().getGamesOnlyNames(GamesList.g2aSearchUrl(name));
                    if (offers != null) found.addAll(offers);
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        favorites = found.toArray(new String[0]);
                        ArrayList<String> rows = new ArrayList<>();
                        for (String favorite : favorites) {
                            String[] params = favorite.split("\u0002");
                            rows.add(params[0].trim() + " " + params[2] + " EUR");
                        }
                        ((ListView) findViewById(R.id.listBestTimes)).setAdapter(
                                new ArrayAdapter<>(G2A.this, android.R.layout.simple_list_item_1, rows));
                    }
                });
            }
        }).start();
    }

    /** The names marked with char 1, without the marker. */
    static ArrayList<String> favouriteNames() {
        ArrayList<String> names = new ArrayList<>();
        for (String game : userGames) {
            if (game.indexOf(1) != -1) names.add(ToolsGeneral.removeStrangeChar(game, ""));
        }
        return names;
    }

    /**
     * Larger screens get a larger header over the favourites' prices.
     */
    void refreshTextSize() {
        int size = getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 24 : 18;
        ((TextView) findViewById(R.id.textView)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A star was tapped: name is the row's name with the favourite marker added or removed.
     */
    void changedDataFromAdapter(String name, int position) {
        userGames.set(position, name);
        reloadListView(userGames);
        ToolsGeneral.saveGamesReturnBoolean(ToolsGeneral.saveArrayToString(userGames, true, arrayToSave()), this, getPackageName());
        refreshPrices();
    }

    static void deleteDataFromListName(int position, String deleted, String name) {
        userGames.remove(position);
        Log.i("G2A", deleted + ": " + name);
    }

    /** How many names of userGames are saved. */
    static int arrayToSave() {
        return userGames.size();
    }

    /**
     * An interstitial is due after a delete until one has been shown. When one is due and loaded
     * it is shown here, and the click that asked is taken by it.
     */
    boolean hasToShowAds() {
        boolean show = getSharedPreferences("gtwoa-profile", Context.MODE_PRIVATE).getBoolean("adsTemp", false)
                && !_ADD_SHOWN && mInterstitialAd.isLoaded();
        if (show) {
            mInterstitialAd.show();
            _ADD_SHOWN = true;
            ToolsGeneral.saveAdsTemp(false, this);
        }
        return show;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.g2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.action_check_updates) {
            startActivity(new Intent(this, GameListFavourite.class));
        } else if (id == R.id.action_discounts) {
            showDiscounts();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Fetches the coupons page in the background and lists its coupons in a dialog.
     */
    private void showDiscounts() {
        final ProgressDialog waiting = ProgressDialog.show(this, getString(R.string.app_name), getString(R.string.retrieving_discounts), true);
        new Thread(new Runnable() {
            public void run() {
                ArrayList<String> found = new ArrayList<>();
                try {
                    found = G2A_API.getInstance().getDiscounts(new URL(DISCOUNTS_URL));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                final ArrayList<String> coupons = found;
                runOnUiThread(new Runnable() {
                    public void run() {
                        waiting.dismiss();
                        if (coupons.isEmpty()) {
                            ToolsGeneral.showToast(getString(R.string.no_more_cupons), G2A.this);
                            return;
                        }
                        ListView list = (ListView) getLayoutInflater().inflate(R.layout.dialog_listview_discounts, null);
                        list.setAdapter(new ArrayAdapter<>(G2A.this, android.R.layout.simple_list_item_1, coupons));
                        new AlertDialog.Builder(G2A.this).setTitle(R.string.cupones).setView(list).show();
                    }
                });
            }
        }).start();
    }
}
