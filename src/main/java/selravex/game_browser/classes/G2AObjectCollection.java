/*
 * Stores G2AObject listings and returns a filtered copy, reading the shared G2ASettings flags on
 * every getPosts call. add, get, remove and size all work on the unfiltered list, so a position in
 * the getPosts result need not be the same index here.
 */
package selravex.game_browser.classes;

import java.util.ArrayList;
import java.util.List;

public class G2AObjectCollection {

    /**
     * Unfiltered list. setPosts replaces this reference with the caller's list, so later changes
     * made through either reference affect both.
     */
    private List<G2AObject> posts = new ArrayList<>();


    private Object postsToString;

    public void add(G2AObject post) {
        posts.add(post);
    }

    public List<G2AObject> getPosts() {

        G2ASettings mySettings = G2ASettings.getInstance();
        List<G2AObject> posts2 = new ArrayList<>();

        for (int i = 0; i < posts.size(); i++) {
            // A post is kept only when its name contains an enabled store marker (" STEAM", "
            // ORIGIN" or " UPLAY", tested in upper case) and every region or edition marker in the
            // name has its show flag set. These markers are matched with their case as written,
            // except " season pass", which is tested on the lowercased name. Each marker needs a
            // leading space. Example: "Doom STEAM EU" passes only when ONLY_STEAM and SHOW_EU are
            // set.
            if ((   ( (posts.get(i).getName().toUpperCase().contains(" STEAM") && mySettings.is_ONLY_STEAM()) ||
                        (posts.get(i).getName().toUpperCase().contains(" ORIGIN") && mySettings.is_ONLY_ORIGIN()) ||
                        (posts.get(i).getName().toUpperCase().contains(" UPLAY") && mySettings.is_ONLY_UPLAY()) ) &&
                    (!posts.get(i).getName().contains(" RU") && !posts.get(i).getName().contains("(RU") || mySettings.is_SHOW_RU()) &&
                    (!posts.get(i).getName().contains(" PL") || mySettings.is_SHOW_PL()) &&
                    (!posts.get(i).getName().contains(" SOUTH AFRICA") || mySettings.is_SHOW_SOUTH_AFRICA()) &&
                    (!posts.get(i).getName().contains(" SOUTH AMERICA") || mySettings.is_SHOW_SOUTH_AMERICA()) &&
                    (!posts.get(i).getName().contains(" EU") || mySettings.is_SHOW_EU()) &&
                    (!posts.get(i).getName().contains(" DE") || mySettings.is_SHOW_DE()) &&
                    (!posts.get(i).getName().contains(" US") || mySettings.is_SHOW_US()) &&
                    (!posts.get(i).getName().contains(" ASIA") || mySettings.is_SHOW_ASIA()) &&
                    (!posts.get(i).getName().contains(" INDIA") || mySettings.is_SHOW_INDIA()) &&
                    (!posts.get(i).getName().contains(" GLOBAL") || mySettings.is_SHOW_GLOBAL()) &&
                    (!posts.get(i).getName().contains(" DLC") || mySettings.is_SHOW_DLC()) &&
                    (!posts.get(i).getName().toLowerCase().contains(" season pass") || mySettings.is_SHOW_SEASON()) &&
                    (!posts.get(i).getName().contains(" PSN") || mySettings.is_SHOW_PSN()) &&
                    (!posts.get(i).getName().contains(" PS3") || mySettings.is_SHOW_PS3()) &&
                    (!posts.get(i).getName().contains(" PS4") || mySettings.is_SHOW_PS4()) &&
                    (!posts.get(i).getName().contains(" XBOX") || mySettings.is_SHOW_XBOX())
                    ))
                posts2.add(posts.get(i));
        }


        return posts2;
    }

    public void setPosts(List<G2AObject> posts) {
        this.posts = posts;
    }

    public G2AObject get(int position)
    {
        return posts.get(position);
    }

    /**
     * The size of the unfiltered list.
     */
    public int size() {
        return posts.size();
    }

    /**
     * Position refers to the unfiltered list.
     */
    public void remove(int position) {
        posts.remove(position);
    }
}
