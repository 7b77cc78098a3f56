package selravex.g2a_game_browser;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import selravex.g2a_game_browser.tools.ToolsGeneral;
import selravex.game_browser.classes.G2AObject;

/**
 * The offers for every favourite name, with the same search as GamesList.
 */
public class GameListFavourite extends GamesList {

    InterstitialAd mInterstitialAd;
    boolean _thereWasAList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** The names in G2A.userGames marked with char 1, without the marker. */
    @Override
    List<String> gameNames() {
        List<String> names = new ArrayList<>();
        for (String game : G2A.userGames) {
            if (game.indexOf(1) != -1) names.add(ToolsGeneral.removeStrangeChar(game, ""));
        }
        return names;
    }

    @Override
    int noOffersMessage() {
        return R.string.no_favs;
    }

    @Override
    void showOffers(List<G2AObject> found) {
        super.showOffers(found);
        _thereWasAList = !found.isEmpty();
        getListView().post(new GameListFavourite$1(this));
    }

    @Override
    void loadThumbnail(G2AObject game) {
        new FetchImagesTask(this).execute(game);
    }
}
