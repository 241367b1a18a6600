/*
 * Opens a single Room database, picturebook.db, for the whole process and hands out its
 * JsonDataDao. StudyManager reaches the history rows through getDatabase(...).JsonDao(). The three
 * entity classes make up the tables at schema version 1.
 */
package com.welrerel.enword.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welrerel.enword.db.dao.JsonDataDao;
import com.welrerel.enword.db.entity.PermissionUserEntitiy;
import com.welrerel.enword.db.entity.RequestPictureEntity;
import com.welrerel.enword.db.entity.StudyProcessEntity;

/**
 * The app's Room database; Room's annotation processor writes PicturebookDatabase_Impl and
 * JsonDataDao_Impl from it.
 */
@Database(entities = {RequestPictureEntity.class, PermissionUserEntitiy.class, StudyProcessEntity.class},
        version = 1, exportSchema = false)
public abstract class PicturebookDatabase extends RoomDatabase {
    // Being volatile means a thread that reads a non-null value also sees the fully built
    // database.
    private static volatile PicturebookDatabase INSTANCE;

    public abstract JsonDataDao JsonDao();

    public static PicturebookDatabase getDatabase(Context context) {
        // The check without the lock skips locking once the database is built. The check inside
        // the lock stops two first callers from each building one.
        if (INSTANCE == null) {
            synchronized (PicturebookDatabase.class) {
                if (INSTANCE == null) {
                    // Only the application context is kept, so the shared instance holds no
                    // activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            PicturebookDatabase.class, "picturebook.db").build();
                }
            }
        }
        return INSTANCE;
    }
}
