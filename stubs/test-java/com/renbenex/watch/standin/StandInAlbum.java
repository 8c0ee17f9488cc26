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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's photo album (the MediaStore provider) that apps save pictures into, as
 * the system's accepts them: Robolectric's own refuses the generic "image/*" type. An insert names
 * a file (relative path and display name) under the given folder; the app writes it through
 * openFile; a query answers each row's id, path (_data), display name and type in the asked columns.
 */
public final class StandInAlbum extends ContentProvider {
    private final File root;
    private final List<File> files = new ArrayList<>();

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
        return files;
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
        files.add(file);
        return ContentUris.withAppendedId(uri, files.size());
    }

    /** The row's id, or -1 for the whole collection. */
    private static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private File file(Uri uri) throws FileNotFoundException {
        long id = id(uri);
        if (id < 1 || id > files.size()) throw new FileNotFoundException(uri.toString());
        return files.get((int) id - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor rows = new MatrixCursor(columns);
        for (int i = 0; i < files.size(); i++) {
            if (id(uri) != -1 && id(uri) != i + 1) continue;
            MatrixCursor.RowBuilder row = rows.newRow();
            row.add(MediaStore.MediaColumns._ID, i + 1).add(MediaStore.MediaColumns.DATA, files.get(i).getPath())
                    .add(MediaStore.MediaColumns.DISPLAY_NAME, files.get(i).getName()).add(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
