/*
 * Sets up the main G2A screen. In the background, and only while the activity has no list view, it
 * finds and initializes the list, sets the first dialog option's text and loads saved games from
 * the "gtwoa-profile" preferences. Afterwards, on the UI thread, it always hides the loading
 * layout, shows the main layout and refreshes the list, prices and text size.
 */
package selravex.g2a_game_browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import selravex.g2a_game_browser.tools.ToolsGeneral;

class setUpIfNeeded extends AsyncTask<Void, Void, Void>
	{
		setUpIfNeeded(final G2A activity){
			this.activity=activity;
		}

		final G2A activity;
			
		@Override
		protected Void doInBackground(final Void... params) {
			// A null list view marks setup as not done yet; once set, later runs skip straight to
			// onPostExecute.
			if(activity.getListView()==null){
				activity.optionsFav[0]=activity.getString(R.string.delete_search);
				activity.setListView(activity.findViewById(R.id.listGames));
				if(activity.getListView()!=null){
					activity.initListView();
					activity.initListViewListeners();
				}
				
				// Get the games (All)
				final SharedPreferences settings = activity.getSharedPreferences(
						"gtwoa-profile", Context.MODE_PRIVATE);
				// Reads the "usergames" entry with a null default, so the first run passes null to
				// stringToArrayList.
				G2A.userGames=ToolsGeneral.stringToArrayList(settings
						.getString("usergames",
								null));
				activity.initUserGames();
				ToolsGeneral.refreshSettings(activity);
			}
			return null;	
		}
		
		@Override
		protected void onPostExecute(final Void result){
			// Runs even when setup was skipped, so repeated runs still reload the list from
			// G2A.userGames.
			hideView(R.id.loadingLayout);
			activity.findViewById(R.id.activityLayout).setVisibility(View.VISIBLE);
			activity.reloadListView(G2A.userGames);
			activity.refreshPrices();
			activity.refreshTextSize();
		}

		/**
		 * Finds the activity's view with this id and sets it to GONE.
		 */
		private View hideView(final int id){
			// The id must exist in the current layout, or setVisibility is called on null.
			View view = activity.findViewById(id);
			view.setVisibility(View.GONE);
			return view;
		}
	}
