/*
 * Static helpers that parse the date strings used across the app, mostly "yyyy-MM-dd" with an
 * optional "T" time part, and format them for display. They also compare dates, compute
 * differences and ages, and test season ranges. The string formatters cut the text apart by hand,
 * while the parsing methods each build their own SimpleDateFormat, so the only shared state is the
 * millisecond constants. getDateShortMonthFormat relies on computeMonthShort, and
 * isTodayBeforeDate relies on getDateObj.
 */
package com.lanrivel.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class GhinDateHelper {

    /**
     * The key must be a two-digit month such as "03"; anything else, "3" included, returns null.
     * The map is rebuilt on each call.
     */
    public static String computeMonth(String month) {
        HashMap<String,String> values = new HashMap();
        values.put("01","January");
        values.put("02","February");
        values.put("03","March");
        values.put("04","April");
        values.put("05","May");
        values.put("06","June");
        values.put("07","July");
        values.put("08","August");
        values.put("09","September");
        values.put("10","October");
        values.put("11","November");
        values.put("12","December");
        return values.get(month);
    }

    /**
     * September is abbreviated "Sept", unlike the three-letter forms used for every other month.
     */
    public static String computeMonthShort(String month) {
        HashMap<String,String> values = new HashMap();
        values.put("01","Jan");
        values.put("02","Feb");
        values.put("03","Mar");
        values.put("04","Apr");
        values.put("05","May");
        values.put("06","Jun");
        values.put("07","Jul");
        values.put("08","Aug");
        values.put("09","Sept");
        values.put("10","Oct");
        values.put("11","Nov");
        values.put("12","Dec");

        return values.get(month);
    }

    public static String getDateStandardFormat(String date) {
        return getDateStandardFormat(date, false);
    }

    /**
     * Blank, null or "-" input returns "-". Otherwise the time after "T" is dropped and at least
     * year and month must be present: "2024-03-15T10:00" gives "03/15/24", or "03/15/2024" with
     * addPrefix, and "2024-03" gives "03/24".
     */
    public static String getDateStandardFormat(String date, boolean addPrefix){
        String _date = "-";
        if(date!= null && !date.trim().isEmpty() && !date.trim().equals("-")) {
            String newDate = date.split("T")[0];
            String[] arr = newDate.split("-");
            String year = arr[0];
            String month = arr[1];
            String day = "";
            if (arr.length > 2) {
                day = arr[2];
            }
            _date = month + "/" + (day.equals("")?"":(day + "/")) + (addPrefix?year:year.substring(2, 4));
        }
        return _date;
    }

    public static String getDateShortMonthFormat(String date, boolean addPrefix){
        String _date = "-";
        if(date!= null && !date.trim().isEmpty() && !date.trim().equals("-")) {
            String newDate = date.split("T")[0];
            String[] arr = newDate.split("-");
            String year = arr[0];
            String month = arr[1];
            String day = "";
            if (arr.length > 2) {
                day = arr[2];
            }
            // For example, "2024-09-05" gives "Sept 05, 24", or "Sept 05, 2024" with addPrefix; a
            // month outside "01" to "12" prints as "null".
            _date = computeMonthShort(month) + " " + (day.equals("")?"":(day + ", ")) + (addPrefix?year:year.substring(2, 4));
        }
        return _date;
    }

    /**
     * There is no blank check here; "2024-03-15T08:00" gives "03/2024".
     */
    public static String getDateMMYYYY(String date) {
        String newDate = date.split("T")[0];
        String[] arr = newDate.split("-");
        String year = arr[0];
        String month = arr[1];
        String _date=month + "/" + year;
        return _date;
    }

    /**
     * Parses in the default time zone and locale, giving midnight of that day; the time part is
     * dropped before parsing.
     */
    public static Date getDateObj(String date) throws Exception{
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(date.split("T")[0]);
    }

    /**
     * The day and month names follow the device locale, for example "Friday, March 15, 2024".
     */
    public static String getTotalScoreDateWithDayOfTheWeek(Calendar calendar) {
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) +
                ", " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                + " " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + ", "
                + String.valueOf(calendar.get(Calendar.YEAR));

    }

    public static String getTotalScoreDate(Calendar calendar) {
        // Calendar.MONTH is zero-based
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // The day is not padded but the month is, so March 5, 2024 gives "5/03/24".
        return day + "/" + (month.length() == 1?"0"+month:month) + "/" + year.substring(2, 4);

    }

    /**
     * If the text does not parse, the calendar keeps the current time, so today's date is returned
     * in the same day/month/yy form.
     */
    public static String getTotalScoreDateFromDate(String dateResult) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            calendar.setTime(Objects.requireNonNull(sdf.parse(dateResult)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.MONTH is zero-based
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        return day + "/" + (month.length() == 1?"0"+month:month) + "/" + year.substring(2, 4);
    }

    /**
     * Like getTotalScoreDateFromDate, this falls back to today when parsing fails, and names are
     * in the device locale.
     */
    public static String getTotalScoreDateWithDayOfTheWeekFromDate(String dateResult) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            calendar.setTime(Objects.requireNonNull(sdf.parse(dateResult)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) +
                ", " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                + " " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + ", "
                + String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * "2024-03-05" becomes "03/05/2024"; input that does not parse returns an empty string.
     */
    public static String convertDate(String date) {
        String res = "";
        DateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat outgoingFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        try {
            Date date1 = incomingFormat.parse(date);
            res = outgoingFormat.format(Objects.requireNonNull(date1));
        }catch (ParseException e){
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Number of milliseconds in one second, minute, hour and day; a day works out to 86,400,000.
     */
    private static final long secondsInMilli = 1000;
    private static final long minutesInMilli = secondsInMilli * 60;
    private static final long hoursInMilli = minutesInMilli * 60;
    private static final long daysInMilli = hoursInMilli * 24;

    /**
     * Uses the default time zone, as does fromDatetimeToString, so the two round-trip on the same
     * device.
     */
    public static Date fromStringToDatetime(String date) throws Exception {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.parse(date);
    }

    public static String fromDatetimeToString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static String getCurrentDateString() {
        // Includes the zone abbreviation, for example "2024/03/15 14:05" followed by the zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm z",Locale.getDefault());
        return formatter.format(new Date());
    }

    /**
     * The difference is made absolute, so argument order does not matter, and whole hours are
     * truncated: 90 minutes apart gives 1.
     */
    public static Long getDifferenceInHours(Date date1, Date date2) {
        long different = date1.getTime() - date2.getTime();

        if (different < 0)
            different *= -1;

        return different / hoursInMilli;
    }

    /**
     * Absolute and truncated as well: 119 seconds apart gives 1.
     */
    public static Long getDifferenceInMinutes(Date date1, Date date2) {
        long different = date1.getTime() - date2.getTime();

        if (different < 0)
            different *= -1;

        return different / minutesInMilli;
    }

    /**
     * month is zero-based, as in Calendar.MONTH, so March is passed as 2.
     */
    public static Boolean isCurrentDate(int year,int month, int date){
        Calendar calendar = Calendar.getInstance();
        int _year = calendar.get(Calendar.YEAR);
        int _month = calendar.get(Calendar.MONTH);
        int _date = calendar.get(Calendar.DATE);
        return year==_year && month==_month && date==_date;
    }

    /**
     * date is "yyyy-MM-dd" and the season bounds are "MM/dd"; the year is ignored and both bounds
     * are inclusive. Malformed parts throw from split indexing or parseInt.
     */
    public static Boolean isDateBetweenSeasonStartEnd(String date, String seasonStart, String seasonEnd){
        String[] dateSplit =  date.split("-");
        String[] seasonStartSplit =  seasonStart.split("/");
        String[] seasonEndSplit =  seasonEnd.split("/");
        int month = Integer.parseInt(dateSplit[1]);
        int day = Integer.parseInt(dateSplit[2]);
        int seasonMonthStart = Integer.parseInt(seasonStartSplit[0]);
        int seasonDayStart = Integer.parseInt(seasonStartSplit[1]);
        int seasonMonthEnd = Integer.parseInt(seasonEndSplit[0]);
        int seasonDayEnd = Integer.parseInt(seasonEndSplit[1]);

        // A season that wraps past December (11/01 to 03/31) holds the dates from its start on and
        // those up to its end.
        if (seasonMonthEnd < seasonMonthStart || (seasonMonthEnd == seasonMonthStart && seasonDayEnd < seasonDayStart)) {
            return (month > seasonMonthStart || (month == seasonMonthStart && day >= seasonDayStart)) || (month < seasonMonthEnd || (month == seasonMonthEnd && day <= seasonDayEnd));
        }
        // For a season within one year, such as 04/15 to 10/31, the date 2024-04-10 has the start
        // month but day 10 is before 15, so it is false; 2024-10-31 is true.
        if((month>=seasonMonthStart && ((month == seasonMonthStart) ? day >= seasonDayStart : true)) && (month<=seasonMonthEnd && ((month == seasonMonthEnd) ? day <= seasonDayEnd : true))){
            return true;
        }
        return false;
    }

    public static int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getLastYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR)-1;
    }

    /**
     * Compares only the text before the first "-" as a year: "2019-06-01" against 2020 is true.
     * Null or non-numeric input gives false.
     */
    public static boolean isDatesYearPreviousToComparedYear(String date1, int compareYear){

        boolean res = false;
        try{
            int _date1 = Integer.parseInt(date1.split("-")[0]);
            if(_date1<compareYear)
                res = true;
        }catch (Exception ex){}
        return res;
    }

    public static Calendar convertDateToCalendar(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Objects.requireNonNull(sdf.parse(date)));
        return calendar;
    }

    /**
     * month is one-based here, unlike isCurrentDate. The compared date is taken at midnight, so
     * any time on that same day counts as after or equal.
     */
    public static boolean isCurrentDateAfterOrEqual(int year, int month, int date){
        Calendar calendarCurrent = Calendar.getInstance();
        Calendar calendarCompare = Calendar.getInstance();
        // set() leaves the milliseconds of the current instant in place, so they are cleared on
        // the next line to put the compared date exactly at midnight.
        calendarCompare.set(year, month-1, date, 0, 0, 0);
        calendarCompare.set(Calendar.MILLISECOND, 0);
        return calendarCurrent.equals(calendarCompare) || calendarCurrent.after(calendarCompare);
    }

    public static String getDateRewindFormat(String date){
        String newDate = date.split("T")[0];
        String[] arr = newDate.split("-");
        String year = arr[0];
        String month = arr[1];
        String day = "";
        if(arr.length>2){
            day = arr[2];
        }

        // A year of "2023" always yields "01/01/2024", whatever its month and day; any other year
        // gives a four-digit-year form, such as "2022-07-04" to "07/04/2022".
        if(Objects.equals(year, "2023")){
          return "01/01/2024";

        } else {
            return month + "/" + (day.equals("")?"":(day + "/")) + year;
        }

    }

    /**
     * The date is taken at midnight, so today itself returns false and only later days return
     * true; text that cannot be parsed also returns false.
     */
    public static boolean isTodayBeforeDate(String date){
        Date currentDate = new Date();
        boolean res = false;
        try {
            if(currentDate.compareTo(getDateObj(date))<0) res = true;
        }catch (Exception e){
            // DO NOTHING
        }

        return res;
    }

    public static Long calculateAge(String dobString) {
        if (dobString == null || dobString.trim().isEmpty()) {
            return null;
        }

        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        // Strict parsing rejects dates such as "2024-02-30" instead of rolling them into March.
        sdf.setLenient(false); // Disable lenient parsing to enforce strict date validation

        Date dobDate;
        try {
            dobDate = sdf.parse(dobString);
        } catch (ParseException e) {
            return null; // Return null if the date format is invalid
        }

        if (dobDate == null) {
            return null;
        }

        Calendar dob = Calendar.getInstance();
        dob.setTime(dobDate);
        Calendar now = Calendar.getInstance();

        // The year difference is reduced by one until the birthday's day of the year is reached:
        // born 2000-06-15, on 2024-06-14 the age is 23.
        long age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return age;
    }
}
