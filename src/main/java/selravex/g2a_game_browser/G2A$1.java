package selravex.g2a_game_browser;

/**
 * Defers starting the setup task so it can be posted as a Runnable.
 */
class G2A$1 implements Runnable {
	G2A$1(final G2A paramG2A){
		activity=paramG2A;
	}

	final G2A activity;
	
	public void run() {
		// A new task per run; the task itself skips setup once the list view exists.
		new setUpIfNeeded(activity).execute();
	}
}
