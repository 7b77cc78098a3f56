/*
 * Opens the GamesList screen for the tapped saved search, passing its text without the char 1
 * marker as the "game" extra. Nothing happens while hasToShowAds is true, and a toast replaces
 * navigation when there is no internet.
 */
package selravex.g2a_game_browser;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import selravex.g2a_game_browser.tools.ToolsGeneral;

class GameClickListener implements AdapterView.OnItemClickListener {
	GameClickListener(final G2A activity){
		this.activity=activity;
	}

	final G2A activity;

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if(!activity.hasToShowAds()){
			//Open the list of games matching the selected entry
			if(!ToolsGeneral.checkInternet(activity)){
				ToolsGeneral.showToast(activity.getString(R.string.no_internet_enabled), activity);
			}
			else{
				ToolsGeneral.refreshSettings(activity);		
				Intent intent = new Intent(activity, GamesList.class);
				String game = activity.userGames.get(position);
				// indexOf(1) looks for the same char 1 marker, so a favourite "Doom" plus char 1
				// is sent as "Doom".
				if(game.indexOf(1)!=-1){
					game=game.substring(0, game.indexOf(1));
				}
				intent.putExtra("game", game);
    			activity.startActivity(intent);
			}
		}
	}
}
