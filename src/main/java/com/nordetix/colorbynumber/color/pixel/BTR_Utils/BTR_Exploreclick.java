/*
 * Callbacks for tapping a level and for tapping a locked one, each given the level and its
 * position.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Utils;

import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;

public interface BTR_Exploreclick {
    void OnClick(GameLevel model, int position);

    void OnLockClick(GameLevel model, int position);

}
