package com.dravador.namola.helper;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dravador.namola.NamolaApplication;

public class IOUtil
{
    /**
     * Returns the file path behind an image uri: a file uri gives its own path, a media store uri
     * the path stored in its DATA column. Null when the uri is null or has no such row.
     */
    public static String getRealPathFromURI(Uri uri)
    {
        if (uri == null)
            return null;

        if ("file".equals(uri.getScheme()))
            return uri.getPath();

        String path = null;
        Cursor cursor = NamolaApplication.getContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return path;
    }
}
