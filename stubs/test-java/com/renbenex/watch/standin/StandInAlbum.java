package com.renbenex.watch.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the phone's photo album (the MediaStore provider) that apps save pictures into, as
 * the system's accepts them: Robolectric's own refuses the generic "image/*" type. An insert names
 * a file (relative path and display name) under the given folder and keeps the given columns; the app
 * writes it through openFile; a query answers each row's id, path (_data), display name, type (from
 * the file's first bytes, else its name) and kept columns in the asked columns. An update changes
 * the kept columns of the row (or every row) the uri names, a delete removes them and their files;
 * either refuses a selection.
 */
public final class StandInAlbum extends ContentProvider {
    private final File root;
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private final Map<Long, File> files = new LinkedHashMap<>();
    private long lastId;

    private StandInAlbum(File root) {
        this.root = root;
    }

    /** Makes this the phone's media provider, its pictures kept under root. */
    public static StandInAlbum install(File root) {
        StandInAlbum album = new StandInAlbum(root);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        album.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, album);
        return album;
    }

    public List<File> files() {
        return new ArrayList<>(files.values());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : "Pictures";
        File file = new File(new File(root, folder), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        rows.put(++lastId, new ContentValues(values));
        files.put(lastId, file);
        return ContentUris.withAppendedId(uri, lastId);
    }

    /** The row's id, or -1 for the whole collection. */
    private static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    /** The ids the uri names: its row's, or every row's for the collection. */
    private List<Long> ids(Uri uri, String selection) {
        if (selection != null) throw new UnsupportedOperationException("selection " + selection);
        List<Long> ids = new ArrayList<>();
        for (long id : rows.keySet()) if (id(uri) == -1 || id(uri) == id) ids.add(id);
        return ids;
    }

    private File file(Uri uri) throws FileNotFoundException {
        File file = files.get(id(uri));
        if (file == null) throw new FileNotFoundException(uri.toString());
        return file;
    }

    /** The picture's type from its first bytes (PNG or JPEG), else from its name. */
    private static String type(File file) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            in.read(head);
        } catch (IOException e) {
            // not written yet
        }
        if (head[0] == (byte) 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') return "image/png";
        if (head[0] == (byte) 0xFF && head[1] == (byte) 0xD8) return "image/jpeg";
        return URLConnection.guessContentTypeFromName(file.getName());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (long id : rows.keySet()) {
            if (id(uri) != -1 && id(uri) != id) continue;
            File file = files.get(id);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : rows.get(id).keySet()) row.add(column, rows.get(id).get(column));
            row.add(MediaStore.MediaColumns._ID, id).add(MediaStore.MediaColumns.DATA, file.getPath())
                    .add(MediaStore.MediaColumns.DISPLAY_NAME, file.getName()).add(MediaStore.MediaColumns.MIME_TYPE, type(file));
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = files.get(id(uri));
        return file != null ? type(file) : null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<Long> ids = ids(uri, selection);
        for (long id : ids) rows.get(id).putAll(values);
        return ids.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<Long> ids = ids(uri, selection);
        for (long id : ids) {
            rows.remove(id);
            files.remove(id).delete();
        }
        return ids.size();
    }
}
