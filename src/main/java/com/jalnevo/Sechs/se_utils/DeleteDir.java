/*
 * Deletes a file or directory tree depth first, children before their parent, because a directory
 * must be empty to be removed.
 */
package com.jalnevo.Sechs.se_utils;

import java.io.File;

/**
 * 删除目录及其内容
 */
public class DeleteDir {
    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        // Only the top entry's deletion decides the result; failures on children are ignored.
        return file.delete();
    }
}
