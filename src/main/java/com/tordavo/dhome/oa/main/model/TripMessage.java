/*
 * EventBus message from TripService carrying a line of trip status text.
 */
package com.tordavo.dhome.oa.main.model;

public class TripMessage {
    private String message;

    public TripMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
