/*
 * Fetches one thumbnail on a background thread when the device is online, then asks the GamesList
 * activity's adapter to redraw so rows can pick up the new bitmap.
 */
package selravex.g2a_game_browser;

import android.os.AsyncTask;

import selravex.game_browser.api.G2A_API;
import selravex.game_browser.classes.G2AObject;
import selravex.g2a_game_browser.tools.ToolsGeneral;

class FetchImagesTask extends AsyncTask<G2AObject, Void, Void> {
	    FetchImagesTask(final GamesList activity){
	    	this.activity=activity;
	    }

	    final GamesList activity;

	    @Override
	    protected Void doInBackground(final G2AObject... params) {		
	    	if(!ToolsGeneral.checkInternet(activity)){
	    		ToolsGeneral.showToast(activity.getString(R.string.no_internet_enabled), activity);
	    	}
	    	else{
	    			// Only the first argument is used; any further objects passed to execute are
	    			// ignored.
	    			G2A_API.getInstance().getThumbnail(params[0]);
	    	}

			return null;
	    }

	    @Override
	    protected void onPostExecute(final Void thumbnail) {
	        // Runs on the UI thread after doInBackground, also when nothing was fetched because
	        // the device was offline.
	        activity.adapter.notifyDataSetChanged();
	    }
}
