/*
 * Supplies fixed lists of categories in three groups: main, trending and new. Each category is a
 * description, a drawable id and a title. Each static getter builds a fresh array on every call,
 * so a caller may change its copy without touching later results.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_Category {
    private String btrdescription;
    private int btrimgId;
    private String btrtitle;

    /**
     * Arguments arrive as description, image id, title, so in the lists the first string is the
     * description: ("New", ..., "Latest") gives description New and title Latest.
     */
    public BTR_Category(String btrdescription, int btrimgId, String btrtitle) {
        this.btrdescription = btrdescription;
        this.btrimgId = btrimgId;
        this.btrtitle = btrtitle;
    }

    /**
     * Nine entries. Every entry in this class, here and in the two lists below, uses the same
     * drawable, ic_category_latest.
     */
    public static BTR_Category[] btrgetCategories() {
        BTR_Category[] btrcategoryArr = {new BTR_Category("New", R.drawable.ic_category_latest, "Latest"), new BTR_Category("Love", R.drawable.ic_category_latest, "Fancy"), new BTR_Category("Animals", R.drawable.ic_category_latest, "Animal"), new BTR_Category("Flowers", R.drawable.ic_category_latest, "Plant"), new BTR_Category("Mandalas", R.drawable.ic_category_latest, "Mandala"), new BTR_Category("Nature", R.drawable.ic_category_latest, "Scenery"), new BTR_Category("Other", R.drawable.ic_category_latest, "Editors"), new BTR_Category("People", R.drawable.ic_category_latest, "People"), new BTR_Category("Kids", R.drawable.ic_category_latest, "Simple")};
        return btrcategoryArr;
    }

    /**
     * Four entries whose description and title are the same string.
     */
    public static BTR_Category[] btrgetTrendingCategories() {
        BTR_Category[] btrcategoryArr = {new BTR_Category("Places", R.drawable.ic_category_latest, "Places"), new BTR_Category("Dog", R.drawable.ic_category_latest, "Dog"), new BTR_Category("Character", R.drawable.ic_category_latest, "Character"), new BTR_Category("Cartoon", R.drawable.ic_category_latest, "Cartoon")};
        return btrcategoryArr;
    }

    /**
     * Two entries, Unicorn and Fairy, again with matching description and title.
     */
    public static BTR_Category[] btrgetNewCategories() {
        BTR_Category[] btrcategoryArr = {new BTR_Category("Unicorn", R.drawable.ic_category_latest, "Unicorn"), new BTR_Category("Fairy", R.drawable.ic_category_latest, "Fairy")};
        return btrcategoryArr;
    }

    public String btrgetBtrdescription() {
        return this.btrdescription;
    }

    public void setBtrdescription(String btrdescription) {
        this.btrdescription = btrdescription;
    }

    public String btrgetBtrtitle() {
        return this.btrtitle;
    }

    public void setBtrtitle(String btrtitle) {
        this.btrtitle = btrtitle;
    }

    public int btrgetBtrimgId() {
        return this.btrimgId;
    }

    public void setBtrimgId(int btrimgId) {
        this.btrimgId = btrimgId;
    }
}
