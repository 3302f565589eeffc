/*
 * Holds one list entry's name, which stays null until setNameJt sets it.
 */
package com.tv.live.jeo.jeotv;

public class ModelJt {
    
    String nameJt;

    public String getNameJt() {
        return nameJt;
    }

    public void setNameJt(String nameJt) {
        this.nameJt = nameJt;
    }
}
