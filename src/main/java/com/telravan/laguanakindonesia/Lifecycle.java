package com.telravan.laguanakindonesia;

/**
 * Interface to implement by object that can be started, stopped and reset
 */
public interface Lifecycle {

    /**
     * To call when the object must be started.
     */
    void start();

    /**
     * To call when the object must be stopped.
     */
    void stop();

    /**
     * To call when the object must be reset.
     */
    void reset();


}
