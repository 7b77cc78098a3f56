/*
 * Holds one Instant Gaming product as read from its source data, mostly as strings. Its derived
 * methods build image and product addresses from prod_id, take the lowest of sites_prices, and
 * form a G2A-style name. IGObjectCollection.getIGGamesInG2AFormat calls these to fill a G2AObject,
 * so name, type and is_dlc must be set before getNameG2A runs, and prod_id must hold a decimal
 * integer for the conversion.
 */
package selravex.game_browser.classes;

import android.graphics.Bitmap;

public class IGObject {
    private String lang;
    private String name;
    private String prod_id;
    private String seo_name;
    private String small_name;
    private String type;
    private String region;
    /**
     * Kept as a string; getNameG2A treats only "1" as DLC.
     */
    private String is_dlc;
    private String is_draft;
    private String[] sites;
    /**
     * Candidate prices; getPrice returns their minimum.
     */
    private double[] sites_prices;
    private String retail;
    private String category;
    private int nb_orders;
    private String en_name;
    private String objectID;
    private Bitmap thumbnail;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProd_id() {
        return prod_id;
    }

    public void setProd_id(String prod_id) {
        this.prod_id = prod_id;
    }

    public String getSeo_name() {
        return seo_name;
    }

    public void setSeo_name(String seo_name) {
        this.seo_name = seo_name;
    }

    public String getSmall_name() {
        return small_name;
    }

    public void setSmall_name(String small_name) {
        this.small_name = small_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIs_dlc() {
        return is_dlc;
    }

    public void setIs_dlc(String is_dlc) {
        this.is_dlc = is_dlc;
    }

    public String getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
    }

    public String[] getSites() {
        return sites;
    }

    public void setSites(String[] sites) {
        this.sites = sites;
    }

    public double[] getSites_prices() {
        return sites_prices;
    }

    public void setSites_prices(double[] sites_prices) {
        this.sites_prices = sites_prices;
    }

    public String getRetail() {
        return retail;
    }

    public void setRetail(String retail) {
        this.retail = retail;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getNb_orders() {
        return nb_orders;
    }

    public void setNb_orders(int nb_orders) {
        this.nb_orders = nb_orders;
    }


    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    /**
     * Sizes 1 to 4 select the 47x65, 79x110, 157x218 and 271x377 images; any other value gives
     * 47x65, the same as 1. Example: prod_id "123" with size 3 gives
     * .../products/123/157x218/123.jpg.
     */
    public String getThumbnailURL(int size) {

        switch(size) {
            case 1:
                return "http://www.instant-gaming.com/images/products/"+prod_id+"/47x65/"+prod_id+".jpg";
            case 2:
                return "http://www.instant-gaming.com/images/products/"+prod_id+"/79x110/"+prod_id+".jpg";
            case 3:
                return "http://www.instant-gaming.com/images/products/"+prod_id+"/157x218/"+prod_id+".jpg";
            case 4:
                return "http://www.instant-gaming.com/images/products/"+prod_id+"/271x377/"+prod_id+".jpg";
        }

        return "http://www.instant-gaming.com/images/products/"+prod_id+"/47x65/"+prod_id+".jpg";
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public double getPrice()
    {
        // A null array returns 99.95, an empty array returns 0, and otherwise the smallest element
        // wins against a start value of 100000. For example, {14.99, 9.5, 12} gives 9.5. If every
        // price is at or above 100000, the start value is returned.
        double result = 100000;
        if (sites_prices== null)
            return 99.95;
        else if (sites_prices.length==0)
            return 0;
        else {
            for (double d : sites_prices) {
                if (d < result)
                    result = d;
            }
        }


        return result;
    }

    public String getNameG2A()
    {
        // Appends the uppercased type after a space so G2AObjectCollection's store test finds it;
        // for example, name "Doom" and type "steam" give "Doom STEAM". " DLC" is added when is_dlc
        // is "1" and "DLC" is not already present, so the SHOW_DLC filter can see it.
        String result = name + " " + type.toUpperCase();
        if (is_dlc.equals("1") && !result.contains("DLC"))
            result += " DLC";

        return result;

    }

    public String getSlug()
    {
        // Same prefix as IGSettings._IG_SLUG, followed by prod_id and a hyphen.
        return "http://www.instant-gaming.com/es/"+prod_id+"-";
    }

}
