/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.tordavo.dhome.oa.my.model;

public class EventSwitch {
}
