package selravex.g2a_game_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import selravex.g2a_game_browser.tools.ToolsGeneral;

/** The saved list's text and its markers. */
public class ToolsGeneralTest {

    @Test
    public void theSavedTextTurnsBackIntoTheSameListWithItsMarkers() {
        ArrayList<String> names = new ArrayList<>(List.of("Far Cry 4\u0001", "Doom", "Portal 2\u0001"));
        String text = ToolsGeneral.saveArrayToString(names, true, names.size());
        assertEquals(names, ToolsGeneral.stringToArrayList(text));
        assertEquals(List.of("Far Cry 4", "Doom"), ToolsGeneral.stringToArrayList(ToolsGeneral.saveArrayToString(names, false, 2)));
        assertTrue(ToolsGeneral.stringToArrayList(null).isEmpty());
        assertTrue(ToolsGeneral.stringToArrayList(ToolsGeneral.saveArrayToString(new ArrayList<>(), true, 0)).isEmpty());
    }

    @Test
    public void removeStrangeCharReplacesBothMarkers() {
        assertEquals("Doom-1-9.99-", ToolsGeneral.removeStrangeChar("Doom\u00021\u00029.99\u0001", "-"));
        assertEquals("Doom", ToolsGeneral.removeStrangeChar("Doom\u0001", ""));
    }
}
