/*
 * Shadows DexFile under Robolectric so that its entries are the class names compiled under
 * target/classes, which is what ARouter's route scan reads. The constructor opens nothing and
 * close() does nothing.
 */
package com.jalnevo.Sechs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no dex files: ARouter's scan for its route tables lists the classes under target/classes. */
@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        // Each path is made relative, its 6-character .class suffix is cut and its slashes become
        // dots, so com/x/Y$1.class becomes com.x.Y$1. The names are gathered into a list first
        // because the stream is closed before returning.
        Path classes = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(classes)) {
            return Collections.enumeration(files.map(p -> classes.relativize(p).toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
                    .collect(Collectors.toList()));
        }
    }

    @Implementation
    protected void close() {
    }
}
