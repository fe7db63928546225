/*
 * Fetches reference data with an authenticated GET and turns the returned JSON object into Country
 * entries kept in a list. getNetworkRequest builds the request with this handler as listener,
 * onContentReady parses the reply into the list, and getCountries exposes the list afterwards.
 * Both provider hooks return null, so no operations or change URIs are produced.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.model.Country;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONObject;

public class
CountryCodesHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

    private static final String COUNTRY_CODES_URL = GhinApi.BASE_URL + "referencedata/countrycodes";
    /**
     * Filled only by onContentReady and never cleared, so a second reply appends after the first;
     * getCountries returns this same list, not a copy.
     */
    private ArrayList<Country> countries = new ArrayList<Country>();

    @Override
    public NetworkRequest getNetworkRequest() {
        return new ContentRequest(COUNTRY_CODES_URL, this) {
            public HttpUriRequest getHttpUriRequest() {
                HttpGet httpGet = new HttpGet(COUNTRY_CODES_URL);
                httpGet.addHeader("Authorization", "Bearer " + GhinActivity.token);
                return httpGet;
            }
        };
    }

    @Override
    public void onContentReady(String content) {
        try {

            JSONObject jCountryCodes = new JSONObject(content);

            Iterator<String> iter = jCountryCodes.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // Each value is read as a string and parsed again, so it may be a nested object or
                // a string holding JSON. Example: key "12" with
                // {"StringValue":"AB","Description":"Sample"} yields Country(12, "Sample", "AB",
                // ""), and missing fields become empty strings.
                JSONObject countryInfo = new JSONObject(jCountryCodes.getString(key));
                String code = String.valueOf(countryInfo.optString("StringValue"));
                String name = String.valueOf(countryInfo.optString("Description"));

                // A non-numeric key makes parseInt throw, which ends the loop in the catch below;
                // countries added before it stay in the list.
                Country country = new Country(Integer.parseInt(key), name, code, "");
                countries.add(country);
            }

            // This loop sits in the same try, so it runs only when every key has parsed.
            for (int i=0; i < countries.size(); i++) {
                CountryStateDatabase.convertCountryToContentValue(countries.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return null;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        return null;
    }

    public ArrayList<Country> getCountries(){ return countries; }
}
