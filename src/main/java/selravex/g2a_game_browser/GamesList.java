/*
 * Looks up store offers for one or more names and lists them. onCreate binds a GamesAdapter to the
 * games list, shows a waiting dialog and starts a thread that calls getIdGamesFromDatabase. That
 * method collects findOffers for each name from gameNames, then passes them to showOffers on the
 * UI thread. showOffers dismisses the dialog, appends the offers and starts one FetchImagesTask
 * per offer. Subclasses change only gameNames, noOffersMessage and showOffers.
 */
package selravex.g2a_game_browser;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selravex.g2a_game_browser.tools.ToolsGeneral;
import selravex.game_browser.api.G2A_API;
import selravex.game_browser.api.IG_API;
import selravex.game_browser.api.UG_API;
import selravex.game_browser.classes.G2AObject;
import selravex.game_browser.classes.G2AObjectCollection;
import selravex.game_browser.classes.IGObjectCollection;

/**
 * The offers of the three stores for the game name G2A passes in the extra "game".
 */
public class GamesList extends ListActivity {

    private static final String G2A_SEARCH = "http://www.g2a.com/lucene/search/filter?start=0&rows=24&search=";
    private static final String IG_SEARCH = "http://www.instant-gaming.com/search/query";
    private static final String UG_SEARCH = "http://www.unlimitedgamestore.com/index.php?route=product/search/json&search=";

    /**
     * The adapter reads this list, so it grows only on the UI thread, in showOffers, and
     * notifyDataSetChanged follows.
     */
    final ArrayList<G2AObject> games = new ArrayList<>();
    GamesAdapter adapter;
    ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GamesAdapter(this, games);
        setListAdapter(adapter);
        waitingDialog = ProgressDialog.show(this, getString(R.string.app_name), getString(R.string.retrieving_games), true);
        new Thread(new GamesSearchStarter(this)).start();
    }

    /** The names whose offers are listed. */
    List<String> gameNames() {
        return Collections.singletonList(getIntent().getStringExtra("game"));
    }

    /** The toast shown when no offer is found. */
    int noOffersMessage() {
        return R.string.no_games_found;
    }

    /**
     * Searches the stores for every name, in the background, and shows what the settings let
     * through.
     */
    void getIdGamesFromDatabase() {
        final ArrayList<G2AObject> found = new ArrayList<>();
        // Names are searched one after another, and nothing reaches the UI until every name is
        // done.
        for (String name : gameNames()) found.addAll(findOffers(name));
        runOnUiThread(new Runnable() {
            public void run() {
                showOffers(found);
            }
        });
    }

    void showOffers(List<G2AObject> found) {
        waitingDialog.dismiss();
        // An empty result still dismisses the dialog and notifies the adapter; it only adds the
        // toast.
        if (found.isEmpty()) ToolsGeneral.showToast(getString(noOffersMessage()), this);
        games.addAll(found);
        adapter.notifyDataSetChanged();
        // Each thumbnail fetch is its own task, whose onPostExecute redraws the list.
        for (G2AObject game : found) new FetchImagesTask(this).execute(game);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(games.get(position).getSlug())));
    }

    /**
     * The offers of G2A, Instant Gaming and Unlimited Game Store for a name that pass the
     * current G2ASettings. A store that does not answer adds none.
     */
    static List<G2AObject> findOffers(String name) {
        G2AObjectCollection ig = new G2AObjectCollection();
        IGObjectCollection igGames = IG_API.getInstance().getGames(IG_SEARCH, name);
        // Instant Gaming results are converted into G2A's format first; when that store gives
        // null, ig stays empty.
        if (igGames != null) ig.setPosts(igGames.getIGGamesInG2AFormat());
        List<G2AObject> offers = new ArrayList<>();
        for (G2AObjectCollection store : new G2AObjectCollection[] {
                G2A_API.getInstance().getGames(g2aSearchUrl(name)), ig,
                UG_API.getInstance().getGames(searchUrl(UG_SEARCH, name))}) {
            // Offers are added in the order G2A, Instant Gaming, Unlimited Game Store, and a null
            // store result is skipped.
            if (store != null) offers.addAll(store.getPosts());
        }
        return offers;
    }

    static URL g2aSearchUrl(String name) {
        return searchUrl(G2A_SEARCH, name);
    }

    private static URL searchUrl(String prefix, String name) {
        try {
            // The name is URL-encoded as UTF-8, so "Far Cry 4" is appended as "Far+Cry+4".
            return new URL(prefix + URLEncoder.encode(name, "UTF-8"));
        } catch (IOException e) {
            // Both a malformed URL and an unsupported encoding are IOExceptions, rethrown here
            // unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
