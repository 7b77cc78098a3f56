/*
 * Singleton holding the Instant Gaming image and product base addresses, the same prefixes that
 * IGObject writes out in its own URL builders. getInstance creates the object lazily.
 */
package selravex.game_browser.classes;

import java.io.Serializable;

public class IGSettings implements Serializable {

    public static final String _IG_IMAGE = "http://www.instant-gaming.com/images/products/";
    public static final String _IG_SLUG = "http://www.instant-gaming.com/es/";

    private static IGSettings INSTANCE = null;

    private static synchronized void createInstance() {
        if (INSTANCE == null) {
            INSTANCE = new IGSettings();
        }
    }



    public static IGSettings getInstance() {
        if (INSTANCE == null)
            createInstance();
        return INSTANCE;
    }
}
