/*
 * Shows the preference screen loaded from R.xml.pref. When the user backs out, it copies each
 * stored preference whose key matches a field name of the G2ASettings singleton into that field by
 * reflection, then closes the screen.
 */
package selravex.g2a_game_browser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;

import selravex.game_browser.classes.G2ASettings;

public class SettingsActivity extends PreferenceActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref);
        setTitle("");
    }

    @Override
    public void onBackPressed() {
        //Code to get preferences
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        final Field[] fields = G2ASettings.class.getDeclaredFields();
        G2ASettings g2aSettings = G2ASettings.getInstance();
        for (Field f : fields) {
            f.setAccessible(true);
            try{
                // Fields without a stored key keep their current value, which is also the fallback
                // passed to getBoolean.
                if(sharedPreferences.contains(f.getName()))
                    f.set(g2aSettings, sharedPreferences.getBoolean(f.getName(), f.getBoolean(g2aSettings)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // This stands in for super.onBackPressed, so the screen closes only after the copy loop.
        finish();
    }
}
