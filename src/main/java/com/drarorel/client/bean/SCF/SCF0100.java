package com.drarorel.client.bean.SCF;

import java.io.File;

import annotation.BeanLayout;

/**
 * One local file found by the file search.
 */
@BeanLayout(2131560463)
public class SCF0100 extends SCF0000 {

    private final File file;

    public SCF0100(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
