/*
 * Shows one offer passed in by BestPriceClickListener's string extras: the trimmed name, the price
 * with " EUR" appended, and the platform number turned into a store name by platformName.
 */
package selravex.g2a_game_browser;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * One favourite's best G2A offer: name, price in EUR and platform, from G2A's extras.
 */
public class GameDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        ((TextView) findViewById(R.id.gameDetailName)).setText(getIntent().getStringExtra("gameName").trim());
        ((TextView) findViewById(R.id.gameDetailPrice)).setText(getIntent().getStringExtra("gameG2APrice") + " EUR");
        ((TextView) findViewById(R.id.gameDetailPlatform)).setText(platformName(getIntent().getStringExtra("gamePlatform")));
    }

    /** The numbers G2AObject.setPlatform gives: 16 Origin, 17 Steam, 24 Uplay. */
    private static String platformName(String platform) {
        // Any other number is shown unchanged, so "5" is displayed as "5".
        switch (platform) {
            case "16":
                return "Origin";
            case "17":
                return "Steam";
            case "24":
                return "Uplay";
            default:
                return platform;
        }
    }
}
