/*
 * Backs the list of saved searches, where an entry containing the char 1 marker counts as a
 * favourite. getView strips the marker for display and shows the selected icon for marked entries
 * and the unselected one otherwise. Tapping either icon builds the toggled string and passes it,
 * with the row position, to the owning G2A activity's changedDataFromAdapter, which must update
 * the list; the adapter never edits data itself.
 */
package selravex.g2a_game_browser;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import selravex.g2a_game_browser.tools.ToolsGeneral;

public class G2AAdapter extends BaseAdapter {
 
	/**
	 * Must be a G2A instance, because both icon click handlers cast it to G2A.
	 */
	private Activity _activity;
	
    private static final String TAG = G2AAdapter.class.toString();
    
    private static class ViewHolder {
        TextView gameName;
        ImageView selected;
        ImageView unselected;
    };
 
    private LayoutInflater inflater;
    private ArrayList<String> data;
    private ViewHolder viewHolder = null;
 
    public G2AAdapter(Activity a_activity,Context context, ArrayList<String> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        _activity=a_activity;
    }
 
    public int getCount() {
        return data.size();
    }
 
    public Object getItem(int position) {
        return data.get(position);
    }
 
    public long getItemId(int position) {
        // Ids come from the string hash, so two equal entries share an id.
        return getItem(position).hashCode();
    }
 
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The field is reset on every call and serves only as a per-row holder.
        viewHolder = null;
 
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_row, null);
            viewHolder = new ViewHolder();
            viewHolder.gameName = convertView
                    .findViewById(R.id.gameName);
            viewHolder.selected = convertView
                    .findViewById(R.id.imageView_favourite_selected);
            viewHolder.unselected = convertView
                    .findViewById(R.id.imageView_favourite_unselected);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
 
        //Get data to build the row
        String name = data.get(position);
        // Example: "Doom" followed by char 1 is shown as a favourite.
        if(name.indexOf((char)1)!=-1){
        	name = ToolsGeneral.removeStrangeChar(name,"");
	        viewHolder.selected.setVisibility(View.VISIBLE);
		    viewHolder.unselected.setVisibility(View.GONE);
        }
        else{
	        viewHolder.selected.setVisibility(View.GONE);
		    viewHolder.unselected.setVisibility(View.VISIBLE);
        }
        
        final View.OnClickListener listenerDeleteFav = new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Keeps the text before the first marker, so "Doom" plus char 1 becomes "Doom".
				// The selected icon is only visible on marked entries, so indexOf finds the marker
				// when this runs from a tap.
				String name = data.get(position).substring(0,data.get(position).indexOf((char)1));
				((G2A)_activity).changedDataFromAdapter(name,position);
			}		
        };
        final View.OnClickListener listenerAddFav = new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Appends the marker, so "Doom" becomes "Doom" plus char 1.
				String name = data.get(position)+(char)1;
				((G2A)_activity).changedDataFromAdapter(name,position);
			}		
        };
        // Listeners are set on every bind because a recycled row would otherwise keep handlers for
        // its old position.
        viewHolder.selected.setOnClickListener(listenerDeleteFav);
        viewHolder.unselected.setOnClickListener(listenerAddFav);
        viewHolder.gameName.setText(name);
      
        return convertView;
    }
}
