/*
 * Lists a package's classes for ARouter by asking the class loader for every place the package's
 * folder appears. Each place is read either as a jar's entries or as a directory's files, and all
 * the results go into one set.
 */
package com.pelneto.yasibro.host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route tables by listing the classes of a package in the app's dex files, which
 * the JVM host has none of: here the same package is listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassScan {

  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName)
      throws IOException {
    // A set, so a class found in more than one place is counted once.
    Set<String> classNames = new HashSet<>();
    String path = packageName.replace('.', '/');
    Enumeration<URL> urls = ShadowRouteClassScan.class.getClassLoader().getResources(path);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("jar".equals(url.getProtocol())) {
        Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
        while (entries.hasMoreElements()) {
          String name = entries.nextElement().getName();
          // Keeps only classes directly in the package: for a/b, a/b/C.class passes, but
          // a/b/c/D.class has another slash and is skipped.
          if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
          }
        }
      } else {
        try {
          // A null from list() is taken as no files. Subfolders are skipped because their names do
          // not end in .class.
          String[] files = new File(url.toURI()).list();
          for (String file : files == null ? new String[0] : files) {
            if (file.endsWith(".class")) {
              classNames.add(packageName + "." + file.substring(0, file.length() - 6));
            }
          }
        } catch (URISyntaxException e) {
          // Wrapped so that the only checked exception thrown is the IOException the method
          // declares.
          throw new IOException(e);
        }
      }
    }
    return classNames;
  }
}
