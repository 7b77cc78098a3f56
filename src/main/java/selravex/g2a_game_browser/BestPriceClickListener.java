package selravex.g2a_game_browser;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BestPriceClickListener implements AdapterView.OnItemClickListener {
	BestPriceClickListener(final G2A activity){
		this.activity=activity;
	}

	final G2A activity;
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
    	//Go to game details
        Intent intent = new Intent(activity, GameDetail.class);
        String[] params = activity.favorites[position].split("\u0002");
        intent.putExtra("gameName", params[0]);
        intent.putExtra("gameId", params[1]);
        intent.putExtra("gameG2APrice", params[2]);
        intent.putExtra("gamePlatform", params[3]);
        activity.startActivity(intent);
	}
}
