/*
 * Runnable that starts a new setUpIfNeeded task for the G2A activity on each run.
 */
package selravex.g2a_game_browser;

class SetUpStarter implements Runnable {
	SetUpStarter(final G2A activity){
		this.activity=activity;
	}

	final G2A activity;
	
	public void run() {
		new setUpIfNeeded(activity).execute();
	}
}
