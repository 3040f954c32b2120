/*
 * Copies an asset database into the app's database folder on first open and opens that copy
 * read-only every time. The copy is skipped whenever a file of that name already exists, so a
 * changed asset never replaces an older copy. A failed copy throws IllegalStateException and
 * leaves no file behind.
 */
package com.bramerel.collage.status;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the messages database that ships in assets: the first use copies it to the app's
 * database folder, and it is read from there.
 */
class DatabaseHelper {
    private final Context context;
    private final String name;

    DatabaseHelper(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    SQLiteDatabase openDatabase() {
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            // The database folder may not exist yet, so its parent folders are created before the
            // copy is written.
            file.getParentFile().mkdirs();
            try {
                InputStream in = context.getAssets().open(name);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
            } catch (IOException e) {
                // The partly written file is removed so the next open copies again instead of
                // opening a broken database.
                file.delete();
                throw new IllegalStateException("Can't copy " + name, e);
            }
        }
        // Opened read-only, so this helper never changes the copy.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
