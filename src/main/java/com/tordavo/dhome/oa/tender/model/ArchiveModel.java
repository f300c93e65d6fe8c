/*
 * A file picked on the device for a tender: its name, its size as text and the file itself,
 * shown in the attachments list and uploaded on save.
 */
package com.tordavo.dhome.oa.tender.model;

import java.io.File;
import java.io.Serializable;

public class ArchiveModel implements Serializable {
    private final String name;
    private final String sizeStr;
    private final File file;

    public ArchiveModel(String name, String sizeStr, File file) {
        this.name = name;
        this.sizeStr = sizeStr;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getSizeStr() {
        return sizeStr;
    }

    public File getFile() {
        return file;
    }
}
