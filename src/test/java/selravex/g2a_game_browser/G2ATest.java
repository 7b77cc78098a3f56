package selravex.g2a_game_browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class G2ATest {

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add((String) adapter.getItem(i));
        return names;
    }

    @Test
    public void firstStartShowsTheDefaultNames() throws Exception {
        G2A g2a = Support.startG2A();
        assertEquals(View.GONE, g2a.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals(View.VISIBLE, g2a.findViewById(R.id.activityLayout).getVisibility());
        assertEquals(List.of("Far Cry 4", "Battlefield 4", "The Witcher 3", "Watch Dogs"), names(g2a.getListView().getAdapter()));
    }
}
