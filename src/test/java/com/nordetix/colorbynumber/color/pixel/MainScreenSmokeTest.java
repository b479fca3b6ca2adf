package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenSmokeTest {
    @Test
    public void mainScreenOpens() {
        BTR_Temp t = AppFlow.openMainScreen();
        assertNotNull(t);
    }
}
