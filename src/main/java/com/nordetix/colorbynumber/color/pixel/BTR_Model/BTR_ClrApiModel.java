/*
 * Holds four values: an int id and name, package and icon strings. The constructor takes them as
 * id, name, package, icon and assigns them in another order, which changes nothing since each goes
 * to its own field. Fields are package-private, and every one has a getter and a setter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Model;

public class BTR_ClrApiModel {
    int btrid;
    String btrsName;
    String btrsPackege;
    String btrsIcon;

    public BTR_ClrApiModel(int btrid, String btrsName, String btrsPackege, String btrsIcon) {
        this.btrsName = btrsName;
        this.btrsPackege = btrsPackege;
        this.btrsIcon = btrsIcon;
        this.btrid = btrid;
    }

    public int getBtrid() {
        return this.btrid;
    }

    public void setBtrid(int btrid) {
        this.btrid = btrid;
    }

    public String getBtrsName() {
        return this.btrsName;
    }

    public void setBtrsName(String btrsName) {
        this.btrsName = btrsName;
    }

    public String getBtrsPackege() {
        return this.btrsPackege;
    }

    public void setBtrsPackege(String btrsPackege) {
        this.btrsPackege = btrsPackege;
    }

    public String getBtrsIcon() {
        return this.btrsIcon;
    }

    public void setBtrsIcon(String btrsIcon) {
        this.btrsIcon = btrsIcon;
    }
}
