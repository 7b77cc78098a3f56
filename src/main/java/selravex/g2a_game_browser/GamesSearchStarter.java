/*
 * Runnable that calls the GamesList activity's getIdGamesFromDatabase on whichever thread runs it.
 */
package selravex.g2a_game_browser;

class GamesSearchStarter implements Runnable {
	GamesSearchStarter(final GamesList activity){
		this.activity=activity;
	}

	final GamesList activity;

	@Override
	public void run() {
		activity.getIdGamesFromDatabase();
	}
}
