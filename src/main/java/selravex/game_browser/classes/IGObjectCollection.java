/*
 * Stores IGObject products and converts them into G2AObject listings so they can be handled in the
 * same form as G2A data.
 */
package selravex.game_browser.classes;

import java.util.ArrayList;
import java.util.List;

public class IGObjectCollection {

    private List<IGObject> games = new ArrayList<>();

    public void add(IGObject post) {
        games.add(post);
    }

    public List<IGObject> getIGGames() {
        return games;
    }

    public void setPosts(List<IGObject> posts) {
        this.games = posts;
    }

    public IGObject get(int position)
    {
        return games.get(position);
    }

    public void remove(int position) {
        games.remove(position);
    }

    /**
     * Each product becomes a G2AObject with website "IG" and quantity 1. Its getPrice therefore
     * returns the IG minimum whenever that is positive, because retailPrice stays 0.
     * Integer.parseInt throws NumberFormatException on a non-numeric prod_id, which ends the whole
     * conversion.
     */
    public ArrayList<G2AObject> getIGGamesInG2AFormat()
    {
        ArrayList<G2AObject> result = new ArrayList<>();

        for(IGObject ig: games)
        {
            G2AObject g2a = new G2AObject();
            g2a.setG2aPrice(ig.getPrice());
            g2a.setName(ig.getNameG2A());
            g2a.setId(Integer.parseInt(ig.getProd_id()));
            g2a.website = "IG";
            g2a.setG2aQty(1);
            g2a.setThumbnail(ig.getThumbnailURL(1));
            g2a.setPlatform(ig.getType());
            g2a.setSlug(ig.getSlug());
            result.add(g2a);
        }

        return result;
    }
}
