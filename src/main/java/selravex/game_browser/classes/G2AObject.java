/*
 * Holds one game listing in a single shape shared by G2A data and Instant Gaming products, which
 * IGObjectCollection converts into this type. Fields are set directly or through setters, and
 * several setters normalise their input: names lose key suffixes, image addresses switch from
 * https to http, and platform names become numeric codes. The website field defaults to "G2A" and
 * becomes "IG" after conversion; getSmallImage branches on it. getSlug and getPrice supply
 * fallbacks when data is missing.
 */
package selravex.game_browser.classes;

import android.graphics.Bitmap;

/**
 *
 * es el objeto con el que tratamos de ahorrarnos el trabajo de tratar con objetos de dos webs diferentes
 */
public class G2AObject {
    public int id;
    public String name;
    public String type;
    public int platform;
    /**
     * Third choice in getPrice, used only when it is positive and neither retailPrice nor g2aPrice
     * qualifies.
     */
    public double minPrice;
    /**
     * getPrice uses g2aPrice only while this is above zero; the IG conversion sets it to 1.
     */
    public int g2aQty;
    public double g2aPrice;
    public int retailQty;
    public double retailPrice;
    public int retailAuction;
    public int selectedAuction;
    public int wholesaleQty;
    public double wholesaleMinPrice;
    public int requestedQty;
    public double requestedMaxPrice;
    public String slug;
    public String thumbnail;
    public String smallImage;
    public String mobileImage;
    public int bestseller;
    public int _version_;
    /**
     * Source tag. The constructor sets "G2A", and getSmallImage compares it with "IG", so it must
     * not be null.
     */
    public String website;
    public Bitmap thumbnailBitmap;
    public int preOrder;
    public String[] icons;
    public String[] attributes;
    public String addUrl;
    public String localNames;
    public String searchStr;
    public int lastAuction;

    public int[] categories;
    public double specialPrice;
    public String specialPriceStart;


    /**
     * All prices start at zero, which getPrice treats as absent. Objects built here take the
     * non-IG branch of getSmallImage until website is reassigned.
     */
    public G2AObject() {
        name = null;
        slug = null;
        minPrice = 0;
        g2aPrice = 0;
        retailPrice = 0;
        wholesaleMinPrice = 0;
        requestedMaxPrice = 0;
        specialPrice = 0;
        website = "G2A";
    }

    /**
     * Assigns the name directly instead of calling setName, so "CD-KEY" is not stripped and null
     * is kept as null.
     */
    public G2AObject(String name) {
        this();
        this.name = name;
    }

    //region getters / setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Removes every "CD-KEY" and then every "CDKEY" but keeps the spaces around them, so "Doom
        // CD-KEY STEAM" becomes "Doom  STEAM". A null argument stores "", which lets
        // G2AObjectCollection.getPosts call string methods on the name.
        if (name!=null)
            this.name = name.replace("CD-KEY","").replace("CDKEY","");
        else
            this.name="";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public int getG2aQty() {
        return g2aQty;
    }

    public void setG2aQty(int g2aQty) {
        this.g2aQty = g2aQty;
    }

    public double getG2aPrice() {
        return g2aPrice;
    }

    public void setG2aPrice(double g2aPrice) {
        this.g2aPrice = g2aPrice;
    }

    public int getRetailQty() {
        return retailQty;
    }

    public void setRetailQty(int retailQty) {
        this.retailQty = retailQty;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getRetailAuction() {
        return retailAuction;
    }

    public void setRetailAuction(int retailAuction) {
        this.retailAuction = retailAuction;
    }

    public int getSelectedAuction() {
        return selectedAuction;
    }

    public void setSelectedAuction(int selectedAuction) {
        this.selectedAuction = selectedAuction;
    }

    public int getWholesaleQty() {
        return wholesaleQty;
    }

    public void setWholesaleQty(int wholesaleQty) {
        this.wholesaleQty = wholesaleQty;
    }

    public double getWholesaleMinPrice() {
        return wholesaleMinPrice;
    }

    public void setWholesaleMinPrice(double wholesaleMinPrice) {
        this.wholesaleMinPrice = wholesaleMinPrice;
    }

    public int getRequestedQty() {
        return requestedQty;
    }

    public void setRequestedQty(int requestedQty) {
        this.requestedQty = requestedQty;
    }

    public double getRequestedMaxPrice() {
        return requestedMaxPrice;
    }

    public void setRequestedMaxPrice(double requestedMaxPrice) {
        this.requestedMaxPrice = requestedMaxPrice;
    }

    public String getSlug() {
        // A null or empty slug falls back to the G2A home page address, so callers always get a
        // non-empty address.
        if (slug != null && !"".equals(slug)) {
            return slug;
        } else {
            return "https://www.g2a.com";
        }
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail.replace("https://","http://");
    }

    public String getSmallImage() {
        // For "IG" objects the switch selector is the constant 2, so the result is the 79x110
        // image address built from id, and smallImage is not read. For example, id 123 gives
        // .../products/123/79x110/123.jpg. Other sources return smallImage, or thumbnail when
        // smallImage was never set.
        if (website.equals("IG")) {
            switch (2) {
                case 1:
                    return "http://www.instant-gaming.com/images/products/" + id + "/47x65/" + id + ".jpg";
                case 2:
                    return "http://www.instant-gaming.com/images/products/" + id + "/79x110/" + id + ".jpg";
                case 3:
                    return "http://www.instant-gaming.com/images/products/" + id + "/157x218/" + id + ".jpg";
                case 4:
                    return "http://www.instant-gaming.com/images/products/" + id + "/271x377/" + id + ".jpg";
                default:
                    return "http://www.instant-gaming.com/images/products/"+id+"/47x65/"+id+".jpg";
            }
        }
        else
        {
            if (smallImage==null)
                return thumbnail;
            else
                return smallImage;
        }
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage.replace("https://","http://");
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage.replace("https://","http://");
    }

    public int getBestseller() {
        return bestseller;
    }

    public void setBestseller(int bestseller) {
        this.bestseller = bestseller;
    }

    public String[] getAttributes() {
        return attributes;
    }

    public void setAttributes(String[] attributes) {
        this.attributes = attributes;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getSpecialPriceStart() {
        return specialPriceStart;
    }

    public void setSpecialPriceStart(String specialPriceStart) {
        this.specialPriceStart = specialPriceStart;
    }

    public String getAddUrl() {
        return addUrl;
    }

    public void setAddUrl(String addUrl) {
        this.addUrl = addUrl;
    }

    public int getLastAuction() {
        return lastAuction;
    }

    public void setLastAuction(int lastAuction) {
        this.lastAuction = lastAuction;
    }

    public String getLocalNames() {
        return localNames;
    }

    public void setLocalNames(String localNames) {
        this.localNames = localNames;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public int getPreOrder() {
        return preOrder;
    }

    public void setPreOrder(int preOrder) {
        this.preOrder = preOrder;
    }

    public String[] getIcons() {
        return icons;
    }

    public void setIcons(String[] icons) {
        this.icons = icons;
    }

    public int[] getCategories() {
        return categories;
    }

    public void setCategories(int[] categories) {
        this.categories = categories;
    }

    public int get_version_() {
        return _version_;
    }

    public void set_version_(int _version_) {
        this._version_ = _version_;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public void setThumbnailBitmap(Bitmap bitmap) {
        this.thumbnailBitmap = bitmap;
    }


    //endregion

    public double getPrice()
    {
        // Takes the first usable price. That is retailPrice when it is positive and below
        // g2aPrice, then g2aPrice when it is positive and g2aQty is above zero, then a positive
        // minPrice, and otherwise 99.95. Example: retail 0, g2aPrice 12.5 and qty 3 give 12.5;
        // with qty 0 and minPrice 10 the result is 10. A positive retailPrice is skipped when
        // g2aPrice is 0, because it cannot be below it.
        if (retailPrice<g2aPrice && retailPrice>0)
            return retailPrice;
        else if (g2aPrice>0 && g2aQty>0)
            return g2aPrice;
        else if (minPrice >0)
            return minPrice;
        else
            return 99.95;
    }

    /**
     * Matches names without regard to case. "uplay" or "ubisoft" give 24, "steam" gives 17, and
     * "origin" or "ea" give 16. Any other value leaves platform unchanged, which is 0 on a new
     * object. A null argument throws NullPointerException because toLowerCase is called first.
     */
    public void setPlatform(String platform)
    {
        if(platform.toLowerCase().equals("uplay") || platform.toLowerCase().equals("ubisoft")) {
            this.platform = 24;
        }
        else if(platform.toLowerCase().equals("steam")){
            this.platform = 17;
        }
        else if(platform.toLowerCase().equals("origin") || platform.toLowerCase().equals("ea")){
            this.platform = 16;
        }
    }
}
