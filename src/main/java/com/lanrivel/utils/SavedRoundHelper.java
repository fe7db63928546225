/*
 * Rebuilds unfinished golf rounds so the user can resume them, post them, or delete them before
 * starting a new score. Solo rounds are read from the preferences file "saved_round" plus the
 * golfer number, group rounds from "saved_round_group_" plus that number, and server drafts arrive
 * as a DraftScore. Each entry point shows an AlertDialog that leads to a finish method or a delete
 * confirmation. A finish method shows a progress dialog and fetches course or tee data through a
 * callback. On success it packs the stored values into an Intent for the matching score-entry
 * screen. The prompt methods must run on a live activity, which is why each show is guarded by
 * isFinishing.
 */
package com.lanrivel.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanrivel.model.Course;
import com.lanrivel.model.DraftScore;
import com.lanrivel.model.GolferDto;
import com.lanrivel.model.Tee;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinHbhRoundSetupActivity;
import com.lanrivel.ui.GhinHomePageRedesignActivity;
import com.lanrivel.ui.GhinPostScoreGamesActivity;
import com.lanrivel.ui.GhinPostScoreHbhActivity;
import com.lanrivel.ui.GhinPostScoreHbhWithStatsActivity;
import com.lanrivel.ui.GhinSavedRoundsActivity;
import com.lanrivel.ui.GhinSelectCourseActivity;
import com.alrilio.android.leaguegenius.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.michaelflisar.lumberjack.core.L;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no instance state; every method reads what it needs from its
 * arguments or from SharedPreferences each time it is called.
 */
public class SavedRoundHelper {

    /**
     * Parses a JSON object string into a map from key to string value, using a TypeToken so Gson
     * keeps the generic types; for example {"1":"4","2":"5"} becomes a map of two entries. A null
     * input gives null from Gson, and malformed JSON makes Gson throw, which callers catch.
     */
    public static HashMap<String, String> prepareHbhWithStatsData(String data) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        return gson.fromJson(data, type);
    }

    /**
     * Turns a JSON array of hole objects into display cells with subtotals placed inline. For nine
     * holes the array is one longer than the input and index 9 holds the front total. For eighteen
     * it is three longer: 0-8 are holes 1-9, 9 is the front total, 10-18 read input i-1, 19 is the
     * back total and 20 the overall total. Empty "HoleScoreRaw" values are shown as empty and left
     * out of the sums. Any total that is 0 shows as an empty string rather than "0".
     */
    public static String[] prepareHbhScores(boolean is9Hole, JSONArray holeScores) throws JSONException {
        // The extra slots exist only for totals, so an 18-entry input gives 21 cells and a 9-entry
        // input gives 10.
        String[] scores = new String[is9Hole ? (holeScores.length() + 1) : (holeScores.length() + 3)];
        JSONObject score_json;
        // Running sums filled while walking the holes in index order, so each total slot is
        // written only after all holes before it have been added.
        int front = 0;
        int back = 0;
        for (int i = 0; i < scores.length; i++) {
            if (is9Hole) {
                if (i == 9) {
                    // Example: raw scores 4, 5, empty, 3 and then five more empty cells sum to 12,
                    // so cell 9 reads "12"; if every cell is empty the sum stays 0 and the cell
                    // reads "".
                    scores[i] = front == 0 ? "" : String.valueOf(front);
                } else {
                    score_json = holeScores.getJSONObject(i);
                    scores[i] = score_json.getString("HoleScoreRaw");
                    if (!scores[i].equals("")) {
                        // A non-numeric raw value throws NumberFormatException here, which is not
                        // a JSONException.
                        front += Integer.valueOf(score_json.getString("HoleScoreRaw"));
                    }
                }
            } else {
                // Front nine: input index equals output index because no total cell has come
                // before it.
                if (i < 9) {
                    score_json = holeScores.getJSONObject(i);
                    scores[i] = score_json.getString("HoleScoreRaw");
                    if (!scores[i].equals("")) {
                        front += Integer.valueOf(score_json.getString("HoleScoreRaw"));
                    }
                } else if (i == 9) {
                    scores[i] = front == 0 ? "" : String.valueOf(front);
                } else if (i == 19) {
                    // Reached after indices 10-18 have added the back nine, so back is complete by
                    // this point.
                    scores[i] = back == 0 ? "" : String.valueOf(back);
                } else if (i == 20) {
                    // Example: front 40 and back 42 give "82"; the cell is empty only when both
                    // halves sum to 0.
                    scores[i] = front + back == 0 ? "" : String.valueOf(front + back);
                } else {
                    // Output cell 9 is the front total, so every back-nine cell is offset by one:
                    // output 10 reads input 9, which is hole 10, and output 18 reads input 17,
                    // which is hole 18.
                    score_json = holeScores.getJSONObject(i-1);
                    scores[i] = score_json.getString("HoleScoreRaw");
                    if (!scores[i].equals("")) {
                        back += Integer.valueOf(score_json.getString("HoleScoreRaw"));
                    }
                }
            }
        }
        return scores;
    }

    /**
     * Does a linear search of the course's tees and returns the first whose CRP tee id equals
     * tee_id, or null when none match. A null tee_id never matches, because equals(null) is false.
     */
    public static Tee getTee(Course course, String tee_id) {
        ArrayList<Tee> tees = course.getTees();
        for (int i = 0; i < tees.size(); i++) {
            Tee tee = tees.get(i);
            if (tee.getCrpTeeId().equals(tee_id)) {
                return tee;
            }
        }
        return null;
    }

    /**
     * Shows a modal prompt for a server-side draft score with Finish and Delete choices. The day,
     * month name and date come from the draft's yyyy-MM-dd date, formatted in the default locale.
     */
    public static void getDraftRound(DraftScore draftScore, Boolean withGps, String targetActivity, final GhinActivity activity) {
        final String facilityName = draftScore.getFacilityName();
        final String courseName = draftScore.getCourseName();
        Date formattedDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // If parsing fails, the stack trace is printed and formattedDate stays null for the
            // format calls below.
            formattedDate = formatter.parse(draftScore.getDatePlayed());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: "2-digit month 07, day 04" style input such as yyyy-MM-dd parsed with EEEE,
        // MMMM and d yields a weekday name, a month name and a day without leading zero, for a
        // line like "Saturday, July 4".
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.getDefault());
        String dayOfTheWeek = simpleDateformat.format(formattedDate);
        simpleDateformat = new SimpleDateFormat("MMMM", Locale.getDefault());
        String month = simpleDateformat.format(formattedDate);
        simpleDateformat = new SimpleDateFormat("d", Locale.getDefault());
        String day = simpleDateformat.format(formattedDate);
        // The course name is added only when it differs from the facility name, so a facility with
        // one same-named course shows a single line.
        String message = "\n\n" + facilityName + "\n" +
                (courseName.equals(facilityName) ? "" : courseName + "\n") +
                dayOfTheWeek + ", " + month + " " + day;

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("Draft Score")
                .setMessage("Please finish the round or delete it in order to post a new score." + message)
                .setPositiveButton("Finish", (dialog1, which) -> {
                    // Finish skips the confirmation step and goes straight to fetching tee details
                    // for posting.
                    finishDraftScore(draftScore, activity);
                })
                .setNegativeButton("Delete", (dialog1, which) -> {
                    if (!activity.isFinishing()) {
                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(activity)
                                .setMessage("Are you sure you want to delete this draft score?")
                                .setPositiveButton("Delete", (dialog21, which1) -> ScoreMethods.deleteDraftScore(draftScore.getId(), new GhinCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        redirectToTargetActivityScoreEntry(activity, targetActivity, withGps);
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        redirectToTargetActivityScoreEntry(activity, targetActivity, withGps);
                                    }
                                })).setNegativeButton("Cancel", (dialog22, which12) -> getDraftRound(draftScore, withGps, targetActivity, activity));
                        dialog2.show();
                    }
                });
        // Showing a dialog on an activity that is already finishing would attach it to a window
        // that is going away, so it is skipped.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Convenience overload that always takes the course-selection path.
     */
    public static void redirectToTargetActivityScoreEntry(GhinActivity activity, String targetActivity, Boolean withGps) {
        redirectToTargetActivityScoreEntry(activity, targetActivity, withGps, false);
    }

    /**
     * Picks the next screen. A deletion from a saved-round prompt returns to the home page with no
     * extras. Otherwise course selection opens, carrying "target_activity" and the "glx" flag so
     * that screen knows where to go next.
     */
    public static void redirectToTargetActivityScoreEntry(GhinActivity activity, String targetActivity, Boolean withGps, Boolean fromDeleteButton) {
        Intent intent;
        if (fromDeleteButton) {
            // The application context is used only to build the Intent; the launch itself goes
            // through the activity's startGhinActivity.
            intent = new Intent(activity.getApplicationContext(), GhinHomePageRedesignActivity.class);
        } else {
            intent = new Intent(activity.getApplicationContext(), GhinSelectCourseActivity.class);
            intent.putExtra("target_activity", targetActivity);
            intent.putExtra("glx", withGps);
        }

        activity.startGhinActivity(intent);
    }

    /**
     * Prompts about a solo round stored in the preferences file "saved_round" plus the golfer
     * number. Resume, Delete with confirmation and Nevermind are offered. The file argument is
     * deleted only after confirmation.
     */
    public static void getSavedRound(final File file, Boolean withGps, String targetActivity, final GhinActivity activity) {

        SharedPreferences prefs = activity.getSharedPreferences("saved_round" + GhinActivity.mGhinNumber, Context.MODE_PRIVATE);

        String facilityName = prefs.getString("facility_name", null);
        String courseName = prefs.getString("course_name", null);
        // hole_number is stored as a decimal string and must be present, because Integer.valueOf
        // cannot parse null.
        String holeNumber = prefs.getString("hole_number", null);
        String nextHoleNumber = String.valueOf(Integer.valueOf(holeNumber) + 1);
        String teeType = prefs.getString("tee_type", "");
        // Example: stored hole "3" gives "4"; with tee_type "back" it becomes "13", because
        // back-nine rounds count holes from 10.
        nextHoleNumber = teeType.equals("back") ? String.valueOf(Integer.parseInt(nextHoleNumber) + 9) : nextHoleNumber;
        String message = "\n\n" + facilityName + "\n" +
                (courseName.equals(facilityName) ? "" : courseName + "\n") +
                "Hole " + nextHoleNumber + " \u2022 " +
                prefs.getString("day_of_week", null) + ", " + prefs.getString("month", null) + " " +
                prefs.getInt("day_of_month", 0);

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("Round in progress")
                .setMessage("You must finish or delete this round to post a new score." + message)
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // false marks this resume as coming from this prompt rather than from the
                        // saved-rounds list.
                        finishSavedRound(activity, false);
                    }
                })
                .setNegativeButton("Delete", (dialog1, which) -> {
                    if (!activity.isFinishing()) {
                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(activity)
                                .setMessage("Are you sure you want to delete the saved round?")
                                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the given file is removed here; the preference
                                        // values read above are not touched in this method.
                                        file.delete();
                                        // true sends the user to the home page instead of course
                                        // selection.
                                        redirectToTargetActivityScoreEntry(activity, targetActivity, withGps, true);
                                    }
                                }).setNegativeButton("Cancel", (dialog22, which12) -> getSavedRound(file, withGps, targetActivity, activity));
                        dialog2.show();
                    }
                }).setNeutralButton("Nevermind", (dialog12, which) -> {
                    // Only closes the prompt and starts no navigation.
                    dialog12.dismiss();
                });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Group-round twin of getSavedRound. It reads "saved_round_group_" plus the golfer number and
     * resumes through finishSavedGroupRound; the next-hole and message rules are the same.
     */
    public static void getSavedGroupRound(final File file, Boolean withGps, String targetActivity, final GhinActivity activity) {

        SharedPreferences prefs = activity.getSharedPreferences("saved_round_group_" + GhinActivity.mGhinNumber, Context.MODE_PRIVATE);

        String facilityName = prefs.getString("facility_name", null);
        String courseName = prefs.getString("course_name", null);
        String holeNumber = prefs.getString("hole_number", null);
        // Example: hole "8" on a back-nine tee becomes "18".
        String nextHoleNumber = String.valueOf(Integer.parseInt(holeNumber) + 1);
        String teeType = prefs.getString("tee_type", "");
        nextHoleNumber = teeType.equals("back") ? String.valueOf(Integer.parseInt(nextHoleNumber) + 9) : nextHoleNumber;
        String message = "\n\n" + facilityName + "\n" +
                (courseName.equals(facilityName) ? "" : courseName + "\n") +
                "Hole " + nextHoleNumber + " \u2022 " +
                prefs.getString("day_of_week", null) + ", " + prefs.getString("month", null) + " " +
                prefs.getInt("day_of_month", 0);

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("Round in progress")
                .setMessage("You must finish or delete this round to post a new score." + message)
                .setPositiveButton("Resume", (dialog1, which) -> {
                    finishSavedGroupRound(activity, false);
                })
                .setNegativeButton("Delete", (dialog12, which) -> {
                    if (!activity.isFinishing()) {
                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(activity)
                                .setMessage("Are you sure you want to delete the saved group round?")
                                .setPositiveButton("Delete", (dialog3, which1) -> {
                                    // Confirmed deletion removes the file and returns to the home
                                    // page.
                                    file.delete();
                                    redirectToTargetActivityScoreEntry(activity, targetActivity, withGps, true);
                                }).setNegativeButton("Cancel", (dialog2l, which12) -> {
                                    // Cancel re-enters this method, so the first prompt is rebuilt
                                    // and shown again.
                                    getSavedGroupRound(file, withGps, targetActivity, activity);
                                });
                        dialog2.show();
                    }
                }).setNeutralButton("Nevermind", (dialog13, which) -> {
                    dialog13.dismiss();
                });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Fetches tee details for the draft's tee set and hands them with the draft to the
     * saved-rounds posting routine. The progress dialog is indeterminate and cannot be cancelled,
     * so it stays up until one of the callbacks runs.
     */
    private static void finishDraftScore(final DraftScore draftScore, final GhinActivity activity) {
        final ProgressDialog mProgressDialog =
                ProgressDialog.show(activity, null,
                        activity.getString(R.string.ghin_home_screen_loading), true, false);
        CourseMethods.getTeeDetails(draftScore.getTeeSetId(), new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback payload is passed on as a raw ArrayList; false is forwarded
                // unchanged to postScore.
                GhinSavedRoundsActivity.Companion.postScore(activity, false, draftScore, (ArrayList) data);
                // Dismissal is wrapped because the dialog's window may already be gone when the
                // response arrives; a failure there is only printed.
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The error helper receives the progress dialog so it can be dealt with there
                // together with the error message.
                GhinCustomDialogHelper.showErrorDialog(activity, errorMessage, mProgressDialog);
            }
        });
    }

    /**
     * Rebuilds a saved group round (Games) from "saved_round_group_" preferences, fetches the
     * course, and opens the games score screen with every stored value as an extra. The current
     * hole is parsed before the request starts, so a missing hole_number throws before any dialog
     * appears.
     */
    public static void finishSavedGroupRound(final GhinActivity activity, boolean from_saved_rounds) {
        SharedPreferences prefs = activity.getSharedPreferences("saved_round_group_" + GhinActivity.mGhinNumber, Context.MODE_PRIVATE);
        final SharedPreferences fPrefs = prefs;
        String hole_number = fPrefs.getString("hole_number", null);
        final int currentHole = Integer.parseInt(hole_number);
        final ProgressDialog mProgressDialog =
                ProgressDialog.show(activity, null,
                        activity.getString(R.string.ghin_home_screen_loading), true, false);
        Gson gson = new Gson();
        // The lambda form lets the logger build this message only when debug logging is on.
        L.INSTANCE.d(() -> "Finish saved round of Games" +
                "\nDate played: " + prefs.getString("current_date", null) +
                "\nCourse id: " + prefs.getString("course_id", null));
        final boolean from_saved_rounds_final = from_saved_rounds;
        // The course id comes from preferences; the false flag is forwarded unchanged to
        // getCourseDetails.
        CourseMethods.getCourseDetails(prefs.getString("course_id", null), false, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent(activity, GhinPostScoreGamesActivity.class);
                final Course course = (Course) data;
                // The tee is looked up again by its stored id in the fresh course data; the yard,
                // par and allocation extras below read from it.
                Tee tee = getTee(course, fPrefs.getString("tee_id", null));
                intent.putExtra("current_tee", tee);
                intent.putExtra("current_course", course);
                intent.putExtra("currentHole", currentHole);
                intent.putExtra("current_date", fPrefs.getString("current_date", null));
                intent.putExtra("startingHole", fPrefs.getInt("startingHole", 0));
                intent.putExtra("is9Hole", fPrefs.getString("is9Hole", null));
                intent.putExtra("tee_type", fPrefs.getString("tee_type", null));
                intent.putExtra("tee_name", fPrefs.getString("tee_name", null));
                intent.putExtra("ch", fPrefs.getString("ch", null));
                intent.putExtra("date_played", fPrefs.getString("date_played", null));
                intent.putExtra("numberOfHoles", fPrefs.getString("numberOfHoles", null));
                intent.putExtra("score_type", fPrefs.getString("score_type", null));
                intent.putExtra("with_gps", fPrefs.getBoolean("with_gps", false));
                intent.putExtra("trial_used", fPrefs.getString("trial_used", null));
                intent.putExtra("round_id_glx", fPrefs.getLong("round_id_glx", 0L));
                // The second argument to prepareData is true here as in the stats path, while the
                // plain hole-by-hole path passes false; the last argument is true for yards and
                // pars but false for allocations.
                intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(
                        TeeHelper.getYards(tee.getHoles()), true,
                        fPrefs.getString("is9Hole", null).equals("9"), fPrefs.getString("tee_type", "").equals("front"), true));
                intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(
                        TeeHelper.getPars(tee.getHoles()), true,
                        fPrefs.getString("is9Hole", null).equals("9"), fPrefs.getString("tee_type", "").equals("front"), true));
                intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(
                        TeeHelper.getAllocations(tee), true,
                        fPrefs.getString("is9Hole", null).equals("9"), fPrefs.getString("tee_type", "").equals("front"), false));
                intent.putExtra("starting_hole", fPrefs.getInt("startingHole", 0));
                intent.putExtra("handicap_allowance", fPrefs.getInt("handicap_allowance", 0));
                intent.putExtra("from_saved_rounds", from_saved_rounds_final);
                intent.putExtra("from_saved_round_group", true);
                intent.putExtra("match_type", fPrefs.getString("match_type", null));
                intent.putExtra("saved_group_round_names", fPrefs.getString("saved_group_round_names", null));
                // Example: tee_type "back" gives "B9" whatever the hole count; otherwise
                // numberOfHoles "18" gives "All18" and anything else gives "F9". The result is
                // applied to every player's tee below.
                String teeSetSide;
                if (fPrefs.getString("tee_type", null).equals("back")) {
                    teeSetSide = "B9";
                } else {
                    if (fPrefs.getString("numberOfHoles", null).equals("18")) {
                        teeSetSide = "All18";
                    } else {
                        teeSetSide = "F9";
                    }
                }
                // Maps each player name to the tee found from that player's stored tee id. A
                // repeated name overwrites the earlier entry. Team sizes default to 1 when not
                // stored.
                HashMap<String, Tee> golfersTees = new HashMap<>();
                for (int i = 0; i < fPrefs.getInt("team_1_size", 1); i++) {
                    String playerName = fPrefs.getString("team_1_player_" + i, null);
                    Tee teet1 = getTee(course, fPrefs.getString("team_1_tee_id_player_" + i, null));
                    // Sets the side on whatever object getTee returned, so players sharing a tee
                    // id receive the same side value.
                    teet1.setTeeSetSide(teeSetSide);
                    golfersTees.put(playerName, teet1);
                }
                for (int i = 0; i < fPrefs.getInt("team_2_size", 1); i++) {
                    String playerName = fPrefs.getString("team_2_player_" + i, null);
                    Tee teet1 = getTee(course, fPrefs.getString("team_2_tee_id_player_" + i, null));
                    teet1.setTeeSetSide(teeSetSide);
                    golfersTees.put(playerName, teet1);
                }
                intent.putExtra("golfers_tees", golfersTees);
                intent.putExtra("team_1_scores", fPrefs.getString("team_1_scores", null));
                intent.putExtra("team_2_scores", fPrefs.getString("team_2_scores", null));
                // A LinkedHashSet keeps completed holes in the order they were saved when Gson
                // rebuilds the set.
                Type completedHolesType = new TypeToken<LinkedHashSet<Integer>>() {
                }.getType();
                LinkedHashSet<Integer> completedHoles = gson.fromJson(fPrefs.getString("completed_holes", null), completedHolesType);
                intent.putExtra("completed_holes", completedHoles);
                Type golferListType = new TypeToken<ArrayList<GolferDto>>() {}.getType();
                ArrayList<GolferDto> team_1 = gson.fromJson(fPrefs.getString("team_1", null), golferListType);
                ArrayList<GolferDto> team_2 = gson.fromJson(fPrefs.getString("team_2", null), golferListType);
                intent.putExtra("team_1", team_1);
                intent.putExtra("team_2", team_2);
                // The per-player stat maps are grouped in one try. If one of them throws, the
                // extras after it in this block are left off, but the screen still opens with the
                // rest.
                try {
                    intent.putExtra("scores", prepareHbhWithStatsData(fPrefs.getString("scores", null)));
                    intent.putExtra("putts", prepareHbhWithStatsData(fPrefs.getString("putts", null)));
                    intent.putExtra("greenInReg", prepareHbhWithStatsData(fPrefs.getString("greenInReg", null)));
                    intent.putExtra("fairways", prepareHbhWithStatsData(fPrefs.getString("fairways", null)));
                    intent.putExtra("missed_f", prepareHbhWithStatsData(fPrefs.getString("missed_f", null)));
                    Type shotsOffType = new TypeToken<HashMap<String, String>>() {}.getType();
                    HashMap<String, String> shotsOff = gson.fromJson(fPrefs.getString("shots_off", null), shotsOffType);
                    intent.putExtra("shots_off", shotsOff);
                    // Each player's maximum strokes are stored as an int array per name; Gson
                    // rebuilds the arrays from the saved JSON.
                    Type maxScoresSetType = new TypeToken<HashMap<String, int[]>>() {}.getType();
                    HashMap<String, int[]> maxNumberOfStrokes = gson.fromJson(fPrefs.getString("max_scores_per_player", null), maxScoresSetType);
                    intent.putExtra("max_scores_per_player", maxNumberOfStrokes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Started only after the progress dialog is dismissed, so the new screen does not
                // open under a loading overlay.
                activity.startGhinActivity(intent);
            }

            @Override
            public void onFailure(String errorMessage) {
                GhinCustomDialogHelper.showErrorDialog(activity, errorMessage, mProgressDialog);
            }
        });
    }
    /**
     * Resumes a solo round from "saved_round" preferences, branching on the stored "type". "hbh"
     * opens plain hole-by-hole entry and "hbh_with_stats" opens entry with putts, greens and
     * fairways; both fetch the course first. The progress dialog is shown before the branch.
     */
    public static void finishSavedRound(final GhinActivity activity, final boolean from_saved_rounds) {
        final SharedPreferences prefs = activity.getSharedPreferences("saved_round" + GhinActivity.mGhinNumber, Context.MODE_PRIVATE);
        // Parsed once up front and captured by the callbacks, so it reflects the hole saved when
        // the resume began.
        final int currentHole = Integer.valueOf(prefs.getString("hole_number", null));
        final ProgressDialog mProgressDialog =
                ProgressDialog.show(activity, null,
                        activity.getString(R.string.ghin_home_screen_loading), true, false);
        final String saved_round_type = prefs.getString("type", null);
        L.INSTANCE.d(() -> "Finish saved round of " + saved_round_type + "" +
                "\nDate played: " + prefs.getString("current_date", null) +
                "\nCourse id: " + prefs.getString("course_id", null));
        // equals is called on the stored type, so a "type" preference is required here.
        if (saved_round_type.equals("hbh")) {
            CourseMethods.getCourseDetails(prefs.getString("course_id", null), false, new GhinCallback() {
                @Override
                public void onSuccess(Object data) {
                    Intent intent = new Intent(activity, GhinPostScoreHbhActivity.class);
                    final Course course = (Course) data;
                    Tee tee = getTee(course, prefs.getString("tee_id", null));
                    // finish_round true opens the score screen in its mode for completing a
                    // resumed round.
                    intent.putExtra("finish_round", true);
                    intent.putExtra("current_tee", tee);
                    intent.putExtra("current_course", course);
                    intent.putExtra("currentHole", currentHole);
                    intent.putExtra("current_date", prefs.getString("current_date", null));
                    intent.putExtra("is9Hole", prefs.getString("is9Hole", null));
                    intent.putExtra("tee_type", prefs.getString("tee_type", null));
                    intent.putExtra("tee_name", prefs.getString("tee_name", null));
                    intent.putExtra("ch", prefs.getString("ch", null));
                    intent.putExtra("date_played", prefs.getString("date_played", null));
                    intent.putExtra("numberOfHoles", prefs.getString("numberOfHoles", null));
                    intent.putExtra("score_type", prefs.getString("score_type", null));
                    // Only this path forwards the stored maximum-stroke limit, as a string.
                    intent.putExtra("max_number_of_strokes", prefs.getString("max_number_of_strokes", null));
                    intent.putExtra("with_gps", prefs.getBoolean("with_gps", false));
                    intent.putExtra("trial_used", prefs.getString("trial_used", null));
                    intent.putExtra("round_id_glx", prefs.getLong("round_id_glx", 0L));
                    intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(
                            TeeHelper.getYards(tee.getHoles()), false,
                            prefs.getString("is9Hole", null).equals("9"), prefs.getString("tee_type", "").equals("front"), true));
                    intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(
                            TeeHelper.getPars(tee.getHoles()), false,
                            prefs.getString("is9Hole", null).equals("9"), prefs.getString("tee_type", "").equals("front"), true));
                    intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(
                            TeeHelper.getAllocations(tee), false,
                            prefs.getString("is9Hole", null).equals("9"), prefs.getString("tee_type", "").equals("front"), false));
                    // from_saved_rounds_hbh passes on whether the resume began from the
                    // saved-rounds list or from the prompt, which passes false.
                    intent.putExtra("from_saved_rounds_hbh", from_saved_rounds);
                    try {
                        // Plain hole-by-hole scores are stored as a JSON array and expanded into
                        // display cells with inline subtotals. Example: an 18-hole array becomes
                        // 21 cells.
                        intent.putExtra("scores",
                                prepareHbhScores(prefs.getString("is9Hole", null).equals("9"), new JSONArray(prefs.getString("scores", null))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.startGhinActivity(intent);
                }

                @Override
                public void onFailure(String errorMessage) {
                    GhinCustomDialogHelper.showErrorDialog(activity, errorMessage, mProgressDialog);
                }
            });
        } else if (saved_round_type.equals("hbh_with_stats")) {
            CourseMethods.getCourseDetails(prefs.getString("course_id", null), false, new GhinCallback() {
                @Override
                public void onSuccess(Object data) {
                    Intent intent = new Intent(activity, GhinPostScoreHbhWithStatsActivity.class);
                    final Course course = (Course) data;
                    Tee tee = getTee(course, prefs.getString("tee_id", null));
                    intent.putExtra("finish_round", true);
                    intent.putExtra("current_tee", tee);
                    intent.putExtra("current_course", course);
                    intent.putExtra("currentHole", currentHole);
                    intent.putExtra("current_date", prefs.getString("current_date", null));
                    // Unlike the plain path, this one forwards the starting hole stored as an int,
                    // defaulting to 0.
                    intent.putExtra("startingHole", prefs.getInt("startingHole", 0));
                    intent.putExtra("is9Hole", prefs.getString("is9Hole", null));
                    intent.putExtra("tee_type", prefs.getString("tee_type", null));
                    intent.putExtra("tee_name", prefs.getString("tee_name", null));
                    intent.putExtra("ch", prefs.getString("ch", null));
                    intent.putExtra("date_played", prefs.getString("date_played", null));
                    intent.putExtra("numberOfHoles", prefs.getString("numberOfHoles", null));
                    intent.putExtra("score_type", prefs.getString("score_type", null));
                    intent.putExtra("with_gps", prefs.getBoolean("with_gps", false));
                    intent.putExtra("trial_used", prefs.getString("trial_used", null));
                    intent.putExtra("round_id_glx", prefs.getLong("round_id_glx", 0L));
                    // The second argument is true here, matching the games path, while the plain
                    // path passes false.
                    intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(
                            TeeHelper.getYards(tee.getHoles()), true,
                            prefs.getString("is9Hole", null).equals("9"), prefs.getString("tee_type", "").equals("front"), true));
                    intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(
                            TeeHelper.getPars(tee.getHoles()), true,
                            prefs.getString("is9Hole", null).equals("9"), prefs.getString("tee_type", "").equals("front"), true));
                    intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(
                            TeeHelper.getAllocations(tee), true,
                            prefs.getString("is9Hole", null).equals("9"), prefs.getString("tee_type", "").equals("front"), false));
                    intent.putExtra("from_saved_rounds_hbh", from_saved_rounds);
                    try {
                        // Each stat is stored as a JSON object keyed by string and restored as a
                        // map of strings. The five parses share one try, so a failure leaves off
                        // that extra and those after it.
                        intent.putExtra("scores", prepareHbhWithStatsData(prefs.getString("scores", null)));
                        intent.putExtra("putts", prepareHbhWithStatsData(prefs.getString("putts", null)));
                        intent.putExtra("greenInReg", prepareHbhWithStatsData(prefs.getString("greenInReg", null)));
                        intent.putExtra("fairways", prepareHbhWithStatsData(prefs.getString("fairways", null)));
                        intent.putExtra("missed_f", prepareHbhWithStatsData(prefs.getString("missed_f", null)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Launches the stats score screen once the loading dialog has been dismissed.
                    activity.startGhinActivity(intent);
                }

                @Override
                public void onFailure(String errorMessage) {
                    GhinCustomDialogHelper.showErrorDialog(activity, errorMessage, mProgressDialog);
                }
            });
        }
    }

}
