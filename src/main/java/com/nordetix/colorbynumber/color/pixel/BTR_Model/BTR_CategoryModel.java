/*
 * Plain mutable pair of a category name and a URL string; the fields are package-private, so
 * classes in this package can also set them directly, bypassing the setters.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

public class BTR_CategoryModel {
    String btrsCatName;
    String btrsCatURL;

    public BTR_CategoryModel(String btrsCatName, String btrsCatURL) {
        this.btrsCatName = btrsCatName;
        this.btrsCatURL = btrsCatURL;
    }

    public String getBtrsCatName() {
        return this.btrsCatName;
    }

    public void setBtrsCatName(String btrsCatName) {
        this.btrsCatName = btrsCatName;
    }

    public String getBtrsCatURL() {
        return this.btrsCatURL;
    }

    public void setBtrsCatURL(String btrsCatURL) {
        this.btrsCatURL = btrsCatURL;
    }
}
