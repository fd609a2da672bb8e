package com.lf.tempcore.tempConfig;

/**
 * A counter value held for a timer.
 */
public class CountDownConfig {

    private long countDown;

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }
}
