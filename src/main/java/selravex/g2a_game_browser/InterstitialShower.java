/*
 * Shows the interstitial only if it has loaded, the waiting dialog is hidden and _thereWasAList is
 * set, then sets G2A._ADD_SHOWN.
 */
package selravex.g2a_game_browser;

class InterstitialShower implements Runnable {
	InterstitialShower(final GameListFavourite activity){
		this.activity=activity;
	}

	final GameListFavourite activity;

	@Override
	public void run() {
		if(activity.mInterstitialAd.isLoaded() && !activity.waitingDialog.isShowing()){
			if(activity._thereWasAList){
				activity.mInterstitialAd.show();
				G2A._ADD_SHOWN=true;
			}
		}
	}
}
