/*
 * Handles a long press on a saved search by showing a dialog built from optionsFav. Choosing the
 * first option deletes the entry, reloads the list and saves the remaining entries as a string.
 * Long presses are ignored while hasToShowAds is true.
 */
package selravex.g2a_game_browser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import selravex.g2a_game_browser.tools.ToolsGeneral;

class GameLongClickListener implements AdapterView.OnItemLongClickListener {
	GameLongClickListener(final G2A activity){
		this.activity=activity;
	}
	
	final G2A activity;

	public boolean onItemLongClick(AdapterView<?> parent, View v,
			final int position, long id) {
		if(!activity.hasToShowAds()){
			//Don't show the dialog if it's the direct market search
			if(position+1<=activity.userGames.size()){
				AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		        ab.setTitle(activity.getString(R.string.app_name));
		        ab.setItems(activity.optionsFav, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int pos) {
		            	if(pos==0){
		            		//Delete item from favorites
		            		G2A.deleteDataFromListName(position, activity.getString(R.string.deleted),activity.userGames.get(position));
		        			ToolsGeneral.refreshSettings(activity);
		        			ToolsGeneral.saveAdsTemp(true,activity);
		        			activity.reloadListView(activity.userGames);
		        			// Serialized only after the deletion, so the saved string no longer
		        			// holds the removed entry.
		        			String newString = ToolsGeneral.saveArrayToString(activity.userGames,true,G2A.arrayToSave());
		        			ToolsGeneral.saveGamesReturnBoolean(newString, activity,activity.getPackageName());
		            	}
		            }
		        });
		        ab.show();
			}
		}
		// Always true, so the long press counts as consumed even when no dialog is shown.
		return true;
	}
}
