package com.lanrivel.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.lanrivel.model.Country;
import com.lanrivel.model.Zone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryStateDatabaseTest {

    /** The course filter's stored countries and states read back field for field, by id and by code. */
    @Test
    public void storedCountriesAndStatesReadBack() {
        CountryStateDatabase helper = new CountryStateDatabase(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.insert(CountryStateDatabase.Tables.COUNTRY_COURSE, null,
                CountryStateDatabase.convertCountryToContentValue(new Country(1, "United States", "USA", "US")));
        db.insert(CountryStateDatabase.Tables.ZONE_COURSE, null,
                CountryStateDatabase.convertStateToContentValue(new Zone(2, 1, "Texas", "TX", "US-TX")));

        Country country = CountryStateDatabase.getCountry(CountryStateDatabase.Tables.COUNTRY_COURSE, helper, "1");
        Zone zone = CountryStateDatabase.getState(CountryStateDatabase.Tables.ZONE_COURSE, helper, "2", "1");
        Zone byCode = CountryStateDatabase.getStateByCode(CountryStateDatabase.Tables.ZONE_COURSE, helper, "TX");

        assertEquals("United States|USA|US", country.getName() + "|" + country.getIsoCode() + "|" + country.getCrsCode());
        assertEquals("Texas|TX|US-TX|1", zone.getName() + "|" + zone.getCode() + "|" + zone.getCourseCode() + "|" + zone.getCountryId());
        assertEquals(2, byCode.getId());
        assertNull(CountryStateDatabase.getState(CountryStateDatabase.Tables.ZONE_COURSE, helper, "2", "9"));
    }
}
