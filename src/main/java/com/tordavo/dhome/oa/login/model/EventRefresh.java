/*
 * Empty marker type with no fields; only its type carries meaning.
 */
package com.tordavo.dhome.oa.login.model;

public class EventRefresh {

    public EventRefresh() {

    }


}
