package selravex.g2a_game_browser.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import selravex.g2a_game_browser.R;
import selravex.game_browser.classes.G2ASettings;

/**
 * Helpers shared by the activities: network state, toasts, settings and the saved list of names.
 */
public class ToolsGeneral {

    /**
     * True when the device has a connected network.
     */
    public static boolean checkInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Shows a short toast on the UI thread, so background tasks can call it too.
     */
    public static void showToast(final String text, final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the saved preferences, with pref.xml's defaults for the ones never saved, into
     * G2ASettings. Preference keys are G2ASettings' field names.
     */
    public static void refreshSettings(Context context) {
        PreferenceManager.setDefaultValues(context, R.xml.pref, false);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        G2ASettings settings = G2ASettings.getInstance();
        for (Field f : G2ASettings.class.getDeclaredFields()) {
            if (preferences.contains(f.getName())) {
                try {
                    f.setAccessible(true);
                    f.setBoolean(settings, preferences.getBoolean(f.getName(), false));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Records whether an interstitial is due.
     */
    public static void saveAdsTemp(boolean due, Context context) {
        context.getSharedPreferences("gtwoa-profile", Context.MODE_PRIVATE).edit().putBoolean("adsTemp", due).apply();
    }

    /**
     * Joins the first count names, one a line. With keepMarkers false the char 1 and char 2
     * markers are dropped.
     */
    public static String saveArrayToString(ArrayList<String> list, boolean keepMarkers, int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) text.append('\n');
            text.append(keepMarkers ? list.get(i) : removeStrangeChar(list.get(i), ""));
        }
        return text.toString();
    }

    /**
     * Stores the text as "usergames" in the given package's "gtwoa-profile" and tells whether it
     * was written.
     */
    public static boolean saveGamesReturnBoolean(String text, Context context, String packageName) {
        try {
            return context.createPackageContext(packageName, 0).getSharedPreferences("gtwoa-profile", Context.MODE_PRIVATE)
                    .edit().putString("usergames", text).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Turns saveArrayToString's text back into the list; null or empty text gives an empty list.
     */
    public static ArrayList<String> stringToArrayList(String text) {
        if (text == null || text.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(text.split("\n")));
    }

    /**
     * Replaces the char 1 and char 2 markers.
     */
    public static String removeStrangeChar(String text, String replacement) {
        return text.replace(String.valueOf((char) 1), replacement).replace(String.valueOf((char) 2), replacement);
    }
}
