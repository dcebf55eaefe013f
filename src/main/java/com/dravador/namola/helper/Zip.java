/*
 * Writes the given files into one new zip archive at zipFile and returns a File for that path.
 * Exceptions propagate to the caller.
 */
package com.dravador.namola.helper;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/*
Zips the given files into one archive at the given path.
*/
public class Zip {
    /**
     * Used both as the copy chunk size and as the input buffer size.
     */
    public static final int BUFFER = 1024;

    public static File zip(File[] files, String zipFile) throws Exception {
        BufferedInputStream origin = null;
        FileOutputStream dest = new FileOutputStream(zipFile);
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                dest));
        byte data[] = new byte[BUFFER];

        for (int i = 0; i < files.length; i++) {
            Log.v("Compress", "Adding: " + files[i]);
            FileInputStream fi = new FileInputStream(files[i]);
            origin = new BufferedInputStream(fi, BUFFER);

            // Each entry is named after the text following the last '/'. Two files with the same
            // name in different folders would make putNextEntry throw a ZipException for the
            // duplicate entry.
            ZipEntry entry = new ZipEntry(files[i].getAbsolutePath().substring(files[i].getAbsolutePath().lastIndexOf("/") + 1));
            out.putNextEntry(entry);
            int count;

            while ((count = origin.read(data, 0, BUFFER)) != -1) {
                out.write(data, 0, count);
            }
            origin.close();
        }

        // Closing writes the archive's central directory, and the archive is not complete without
        // it.
        out.close();

        return new File(zipFile);
    }

}
