package com.galtavel.usga.provider.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.room.Room;
import com.galtavel.usga.provider.db.entities.DefaultClubEntity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the database the way DatabaseProvider.initDb does, from assets/database/usga_config_db.db:
 * Room checks the asset's schema against GolfDatabase_Impl, and the default bag is read back.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepackagedDatabaseTest {

    @Test
    public void defaultClubsComeFromTheAsset() {
        Context context = RuntimeEnvironment.getApplication();
        GolfDatabase db = Room.databaseBuilder(context, GolfDatabase.class, "usga.db")
                .createFromAsset("database/usga_config_db.db")
                .allowMainThreadQueries()
                .build();
        List<DefaultClubEntity> clubs = db.getClubDao().getDefaultClubs();
        assertEquals(18, clubs.size());
        assertEquals("Driver", clubs.get(0).getClubType());
        assertEquals("Putter", clubs.get(17).getClubType());
        db.close();
    }
}
