/*
 * Process-wide set of boolean switches, reached through getInstance and read by
 * G2AObjectCollection.getPosts to decide which listings to show. Every flag starts false because
 * Java booleans default to false, so getPosts returns nothing until some ONLY_ flag is set. The
 * class is Serializable, but the static INSTANCE is not part of the serialized state: a
 * deserialized object is a separate copy that getInstance does not return.
 */
package selravex.game_browser.classes;

import java.io.Serializable;

public class G2ASettings implements Serializable
{
    /**
     * Created lazily by createInstance and shared by every caller of getInstance.
     */
    private static G2ASettings INSTANCE = null;

    /**
     * Each SHOW_ flag allows listings whose names carry the matching region or edition marker;
     * when the flag is false, those listings are hidden. Names without the marker are not
     * affected.
     */
    private boolean _SHOW_RU;
    private boolean _SHOW_PL;
    private boolean _SHOW_EU;
    private boolean _SHOW_GLOBAL;
    private boolean _SHOW_INDIA;
    private boolean _SHOW_US;
    private boolean _SHOW_ASIA;
    private boolean _SHOW_DE;
    private boolean _SHOW_SOUTH_AFRICA;
    private boolean _SHOW_SOUTH_AMERICA;
    private boolean _SHOW_DLC;
    private boolean _SHOW_SEASON;
    private boolean _SHOW_PSN;
    private boolean _SHOW_PS3;
    private boolean _SHOW_PS4;
    private boolean _SHOW_XBOX;
    private boolean _HARD_SEARCH;
    private boolean _SEARCH_AFTER_ADD;

    /**
     * The ONLY_ flags work the other way round. A listing must match at least one enabled store
     * marker, so with all three false every listing is hidden.
     */
    private boolean _ONLY_STEAM;
    private boolean _ONLY_ORIGIN;
    private boolean _ONLY_UPLAY;


    /**
     * Synchronized and checks for null again, so two threads that both pass getInstance's unlocked
     * check still create only one object.
     */
    private static synchronized void createInstance() {
        if (INSTANCE == null) {
            INSTANCE = new G2ASettings();
        }
    }

    /**
     * Checks without a lock first and enters the synchronized createInstance only while no
     * instance exists.
     */
    public static G2ASettings getInstance() {
        if (INSTANCE == null)
            createInstance();
        return INSTANCE;
    }

    /**
     * Covers names containing either " RU" or "(RU".
     */
    public boolean is_SHOW_RU() {
        return _SHOW_RU;
    }

    public void set_SHOW_RU(boolean _SHOW_RU) {
        this._SHOW_RU = _SHOW_RU;
    }

    public boolean is_SHOW_PL() {
        return _SHOW_PL;
    }

    public void set_SHOW_PL(boolean _SHOW_PL) {
        this._SHOW_PL = _SHOW_PL;
    }

    public boolean is_SHOW_EU() {
        return _SHOW_EU;
    }

    public void set_SHOW_EU(boolean _SHOW_EU) {
        this._SHOW_EU = _SHOW_EU;
    }

    public boolean is_SHOW_GLOBAL() {
        return _SHOW_GLOBAL;
    }

    public void set_SHOW_GLOBAL(boolean _SHOW_GLOBAL) {
        this._SHOW_GLOBAL = _SHOW_GLOBAL;
    }

    public boolean is_SHOW_INDIA() {
        return _SHOW_INDIA;
    }

    public void set_SHOW_INDIA(boolean _SHOW_INDIA) {
        this._SHOW_INDIA = _SHOW_INDIA;
    }

    public boolean is_SHOW_US() {
        return _SHOW_US;
    }

    public void set_SHOW_US(boolean _SHOW_US) {
        this._SHOW_US = _SHOW_US;
    }

    public boolean is_SHOW_ASIA() {
        return _SHOW_ASIA;
    }

    public void set_SHOW_ASIA(boolean _SHOW_ASIA) {
        this._SHOW_ASIA = _SHOW_ASIA;
    }

    public boolean is_SHOW_DE() {
        return _SHOW_DE;
    }

    public void set_SHOW_DE(boolean _SHOW_DE) {
        this._SHOW_DE = _SHOW_DE;
    }

    public boolean is_SHOW_SOUTH_AFRICA() {
        return _SHOW_SOUTH_AFRICA;
    }

    public void set_SHOW_SOUTH_AFRICA(boolean _SHOW_SOUTH_AFRICA) {
        this._SHOW_SOUTH_AFRICA = _SHOW_SOUTH_AFRICA;
    }

    public boolean is_SHOW_SOUTH_AMERICA() {
        return _SHOW_SOUTH_AMERICA;
    }

    public void set_SHOW_SOUTH_AMERICA(boolean _SHOW_SOUTH_AMERICA) {
        this._SHOW_SOUTH_AMERICA = _SHOW_SOUTH_AMERICA;
    }

    public boolean is_SHOW_DLC() {
        return _SHOW_DLC;
    }

    public void set_SHOW_DLC(boolean _SHOW_DLC) {
        this._SHOW_DLC = _SHOW_DLC;
    }

    /**
     * Tested against the lowercased name for " season pass", unlike the other markers, which are
     * matched with their case as written.
     */
    public boolean is_SHOW_SEASON() {
        return _SHOW_SEASON;
    }

    public void set_SHOW_SEASON(boolean _SHOW_SEASON) {
        this._SHOW_SEASON = _SHOW_SEASON;
    }

    public boolean is_SHOW_PSN() {
        return _SHOW_PSN;
    }

    public void set_SHOW_PSN(boolean _SHOW_PSN) {
        this._SHOW_PSN = _SHOW_PSN;
    }

    public boolean is_SHOW_PS3() {
        return _SHOW_PS3;
    }

    public void set_SHOW_PS3(boolean _SHOW_PS3) {
        this._SHOW_PS3 = _SHOW_PS3;
    }

    public boolean is_SHOW_PS4() {
        return _SHOW_PS4;
    }

    public void set_SHOW_PS4(boolean _SHOW_PS4) {
        this._SHOW_PS4 = _SHOW_PS4;
    }

    public boolean is_SHOW_XBOX() {
        return _SHOW_XBOX;
    }

    public void set_SHOW_XBOX(boolean _SHOW_XBOX) {
        this._SHOW_XBOX = _SHOW_XBOX;
    }

    public boolean is_HARD_SEARCH() {
        return _HARD_SEARCH;
    }

    public void set_HARD_SEARCH(boolean _HARD_SEARCH) {
        this._HARD_SEARCH = _HARD_SEARCH;
    }

    public boolean is_ONLY_ORIGIN() {
        return _ONLY_ORIGIN;
    }

    public void set_ONLY_ORIGIN(boolean _ONLY_ORIGIN) {
        this._ONLY_ORIGIN = _ONLY_ORIGIN;
    }

    /**
     * Pairs with the uppercase " STEAM" test in getPosts. IG products carry this marker because
     * getNameG2A appends the uppercased type.
     */
    public boolean is_ONLY_STEAM() {
        return _ONLY_STEAM;
    }

    public void set_ONLY_STEAM(boolean _ONLY_STEAM) {
        this._ONLY_STEAM = _ONLY_STEAM;
    }

    public boolean is_ONLY_UPLAY() {
        return _ONLY_UPLAY;
    }

    public void set_ONLY_UPLAY(boolean _ONLY_UPLAY) {
        this._ONLY_UPLAY = _ONLY_UPLAY;
    }

    public boolean is_SEARCH_AFTER_ADD() {
        return _SEARCH_AFTER_ADD;
    }

    public void set_SEARCH_AFTER_ADD(boolean _SEARCH_AFTER_ADD) {
        this._SEARCH_AFTER_ADD = _SEARCH_AFTER_ADD;
    }
}
