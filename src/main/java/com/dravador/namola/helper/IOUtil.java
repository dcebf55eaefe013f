package com.dravador.namola.helper;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dravador.namola.NamolaApplication;

public class IOUtil {

    /**
     * The file path behind a content or file uri: the media store's DATA column when the provider
     * has one, else the uri's own path. A null uri gives null.
     */
    public static String getRealPathFromURI(Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = NamolaApplication.getContext().getContentResolver()
                    .query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column >= 0 && !cursor.isNull(column)) return cursor.getString(column);
                }
            } catch (RuntimeException e) {
                // A provider without a DATA column falls back to the uri's path.
            }
        }
        return uri.getPath();
    }
}
