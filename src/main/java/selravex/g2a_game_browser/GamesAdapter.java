/*
 * Draws one row per G2AObject in the search results. Each row shows the name, the price with two
 * decimals and " EUR", and the thumbnail, with a progress bar until a bitmap is set. It also shows
 * one of three provider icons chosen by the object's website string. A redraw after the list or
 * its bitmaps change updates the rows.
 */
package selravex.g2a_game_browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import selravex.game_browser.classes.G2AObject;

public class GamesAdapter extends BaseAdapter {

	private static final String TAG = GamesAdapter.class.toString();

	private static class ViewHolder {
		TextView gameName;
		TextView gamePrice;
		ImageView gameThumbnail;
		ProgressBar gameProgressBar;
		ImageView G2A;
		ImageView IG;
		ImageView UG;
	};

	private LayoutInflater inflater;
	private ArrayList<G2AObject> data;
	private ViewHolder viewHolder = null;
	private Context context;

	public GamesAdapter(Context context, ArrayList<G2AObject> data) {
		this.inflater = LayoutInflater.from(context);
		this.data = data;
		this.context = context;
	}

	public int getCount() {
		return this.data.size();
	}

	public Object getItem(int position) {
		return this.data.get(position);
	}

	public long getItemId(int position) {
		// Ids come from the object's hashCode, so they depend on how G2AObject defines it.
		return getItem(position).hashCode();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// The field is reset on every call and serves only as a per-row holder.
		this.viewHolder = null;

		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.game_row, null);
			this.viewHolder = new ViewHolder();
			this.viewHolder.gamePrice = convertView
					.findViewById(R.id.gamePrice);
			this.viewHolder.gameName = convertView
					.findViewById(R.id.gameName);
			this.viewHolder.gameThumbnail = convertView
					.findViewById(R.id.gameThumbnail);
			this.viewHolder.gameProgressBar = convertView
					.findViewById(R.id.gameImageListView);
			this.viewHolder.G2A= convertView
					.findViewById(R.id.gameProvider_G2A);
			this.viewHolder.IG = convertView
					.findViewById(R.id.gameProvider_IG);
			this.viewHolder.UG = convertView
					.findViewById(R.id.gameProvider_UG);
			convertView.setTag(this.viewHolder);
		} else {
			this.viewHolder = (ViewHolder) convertView.getTag();
		}
		final String name = this.data.get(position).getName();
		final double price = this.data.get(position).getPrice();
		final Bitmap bmap = this.data.get(position).getThumbnailBitmap();
		
		// With no bitmap yet the spinner stands in for the image; a later redraw after the bitmap
		// is set swaps it in.
		if (bmap == null) {
			this.viewHolder.gameThumbnail.setVisibility(View.GONE);
			this.viewHolder.gameProgressBar.setVisibility(View.VISIBLE);
		} else {
			this.viewHolder.gameProgressBar.setVisibility(View.GONE);
			this.viewHolder.gameThumbnail.setVisibility(View.VISIBLE);
			this.viewHolder.gameThumbnail.setImageBitmap(bmap);
		}
		// A null name leaves whatever text a recycled row had before.
		if (name != null) {
			this.viewHolder.gameName.setText(name);
		}
		// A price of exactly 0 shows empty text rather than "0.00 EUR".
		if (price != 0) {
			this.viewHolder.gamePrice.setText(processDouble(price)+" EUR");
		} else {
			this.viewHolder.gamePrice.setText("");
		}
		// All three icons are hidden first because a recycled row may still show the icon from its
		// previous item.
		this.viewHolder.G2A.setVisibility(View.GONE);
		this.viewHolder.IG.setVisibility(View.GONE);
		this.viewHolder.UG.setVisibility(View.GONE);
		// website must not be null, since equals is called on it; any value other than the three
		// codes leaves every icon hidden.
		if (this.data.get(position).website.equals("G2A")) {
			this.viewHolder.G2A.setVisibility(View.VISIBLE);
		}
		else if (this.data.get(position).website.equals("IG")) {
			this.viewHolder.IG.setVisibility(View.VISIBLE);
		}
		else if (this.data.get(position).website.equals("UG")) {
			this.viewHolder.UG.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	
	/**
	 * Pads Double.toString output to two decimals. Example: 12.5 gives "12.5", where index 2 + 2
	 * equals size 4, so it becomes "12.50". 12.99 already has index + 3 == size and is kept.
	 * 12.999 matches no branch and is returned unchanged.
	 */
	private String processDouble(double number){
		String aux=Double.toString(number);
		int index = aux.indexOf('.');
		int size = aux.length();
		if (index + 3 != size) {
			//If it has one decimal add another '0'
			if(index+2==size){
				aux=aux+"0";
			}
			else if(index==-1){
				aux=aux+".00";
			}
		}
		return aux;
	}
}
