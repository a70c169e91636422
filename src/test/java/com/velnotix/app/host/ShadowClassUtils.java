/*
 * Lists, for ARouter's init under Robolectric, the classes that sit directly in one package on the
 * test class path, from class directories and jar files alike, as dotted class names. Classes in
 * subpackages are left out, and the HashSet merges a name found in more than one root.
 */
package com.velnotix.app.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter.init: on a device ARouter lists its generated route classes from the
 * APK's dex files, which a JVM host has not got. This lists the same package on the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        // Resource paths use slashes, so a.b becomes a/b.
        String path = packageName.replace('.', '/');
        // getResources yields every class path root that has this directory, so classes of the
        // package split across several directories and jars are all found.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                // list() answers null when the path is not a directory; that counts as no files.
                String[] files = new File(root.getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    // Six characters are cut, the length of .class: Foo.class becomes a.b.Foo.
                    if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
                }
            } else if ("jar".equals(root.getProtocol())) {
                // The URL names a directory inside the jar, but every entry of the whole jar is
                // scanned and filtered by path below.
                Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Requiring no further slash after the package prefix keeps only direct
                    // members: a/b/C.class passes, a/b/c/D.class does not.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
