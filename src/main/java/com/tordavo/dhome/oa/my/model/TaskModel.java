/*
 * Reply row that ApiServer and DataManager name for the my screens; the screens that read it
 * are not in the build yet, so it holds no fields until they add the ones they read.
 */
package com.tordavo.dhome.oa.my.model;

import java.io.Serializable;

public class TaskModel implements Serializable {

    public static class ListBean implements Serializable {
    }
}
