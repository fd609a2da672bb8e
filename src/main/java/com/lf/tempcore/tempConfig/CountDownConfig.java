package com.lf.tempcore.tempConfig;

/**
 * A counter value held for a timer.
 */
public class CountDownConfig {

    private static final int INTERVAL = 5000;
    private long countDown;

    /**
     * One step of the 5 s timer: takes INTERVAL off the count.
     */
    public long down() {
        countDown -= INTERVAL;
        return countDown;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }
}
