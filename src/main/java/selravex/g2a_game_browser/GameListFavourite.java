/*
 * Runs GamesList's search and display for the favourite names from G2A.favouriteNames, with its
 * own empty-result message. Once results are shown, it posts InterstitialShower to the list view,
 * which may show the ad loaded in onCreate.
 */
package selravex.g2a_game_browser;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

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

    @Override
    List<String> gameNames() {
        return G2A.favouriteNames();
    }

    @Override
    int noOffersMessage() {
        return R.string.no_favs;
    }

    @Override
    void showOffers(List<G2AObject> found) {
        super.showOffers(found);
        // Set before the post so that InterstitialShower, running later on the UI thread, sees
        // whether this result list had any offers.
        _thereWasAList = !found.isEmpty();
        getListView().post(new InterstitialShower(this));
    }
}
