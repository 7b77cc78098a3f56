package selravex.g2a_game_browser;

/**
 * Calls getIdGamesFromDatabase on the given activity when run.
 */
class GamesList$1 implements Runnable {
	GamesList$1(final GamesList paramListGames){
		activity=paramListGames;
	}

	final GamesList activity;

	@Override
	public void run() {
		activity.getIdGamesFromDatabase();
	}
}
