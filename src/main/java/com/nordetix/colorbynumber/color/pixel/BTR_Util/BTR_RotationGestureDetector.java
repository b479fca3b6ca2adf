/*
 * Turns two-finger touch input into a rotation angle. The first and second pointers are tracked by
 * id, and the second one's arrival records both positions as a reference line; each later move
 * while both are tracked measures the current line between them against that reference and
 * notifies the listener. The angle is the total rotation since the second finger went down, not a
 * per-event step.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import android.view.MotionEvent;

public class BTR_RotationGestureDetector {
    private static final int btrbtriINVALID_POINTER_ID = -1;
    /**
     * Degrees from the last move with both pointers tracked; getAngleRadians converts the same
     * value.
     */
    private float btrfAngle;
    private OnRotationGestureListener btrListener;
    private float btrfFX;
    private float btrfFY;
    /**
     * -1 marks an id slot with no pointer; movement is measured only when both slots are filled.
     */
    private int iPtrID1 = -1;
    private int iPtrID2 = -1;
    private float btrfSX;
    private float btrfSY;

    public interface OnRotationGestureListener {
        void OnRotation(BTR_RotationGestureDetector detector);
    }

    public BTR_RotationGestureDetector(OnRotationGestureListener onRotationGestureListener) {
        this.btrListener = onRotationGestureListener;
    }

    public float btrgetAngle() {
        return this.btrfAngle;
    }

    public float getAngleRadians() {
        return (float) Math.toRadians(this.btrfAngle);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Masked actions: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6 pointer up; other
        // actions change nothing, and every event is reported as consumed.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        if (actionMasked != 5) {
                            if (actionMasked == 6) {
                                // Clearing only the second id stops angle updates but keeps a
                                // first pointer; if the first was lifted, a remaining pointer
                                // takes its place. A new second pointer then captures a fresh
                                // reference.
                                int liftedIndex = motionEvent.getActionIndex();
                                if (motionEvent.getPointerId(liftedIndex) == this.iPtrID1) {
                                    // The replacement is taken from index 1 when index 0 was
                                    // lifted, otherwise from index 0.
                                    this.iPtrID1 = motionEvent.getPointerId(liftedIndex == 0 ? 1 : 0);
                                }
                                this.iPtrID2 = -1;
                            }
                        } else {
                            // Reference line: S holds the first pointer's position and F the new
                            // second pointer's, as of this event.
                            this.iPtrID2 = motionEvent.getPointerId(motionEvent.getActionIndex());
                            this.btrfSX = motionEvent.getX(motionEvent.findPointerIndex(this.iPtrID1));
                            this.btrfSY = motionEvent.getY(motionEvent.findPointerIndex(this.iPtrID1));
                            this.btrfFX = motionEvent.getX(motionEvent.findPointerIndex(this.iPtrID2));
                            this.btrfFY = motionEvent.getY(motionEvent.findPointerIndex(this.iPtrID2));
                        }
                    } else {
                        this.iPtrID1 = -1;
                        this.iPtrID2 = -1;
                    }
                } else {
                    int pointerId1 = this.iPtrID1;
                    if (!(pointerId1 == -1 || this.iPtrID2 == -1)) {
                        float x = motionEvent.getX(motionEvent.findPointerIndex(pointerId1));
                        float y = motionEvent.getY(motionEvent.findPointerIndex(this.iPtrID1));
                        this.btrfAngle = btrbtrangleBetweenLines(this.btrfFX, this.btrfFY, this.btrfSX, this.btrfSY, motionEvent.getX(motionEvent.findPointerIndex(this.iPtrID2)), motionEvent.getY(motionEvent.findPointerIndex(this.iPtrID2)), x, y);
                        OnRotationGestureListener onRotationGestureListener = this.btrListener;
                        if (onRotationGestureListener != null) {
                            onRotationGestureListener.OnRotation(this);
                        }
                    }
                }
            } else {
                this.iPtrID1 = -1;
            }
        } else {
            this.iPtrID1 = motionEvent.getPointerId(motionEvent.getActionIndex());
        }
        return true;
    }

    // angle in degrees between the two lines, normalized to [-180, 180]
    private float btrbtrangleBetweenLines(float line1X1, float line1Y1, float line1X2, float line1Y2, float line2X1, float line2Y1, float line2X2, float line2Y2) {
        // Each atan2 lies in [-180, 180] degrees, so the difference lies in [-360, 360]; % keeps
        // its sign and the two checks fold it back, so 270 becomes -90 and -270 becomes 90.
        float degrees = (float) Math.toDegrees(((float) Math.atan2(line1Y1 - line1Y2, line1X1 - line1X2)) - ((float) Math.atan2(line2Y1 - line2Y2, line2X1 - line2X2))) % 360.0f;
        if (degrees < -180.0f) {
            degrees += 360.0f;
        }
        if (degrees > 180.0f) {
            return degrees - 360.0f;
        }
        return degrees;
    }
}
